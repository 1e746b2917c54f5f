/*
 * Drives the number-splitting screen by tapping its left and right hot zones and reading the four
 * texts that shown() collects. Each test gets its activity from setUp and destroys it in tearDown.
 * The first test lets the activity's own timer run on the main looper, while the second steps the
 * countdown by calling onTimerTick directly.
 */
package com.yx.initiation.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.yx.initiation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NumSplitActivityTest {
    private val screen = Robolectric.buildActivity(NumSplitActivity::class.java)
    private lateinit var a: NumSplitActivity

    @Before
    fun setUp() {
        a = screen.setup().get()
    }

    @After
    fun tearDown() {
        screen.destroy()
    }

    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun tap(id: Int) = a.findViewById<View>(id).performClick()

    /** The number, its two parts and the countdown, as shown. */
    private fun shown() = listOf(R.id.tv_counter, R.id.tv_left, R.id.tv_right, R.id.tv_count_down).map { text(it) }

    @Test
    fun splitRoundWithItsCountdown() {
        val n = text(R.id.tv_counter).toInt()
        tap(R.id.v_right_hot_zone)
        tap(R.id.v_right_hot_zone)
        tap(R.id.v_left_hot_zone)
        // Two right taps and then one left tap are expected to leave the left part at n-1 and the
        // right part at 1, with the countdown untouched. For example, a counter of 10 gives "10",
        // "9", "1", "30".
        assertEquals(listOf("$n", "${n - 1}", "1", "30"), shown())
        // The poll lasts up to 10 s of wall-clock time and idles the main looper every 50 ms until
        // the countdown leaves 30. The limit keeps a stalled timer from hanging the test.
        val end = System.currentTimeMillis() + 10_000
        while (text(R.id.tv_count_down) == "30" && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(text(R.id.tv_count_down).toInt() < 30)
        tap(R.id.iv_lb1)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aSideWithNoTurnipGivesNoneAndTheRoundEndsAtZero() {
        val n = text(R.id.tv_counter).toInt()
        tap(R.id.v_left_hot_zone)
        // One tap more than the number is expected to stop at n on the right and 0 on the left.
        repeat(n + 1) { tap(R.id.v_right_hot_zone) }
        // If ROUND_SECONDS is 30, 29 ticks leave the countdown at 1. The next tick ends the round,
        // which is expected to zero the right part and put the countdown back at 30.
        repeat(NumSplitActivity.ROUND_SECONDS - 1) { a.onTimerTick() }
        assertEquals(listOf("$n", "0", "$n", "1"), shown())
        a.onTimerTick()
        assertEquals(listOf("0", "30"), shown().drop(2))
    }
}
