// Stand-in for Koin's GlobalContext (koin-core has no readable _koin): the started container, or null.
package org.koin.core.context

import org.koin.core.Koin

object GlobalContext {
    @JvmField
    var _koin: Koin? = null
}
