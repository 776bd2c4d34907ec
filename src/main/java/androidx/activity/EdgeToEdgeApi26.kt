package androidx.activity

import android.view.Window

/**
 * Before API 28 there is no display cutout mode, so the window is left as it is.
 */
open class EdgeToEdgeApi26 {
    open fun adjustLayoutInDisplayCutoutMode(window: Window) {
    }
}
