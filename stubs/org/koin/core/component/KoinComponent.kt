// Stand-in for Koin's KoinComponent (koin-core's Koin lacks what this project calls): a holder of a container.
package org.koin.core.component

import org.koin.core.Koin

interface KoinComponent {
    fun getKoin(): Koin
}
