// Stand-in for Material Components' MaterialButton (served only as an AAR): a framework Button that inflation can build.
package com.google.android.material.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class MaterialButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
