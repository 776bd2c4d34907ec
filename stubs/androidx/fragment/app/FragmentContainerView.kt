// Stand-in for AndroidX Fragment's FragmentContainerView (served only as an AAR): a FrameLayout that inflation can build.
package androidx.fragment.app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FragmentContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
