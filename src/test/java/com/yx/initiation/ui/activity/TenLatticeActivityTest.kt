/*
 * Exercises the ten-lattice sum screen. A cell is picked by tapping it and filled from the
 * keyboard GridView, whose position n-1 enters n. The tests read the activity's redNumber and
 * blueNumber to type a right or a wrong sum, and they tell the selected cell by the drawable
 * resource that its background came from. setUp calls Sounds.allow first, so Robolectric's
 * MediaPlayer treats every source as a 100 ms clip and GameState's players start out null.
 */
package com.yx.initiation.ui.activity

import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import app.ads.RewardAds
import com.yx.initiation.R
import game.GameState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TenLatticeActivityTest {
    private lateinit var a: TenLatticeActivity

    @Before
    fun setUp() {
        support.Sounds.allow()
        a = Robolectric.buildActivity(TenLatticeActivity::class.java).setup().get()
    }

    private fun <T : View> v(id: Int) = a.findViewById<T>(id)

    private fun cell(id: Int) = v<TextView>(id)

    /** Taps the cell, then key n. */
    private fun type(id: Int, n: Int) {
        cell(id).performClick()
        val keys = v<GridView>(R.id.keyboardGrid)
        // Key 7, for example, sits at position 6. The view comes fresh from the adapter rather
        // than from the screen, so the click works only through a listener that the adapter
        // attaches itself.
        keys.adapter.getView(n - 1, null, keys).performClick()
    }

    /**
     * Robolectric's drawable shadow records the resource id the drawable was loaded from.
     */
    private fun selected(id: Int) = shadowOf(cell(id).background).createdFromResId == R.drawable.lattice_item_selected

    @Test
    fun rightSumWinsAndClosingTheDialogStartsANewRound() {
        type(R.id.redCell, a.redNumber)
        type(R.id.blueCell, a.blueNumber)
        // Filling only the two addends must not show any dialog.
        assertNull(ShadowDialog.getLatestDialog())
        type(R.id.answerCell, a.redNumber + a.blueNumber)
        val dialog = ShadowDialog.getLatestDialog()
        // A right sum is expected to show the win dialog and start a sound through
        // GameState.activePlayer.
        assertTrue(dialog.isShowing && GameState.activePlayer!!.isPlaying)
        dialog.dismiss()
        // Idling runs the work queued by dismissing the dialog. The new round is expected to leave
        // the answer cell empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", cell(R.id.answerCell).text.toString())
    }

    @Test
    fun wrongSumShowsNothing() {
        type(R.id.redCell, a.redNumber)
        type(R.id.blueCell, a.blueNumber)
        type(R.id.answerCell, a.redNumber + a.blueNumber - 1)
        assertNull(ShadowDialog.getLatestDialog())
        // A wrong sum stays in the answer cell.
        assertEquals((a.redNumber + a.blueNumber - 1).toString(), cell(R.id.answerCell).text.toString())
    }

    @Test
    fun oneCellIsSelectedAtATimeAndResetClearsThem() {
        type(R.id.redCell, 5)
        // Selecting the blue cell must clear the selection from the red cell.
        cell(R.id.blueCell).performClick()
        assertTrue(selected(R.id.blueCell) && !selected(R.id.redCell) && !selected(R.id.answerCell))
        v<View>(R.id.resetButton).performClick()
        assertTrue(a.selectedCell == null && !selected(R.id.blueCell))
        assertEquals("", cell(R.id.redCell).text.toString())
        val red = v<GridView>(R.id.redGrid)
        // Ten grid positions are checked, and the number with an image must equal redNumber. For
        // example, 4 gives four images and six blanks.
        val shown = (0 until 10).count { (red.adapter.getView(it, null, red) as ImageView).drawable != null }
        assertEquals(a.redNumber, shown)
    }

    @Test
    fun aRewardVideoLoadsThreeSecondsInWhenAdsAreOn() {
        // The flag is set before the activity is built, because the test expects the reward load
        // to be scheduled during setup. The finally block restores it so later tests see ads off.
        RewardAds.enabled = true
        try {
            a = Robolectric.buildActivity(TenLatticeActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // The stub TTAdNative calls onRewardVideoAdLoad synchronously, so the log line appears
            // as soon as the 3 s delay has run.
            assertTrue(ShadowLog.getLogsForTag("CsjAdManager").any { it.msg.contains("onRewardVideoAdLoad") })
        } finally {
            RewardAds.enabled = false
        }
    }
}
