/*
 * Holds five untyped slots and a classId, and serves as both a view binding for the shelf error
 * layout and a Coil image target. The constructors fill the slots with views, listeners or view
 * models, and classId records which layout was used. onSuccess and onError read a view and a
 * two-argument callback back out of the slots and pass it the drawable. The companion factories
 * look up required child views and fail with the resource name of the first one not found.
 */
package dev.valvimex.echo.databinding

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.room.TransactorKt

import coil3.Image
import coil3.asDrawable
import coil3.target.Target

import com.google.android.material.button.MaterialButton

import dev.valvimex.echo.nightly.R
import dev.valvimex.echo.ui.common.UiViewModel
import dev.valvimex.echo.ui.player.PlayerAdapterListener

import org.koin.core.instance.ResolutionContext

/**
 * Shared holder whose four slots mean different things depending on [classId]
 * (view binding, image target callbacks, click listeners).
 */
class ItemShelfErrorBinding : Target {
    /**
     * Set once by each constructor. inflate passes 0, the button constructor sets 1, bind passes 2
     * and the no-argument constructor sets 4; the other constructors take it from the caller.
     */
    @JvmField val classId: Int
    @JvmField var rootView: Any? = null
    @JvmField var error: Any? = null
    @JvmField var errorView: Any? = null
    @JvmField var retry: Any? = null

    constructor() {
        classId = 4
    }

    constructor(rootView: View?, error: Any?, errorView: View?, retry: Any?, classId: Int) {
        this.classId = classId
        this.rootView = rootView
        this.error = error
        this.errorView = errorView
        this.retry = retry
    }

    /**
     * Slot order differs from the other constructors: the second argument goes to errorView and
     * the first TextView to error.
     */
    constructor(rootView: ViewGroup?, errorView: Any?, error: TextView?, retry: TextView?, classId: Int) {
        this.classId = classId
        this.rootView = rootView
        this.errorView = errorView
        this.error = error
        this.retry = retry
    }

    constructor(
        layout: LinearLayout?,
        errorView: MaterialButton?,
        retry: MaterialButton?,
        error: TextView?,
        rootView: TextView?
    ) {
        classId = 1
        this.errorView = errorView
        this.retry = retry
        this.error = error
        this.rootView = rootView
    }

    constructor(listener: PlayerAdapterListener, viewModel: UiViewModel, classId: Int) {
        this.classId = classId
        // Both branches store the same values: the listener goes in errorView, the view model in
        // retry, and bound references to onClick and onLongClick go in rootView and error.
        when (classId) {
            6 -> {
                errorView = listener
                retry = viewModel
                rootView = listener::onClick
                error = listener::onLongClick
            }
            else -> {
                errorView = listener
                retry = viewModel
                rootView = listener::onClick
                error = listener::onLongClick
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Image) {
        // errorView must hold a View, or the !! below throws, and retry must hold a function of a
        // view and a drawable. The function's return value is ignored.
        val view = errorView as View?
        val callback = retry as ((View?, Drawable?) -> Any?)?
        val drawable = result.asDrawable(view!!.getResources())
        // Failures inside the callback are ignored
        try {
            callback?.invoke(view, drawable)
        } catch (e: Throwable) {
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(error: Image?) {
        // Reads the opposite pair: rootView is the view and error is the callback. If the image is
        // null, the !! is never reached and the callback runs with a null drawable.
        val view = rootView as View?
        val callback = this.error as ((View?, Drawable?) -> Any?)?
        val drawable = error?.asDrawable(view!!.getResources())
        // Failures inside the callback are ignored
        try {
            callback?.invoke(view, drawable)
        } catch (e: Throwable) {
        }
    }

    /**
     * Placeholders are ignored.
     */
    override fun onStart(placeholder: Image?) {}

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemShelfErrorBinding {
            val root = inflater.inflate(R.layout.item_shelf_error, parent, false)
            // id always names the view being searched for, so the exception reports the first one
            // missing. For example, if error is found but errorView is not, the message ends with
            // errorView's resource name.
            var id: Int = R.id.error
            val error = TransactorKt.findChildViewById(root, R.id.error) as TextView?
            if (error != null) {
                id = R.id.errorView
                val errorView = TransactorKt.findChildViewById(root, R.id.errorView) as MaterialButton?
                if (errorView != null) {
                    id = R.id.retry
                    val retry = TransactorKt.findChildViewById(root, R.id.retry) as MaterialButton?
                    if (retry != null) {
                        // This resolves to the (View, Any, View, Any, Int) constructor. The text
                        // goes to error, the first button to errorView and the second to retry.
                        return ItemShelfErrorBinding(root as LinearLayout, error, errorView as View, retry, 0)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ".plus(
                root.getResources().getResourceName(id)
            ))
        }

        @JvmStatic
        fun bind(rootView: View): ItemShelfErrorBinding {
            var id: Int = R.id.coverContainer
            val coverContainer = TransactorKt.findChildViewById(rootView, R.id.coverContainer)
            if (coverContainer != null) {
                val context = ResolutionContext.bind(coverContainer)
                id = R.id.subtitle
                val subtitle = TransactorKt.findChildViewById(rootView, R.id.subtitle) as TextView?
                if (subtitle != null) {
                    id = R.id.title
                    val title = TransactorKt.findChildViewById(rootView, R.id.title) as TextView?
                    if (title != null) {
                        // rootView is a LinearLayout and both texts are TextViews, so this
                        // resolves to the ViewGroup overload. The bound cover goes to errorView,
                        // subtitle to error and title to retry.
                        return ItemShelfErrorBinding(rootView as LinearLayout, context, subtitle, title, 2)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ".plus(
                rootView.getResources().getResourceName(id)
            ))
        }
    }
}
