/*
 * Starts MainActivity under Robolectric and checks the view tree it shows and the API 28 cutout
 * setting. JUnit makes a new test instance per method, so each test gets a freshly built activity.
 */
package dev.valvimex.echo

import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.EdgeToEdgeApi28
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView

import dev.valvimex.echo.nightly.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() runs the activity through create, start and resume and makes it visible, which
     * isShown needs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startsOnTheSettingsContainer() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is CoordinatorLayout)
        assertTrue(content.findViewById<FragmentContainerView>(R.id.fragmentContainer)!!.isShown)
    }

    @Test
    fun edgeToEdgeApi28LaysOutIntoShortEdgeCutouts() {
        // The API 28 variant must switch the window to short-edges cutout mode.
        EdgeToEdgeApi28().adjustLayoutInDisplayCutoutMode(activity.window)
        assertEquals(
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
            activity.window.attributes.layoutInDisplayCutoutMode
        )
    }
}
