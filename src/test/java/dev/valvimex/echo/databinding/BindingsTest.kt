/*
 * Checks the view bindings against the real layouts under Robolectric: fields must hold the views
 * with matching IDs, and a layout missing a required view must fail with a NullPointerException
 * naming that view's full resource ID. ItemShelfErrorBinding is also driven as an image target and
 * as a holder of listener references, and ItemMediaHeaderBinding as a builder of shape models.
 */
package dev.valvimex.echo.databinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import coil3.Image

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.shape.AbsoluteCornerSize

import dev.valvimex.echo.nightly.R
import dev.valvimex.echo.ui.common.UiViewModel
import dev.valvimex.echo.ui.player.PlayerAdapterListener

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.instance.ResolutionContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    /** Inflates the real layouts, less the view with [id]. */
    private fun inflaterWithout(id: Int) = object : LayoutInflater(context) {
        // cloneInContext is abstract in LayoutInflater; returning this keeps any cloned inflater
        // removing the view too.
        override fun cloneInContext(newContext: Context?) = this

        // The real inflation runs first, then the view goes, so the binding's lookup by ID finds
        // nothing.
        override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View =
            inflater.inflate(resource, root, attachToRoot).also { removeView(it, id) }
    }

    private fun removeView(root: View, id: Int) {
        // The !! throws if the layout lacks that ID, so a wrong ID cannot pass for a removed view.
        val view = root.findViewById<View>(id)!!
        (view.parent as ViewGroup).removeView(view)
    }

    private fun assertMissing(name: String, block: () -> Unit) {
        val error = assertThrows(NullPointerException::class.java) { block() }
        // The ID is spelled with the nightly package, the one R comes from.
        assertEquals("Missing required view with ID: dev.valvimex.echo.nightly:id/$name", error.message)
    }

    /**
     * Inflated with no parent, so each call gives a fresh, unattached tree.
     */
    private fun shelfMedia() = inflater.inflate(R.layout.item_shelf_media, null)

    @Test
    fun settingsContainerInflatesEveryView() {
        val binding = FragmentSettingsContainerBinding.inflate(inflater, null)
        assertEquals(R.id.appBarLayout, binding.appBarLayout.id)
        assertEquals(R.id.extensionIcon, binding.extensionIcon.id)
        assertEquals(R.id.fragmentContainer, binding.fragmentContainer.id)
        assertEquals(R.id.toolBar, binding.toolBar.id)
        assertEquals(R.id.toolbarOutline, binding.toolbarOutline.id)
        assertSame(binding.rootView, binding.appBarLayout.parent)
        assertMissing("extensionIcon") { FragmentSettingsContainerBinding.inflate(inflaterWithout(R.id.extensionIcon), null) }
    }

    @Test
    fun moreButtonInflatesUnattached() {
        val group = MaterialButtonToggleGroup(context, null)
        // A parent is passed without attaching: the button stays unattached and the group empty,
        // yet its layout params are the group's LinearLayout kind.
        val button = ItemMoreButtonBinding.inflate(inflater, group).rootView
        assertEquals("Extension", button.text)
        assertNull(button.parent)
        assertEquals(0, group.childCount)
        assertTrue(button.layoutParams is LinearLayout.LayoutParams)
    }

    @Test
    fun shelfErrorInflatesItsOwnLayout() {
        val binding = ItemShelfErrorBinding.inflate(inflater, null)
        // Inflating records classId 0; binding an existing tree records 2.
        assertEquals(0, binding.classId)
        assertTrue(binding.rootView is LinearLayout)
        assertEquals(R.id.error, (binding.error as TextView).id)
        assertEquals(R.id.errorView, (binding.errorView as MaterialButton).id)
        assertEquals(R.id.retry, (binding.retry as MaterialButton).id)
        assertMissing("errorView") { ItemShelfErrorBinding.inflate(inflaterWithout(R.id.errorView), null) }
    }

    @Test
    fun shelfErrorBindsAShelfMediaView() {
        val root = shelfMedia()
        // Binding the shelf-media layout maps errorView to its cover container binding, error to
        // subtitle and retry to title.
        val binding = ItemShelfErrorBinding.bind(root)
        assertEquals(2, binding.classId)
        assertSame(root, binding.rootView)
        assertSame(root.findViewById(R.id.coverContainer), (binding.errorView as ResolutionContext).rootView)
        assertSame(root.findViewById(R.id.subtitle), binding.error)
        assertSame(root.findViewById(R.id.title), binding.retry)
        val withoutSubtitle = shelfMedia().also { removeView(it, R.id.subtitle) }
        // Without the subtitle view, the message names subtitle, the layout's ID, not the field
        // name error.
        assertMissing("subtitle") { ItemShelfErrorBinding.bind(withoutSubtitle) }
    }

    @Test
    fun shelfErrorAsImageTargetHandsDrawablesToItsCallbacks() {
        val rootView = View(context)
        val targetView = View(context)
        val calls = mutableListOf<Pair<View?, Drawable?>>()
        val record = { view: View?, drawable: Drawable? -> calls.add(view to drawable) }
        // Both callbacks record into calls, so only the view passed shows which path ran.
        val target = ItemShelfErrorBinding(rootView, record, targetView, record, 3)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

        target.onSuccess(Image(bitmap))
        target.onError(Image(bitmap))
        target.onError(null)

        // onSuccess reports the target view, each onError the root view; a null error image
        // becomes a null drawable.
        assertEquals(listOf(targetView, rootView, rootView), calls.map { it.first })
        assertSame(bitmap, (calls[0].second as BitmapDrawable).bitmap)
        assertSame(bitmap, (calls[1].second as BitmapDrawable).bitmap)
        assertNull(calls[2].second)

        // Callbacks that throw must not let the exception escape onSuccess or onError; the test
        // passes only if these calls return.
        val failing = { _: View?, _: Drawable? -> throw IllegalStateException() }
        val failingTarget = ItemShelfErrorBinding(rootView, failing, targetView, failing, 3)
        failingTarget.onSuccess(Image(bitmap))
        failingTarget.onError(null)
    }

    /**
     * The suppression covers the casts of rootView and error to function types below.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun listenerReferencesReachTheListener() {
        val clicked = mutableListOf<View>()
        val listener = object : PlayerAdapterListener {
            override fun onClick(view: View) {
                clicked.add(view)
            }

            override fun onLongClick(view: View): Boolean {
                clicked.add(view)
                return true
            }
        }
        val view = View(context)
        // classIds 0 and 6 must both route the calls to the listener.
        for (classId in listOf(0, 6)) {
            val binding = ItemShelfErrorBinding(listener, UiViewModel(), classId)
            (binding.rootView as (View) -> Unit)(view)
            assertTrue((binding.error as (View) -> Boolean)(view))
            assertSame(listener, binding.errorView)
        }
        // Two calls per classId, each reaching the listener, make 4.
        assertEquals(4, clicked.size)
    }

    @Test
    fun shelfMediaBindsEveryView() {
        val root = shelfMedia()
        val binding = ItemShelfMediaBinding.bind(root)
        assertSame(root, binding.rootView)
        // coverContainer is a nested binding, so its rootView is compared with the view found by
        // ID.
        assertSame(root.findViewById(R.id.coverContainer), binding.coverContainer.rootView)
        assertEquals(R.id.more, binding.more.id)
        assertEquals(R.id.play, binding.play.id)
        assertEquals(R.id.subtitle, binding.subtitle.id)
        assertEquals(R.id.title, binding.title.id)
        val withoutPlay = shelfMedia().also { removeView(it, R.id.play) }
        assertMissing("play") { ItemShelfMediaBinding.bind(withoutPlay) }
    }

    @Test
    fun mediaHeaderBuildsClockwiseShapes() {
        // The binding's fields serve as the builder's slots, read anew on each build, which
        // returns a new model every time.
        val builder = ItemMediaHeaderBinding()
        val model = builder.build()
        assertNotSame(model, builder.build())
        // Corners, corner sizes and edges are each taken clockwise from the top left or top edge.
        assertEquals(
            listOf(builder.rootView, builder.buttonGroup, builder.description, builder.explicit),
            listOf(model.topLeftCorner, model.topRightCorner, model.bottomRightCorner, model.bottomLeftCorner)
        )
        assertEquals(
            listOf(builder.followers, builder.followButton, builder.hideButton, builder.likeButton),
            listOf(model.topLeftCornerSize, model.topRightCornerSize, model.bottomRightCornerSize, model.bottomLeftCornerSize)
        )
        assertEquals(
            listOf(builder.playButton, builder.radioButton, builder.savedButton, builder.shareButton),
            listOf(model.topEdge, model.rightEdge, model.bottomEdge, model.leftEdge)
        )
        builder.rootView = AbsoluteCornerSize(1f)
        // A CornerSize in a corner slot fails at build with ClassCastException, since corners take
        // corner treatments.
        assertThrows(ClassCastException::class.java) { builder.build() }
    }
}
