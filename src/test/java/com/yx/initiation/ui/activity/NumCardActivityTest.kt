/*
 * Checks the number-card screen and its banner. Cards can be chosen from the grid or stepped
 * through with the arrows, which stop at the first and last card. Every card change plays that
 * card's sound through the shared GameState player. With ads on, a screen-wide banner is added
 * three seconds after opening.
 */
package com.yx.initiation.ui.activity

import android.os.Looper
import android.view.View
import app.ads.RewardAds
import com.yx.initiation.R
import game.GameState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.ResourceUtils
import support.RawSounds
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NumCardActivityTest {
    /**
     * Shared by both tests; the main looper stays paused until a test idles it.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @get:Rule
    val sounds = RawSounds()

    @Test
    fun gridJumpsArrowsStopAtTheEndsAndEachShownCardSpeaks() {
        val activity = Robolectric.buildActivity(NumCardActivity::class.java).setup().get()
        looper.idle()
        val pager = activity.binding.pager
        // Opening shows card 0 and plays numcard1: cards count from 0, sounds from 1.
        assertEquals(R.raw.numcard1, shadowOf(GameState.activePlayer).sourceResId)
        fun press(button: View, card: Int) {
            button.performClick()
            assertEquals(card, pager.currentItem)
            // Card index 6, for example, plays numcard7.
            val sound = ResourceUtils.getResId(activity, "raw", "numcard${card + 1}")
            assertEquals(sounds.of(activity, sound), shadowOf(GameState.activePlayer).dataSource)
            assertTrue(GameState.activePlayer!!.isPlaying)
            // Lets a second of main-thread work run before the next press.
            looper.idleFor(Duration.ofSeconds(1))
        }
        val grid = activity.binding.gridView
        press(grid.getChildAt(6), 6)
        press(activity.binding.nextButton, 7)
        press(grid.getChildAt(9), 9)
        // Next on card 9 stays there, as prev on card 0 does below.
        activity.binding.nextButton.performClick()
        assertEquals(9, pager.currentItem)
        press(activity.binding.prevButton, 8)
        press(grid.getChildAt(0), 0)
        activity.binding.prevButton.performClick()
        assertEquals(0, pager.currentItem)

        activity.findViewById<View>(R.id.iv_lb1).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun bannerLoadsThreeSecondsAfterOpeningWhenAdsAreOnAsWideAsTheScreen() {
        RewardAds.enabled = true
        try {
            val banner = Robolectric.buildActivity(NumCardActivity::class.java).setup().get().binding.layout
            // At 2.9 seconds the banner container is still empty; one more tenth of a second adds
            // the banner.
            looper.idleFor(Duration.ofMillis(2900))
            assertEquals(0, banner.childCount)
            looper.idleFor(Duration.ofMillis(100))
            assertEquals(1, banner.childCount)
            // The banner is as wide as the screen in pixels.
            assertEquals(banner.resources.displayMetrics.widthPixels, banner.getChildAt(0).layoutParams.width)
        } finally {
            // Restored in finally so that a failed assertion doesn't leave ads on for later tests.
            RewardAds.enabled = false
        }
    }
}
