// Stand-in for AndroidX's CoordinatorLayout (served only as an AAR): a FrameLayout that inflation can build.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CoordinatorLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
