/*
 * Overrides the parent's display-cutout adjustment by passing the window's layout attributes to a
 * helper, without calling the parent.
 */
package androidx.activity

import android.view.Window

open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        `EdgeToEdgeApi28$$ExternalSyntheticApiModelOutline0`.m(window.attributes)
    }
}
