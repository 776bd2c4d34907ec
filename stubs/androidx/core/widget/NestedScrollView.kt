// Stand-in for AndroidX Core's NestedScrollView (served only as an AAR): a ScrollView that inflation can build.
package androidx.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class NestedScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs)
