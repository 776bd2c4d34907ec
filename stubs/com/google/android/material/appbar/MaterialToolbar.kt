// Stand-in for Material Components' MaterialToolbar (served only as an AAR): a framework Toolbar that inflation can build.
package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.widget.Toolbar

class MaterialToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
