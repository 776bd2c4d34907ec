// Stand-in for Koin's ResolutionContext (koin-core has no ResolutionContext.bind(View)): the binding of an
// included view.
package org.koin.core.instance

import android.view.View

class ResolutionContext(@JvmField val rootView: View) {
    companion object {
        /** The binding of the included layout whose root is [view]. */
        @JvmStatic
        fun bind(view: View): ResolutionContext = ResolutionContext(view)
    }
}
