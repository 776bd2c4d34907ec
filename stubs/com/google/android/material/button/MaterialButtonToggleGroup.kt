// Stand-in for Material Components' MaterialButtonToggleGroup (served only as an AAR): a LinearLayout that holds buttons.
package com.google.android.material.button

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MaterialButtonToggleGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
