/*
 * Tests the third tab of MainActivity: a drag paints on the surface view and the clean button
 * clears it, and the colour palette unfolds from its main button and folds back. The last test
 * checks that ComstomPopup shows whatever content view it is given. Clicks are followed by idle,
 * which runs a second of main-looper time so animations and posted work have finished before the
 * checks.
 */
package app.training

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import base.BaseActivity
import com.yx.initiation.R
import com.yx.initiation.ui.MainActivity
import com.yx.initiation.ui.views.ComstomPopup
import databinding.PaintBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import support.Sounds
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaintFragmentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Before
    fun sounds() = Sounds.allow()

    /** The doodle tab, as the user reaches it: MainActivity's third tab. */
    private fun launch(): PaintBinding {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_painting).performClick()
        idle()
        // The tab click replaces the fragment in fl_content, so it is looked up only after idle.
        return (main.supportFragmentManager.findFragmentById(R.id.fl_content) as PaintFragment).binding
    }

    /**
     * downTime and eventTime are 0 and metaState is 0; dispatchTouchEvent sends the event through
     * the view's own touch handling, as a real touch would.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * Native graphics mode makes draw produce real pixels, so bitmaps can be compared.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun strokeDrawsOnTheSurfaceAndCleanClearsIt() {
        val binding = launch()
        val surface = binding.surfaceView
        // Renders what the surface now draws into a fresh bitmap of its size.
        fun pixels() = Bitmap.createBitmap(surface.width, surface.height, Bitmap.Config.ARGB_8888)
            .also { surface.draw(Canvas(it)) }
        // The snapshot before any stroke, which later snapshots are compared against.
        val blank = pixels()
        touch(surface, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(surface, MotionEvent.ACTION_MOVE, 100f, 100f)
        touch(surface, MotionEvent.ACTION_UP, 100f, 100f)
        // A stroke from (10,10) to (100,100) changes some pixel, and after clean the picture is
        // again identical to the untouched one.
        assertFalse(pixels().sameAs(blank))
        binding.clean.performClick()
        assertTrue(pixels().sameAs(blank))
    }

    @Test
    fun paletteUnfoldsFromTheMainButtonAndFoldsBack() {
        val group = launch().uvgColorPlan
        // Child 1 is the first of the children that UnfoldClickListener fans out.
        val red = group.getChildAt(1)
        // Unfolded means the colour is visible and the main button turned to 135°. Folded means
        // invisible and back at 0°.
        fun assertUnfolded(open: Boolean) {
            assertEquals(if (open) View.VISIBLE else View.INVISIBLE, red.visibility)
            assertEquals(if (open) 135f else 0f, group.mainButton.rotation)
        }
        group.mainButton.performClick(); idle()
        assertUnfolded(true)
        // The fan opens leftwards: translationX is -length·sin(π·i/count), and that sine is
        // positive for every child index.
        assertTrue(red.translationX < 0)
        group.mainButton.performClick(); idle()
        assertUnfolded(false)
        // tapping an unfolded colour folds the palette too
        group.mainButton.performClick(); idle()
        touch(red, MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(red, MotionEvent.ACTION_UP, 5f, 5f); idle()
        assertUnfolded(false)
    }

    @Test
    fun popupShowsTheContentItsCallerSets() {
        // A bare BaseActivity hosts the popup.
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = TextView(activity)
        val popup = ComstomPopup(activity)
        popup.setContentView(content)
        popup.showPopupWindow(); idle()
        assertTrue(popup.isShowing)
        // isShown holds only if the content and all its ancestors are visible and attached, so it
        // shows that the popup's window really contains the content.
        assertTrue(content.isShown)
    }
}
