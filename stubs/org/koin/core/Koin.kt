// Stand-in for Koin's container (koin-core has no Koin.bind(View)): holds the scope registry, and serves
// as the binding of an included view.
package org.koin.core

import android.view.View

import org.koin.core.registry.ScopeRegistry

class Koin(@JvmField val rootView: View? = null) {
    val scopeRegistry = ScopeRegistry()

    companion object {
        /** The binding of the included layout whose root is [view]. */
        @JvmStatic
        fun bind(view: View): Koin = Koin(view)
    }
}
