// Stand-in for AndroidX Core's WrappedDrawableApi14 (served only as an AAR): draws the drawable it wraps.
package androidx.core.graphics.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

class WrappedDrawableApi14(val wrappedDrawable: Drawable) : Drawable(), WrappedDrawable {
    override fun draw(canvas: Canvas) = wrappedDrawable.draw(canvas)

    override fun setAlpha(alpha: Int) {
        wrappedDrawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        wrappedDrawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    @Suppress("DEPRECATION")
    override fun getOpacity() = wrappedDrawable.opacity
}
