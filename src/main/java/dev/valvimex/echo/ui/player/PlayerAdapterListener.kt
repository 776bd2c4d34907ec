/*
 * Click and long-click callbacks for a view; long click returns a Boolean.
 */
package dev.valvimex.echo.ui.player

import android.view.View

interface PlayerAdapterListener {
    fun onClick(view: View)

    fun onLongClick(view: View): Boolean
}
