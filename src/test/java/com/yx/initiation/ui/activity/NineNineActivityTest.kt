/*
 * Checks the times-table screen. Its nine rows hold 9 down to 1 buttons, each showing its
 * product's picture. A button sinks while pressed and comes back up when the touch ends or is
 * cancelled. A tap plays its product's sound through the shared GameState player, which the next
 * tap reloads.
 */
package com.yx.initiation.ui.activity

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.yx.initiation.R
import com.yx.initiation.ui.views.FeedbackButton
import game.GameState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.ResourceUtils
import support.RawSounds
import utils.DensityUtils

@RunWith(RobolectricTestRunner::class)
class NineNineActivityTest {
    @get:Rule
    val sounds = RawSounds()

    @Test
    fun fortyFiveButtonsSpeakTheirProductAndSinkWhilePressed() {
        val activity = Robolectric.buildActivity(NineNineActivity::class.java).setup().get()
        // Row ids are looked up by name, ll_1x to ll_9x.
        val rows = (1..9).map { activity.findViewById<LinearLayout>(ResourceUtils.getResId(activity, "id", "ll_${it}x")) }
        // Row n holds n×n up to n×9, which is 10 − n buttons and 45 in all.
        assertEquals((9 downTo 1).toList(), rows.map { it.childCount })
        // Row 3 starts at 3×3, so index 4 is 3×7.
        val threeSevens = rows[2].getChildAt(4) as FeedbackButton
        assertEquals(R.mipmap.img_3x7, shadowOf(threeSevens.getImageView().drawable).createdFromResId)

        // While pressed the card sits flat, with no lift and no elevation.
        threeSevens.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(0f, threeSevens.translationY)
        assertEquals(0f, threeSevens.translationZ)
        // Release raises it again by 3 dp with 10 dp of elevation, converted at the current
        // density.
        threeSevens.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(DensityUtils.dpToPx(activity, -3f), threeSevens.translationY)
        assertEquals(DensityUtils.dpToPx(activity, 10f), threeSevens.translationZ)
        // A press that a scrolling parent takes over ends in a cancel, which restores the card too.
        threeSevens.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        threeSevens.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        assertEquals(DensityUtils.dpToPx(activity, -3f), threeSevens.translationY)
        assertEquals(DensityUtils.dpToPx(activity, 10f), threeSevens.translationZ)
        // View posts the click from the up event to the main looper, so only idling runs it and
        // starts the sound; the cancelled press adds no click.
        shadowOf(Looper.getMainLooper()).idle()
        val player = GameState.activePlayer!!
        assertTrue(player.isPlaying)
        assertEquals(R.raw.s37, shadowOf(player).sourceResId)

        // The next tap reloads the same shared player.
        rows[8].getChildAt(0).performClick()
        // A tap on row 9's first button, 9×9, keeps the same player object but swaps its source to
        // s99.
        assertSame(player, GameState.activePlayer)
        assertEquals(sounds.of(activity, R.raw.s99), shadowOf(player).dataSource)

        activity.findViewById<View>(R.id.iv_lb1).performClick()
        assertTrue(activity.isFinishing)
    }
}
