// Stand-in for NestedScrollWebView (served only as an AAR): a framework WebView that inflation can build.
package com.telefonica.nestedscrollwebview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class NestedScrollWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
