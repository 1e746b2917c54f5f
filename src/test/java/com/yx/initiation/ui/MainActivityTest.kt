/*
 * Exercises MainActivity's tab bar and the pages that the About tab opens. One test taps every tab
 * and checks the fragment in fl_content and that only that tab is selected. The others host
 * AboutFragment alone and click its rows, reading the started intent, the clipboard and the latest
 * toast. They then launch the opened pages with those intents to check their title, content and
 * back arrow. The sound and ad switches are process-wide, so they are set per test.
 */
package com.yx.initiation.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.ads.RewardAds
import app.training.AboutFragment
import app.training.MathToolsFragment
import app.training.MemoryTrainingFragment
import app.training.PaintFragment
import com.yx.initiation.R
import com.yx.initiation.ui.activity.AGREEMENT
import com.yx.initiation.ui.activity.AboutActivity
import com.yx.initiation.ui.activity.ArticleBrowserActivity
import com.yx.initiation.ui.activity.PRIVACY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.Screens
import support.Sounds

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun sounds() = Sounds.allow()

    /**
     * RewardAds.enabled is global, so it is turned off after every test, including those that
     * switched it on.
     */
    @After
    fun adsOff() {
        RewardAds.enabled = false
    }

    @Test
    fun eachTabShowsItsFragment() {
        RewardAds.enabled = true // its full-screen ad plays through at once
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work that setup posted, such as the first fragment transaction, before
        // fl_content is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fl_content) is MemoryTrainingFragment)
        val tabs = listOf(R.id.tab_memory to MemoryTrainingFragment::class, R.id.tab_math_tool to MathToolsFragment::class,
            R.id.tab_painting to PaintFragment::class, R.id.tab_user to AboutFragment::class)
        for ((tab, fragment) in tabs) {
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fragment.isInstance(main.supportFragmentManager.findFragmentById(R.id.fl_content)))
            // Exactly the clicked tab is selected among the four.
            assertEquals(listOf(tab), tabs.map { it.first }.filter { main.findViewById<View>(it).isSelected })
        }
    }

    /**
     * Lazy, so the fragment is hosted only when a test first clicks a row. JUnit makes a new
     * instance for each test, so no hosted fragment is shared.
     */
    private val about by lazy { Screens.host(AboutFragment()) }

    /**
     * Clicks a row of the About screen and returns the intent that the click started.
     */
    private fun row(id: Int): Intent {
        about.requireView().findViewById<View>(id).performClick()
        return shadowOf(about.requireActivity()).nextStartedActivity
    }

    @Test
    fun aboutRowsOpenTheirPagesAndCopyTheAddress() {
        assertEquals(AboutActivity::class.java.name, row(R.id.ll_about).component!!.className)
        // Both article rows open a page whose address travels in the "url" extra.
        assertEquals(PRIVACY, row(R.id.ll_privacy).getStringExtra("url"))
        assertEquals(AGREEMENT, row(R.id.ll_agreement).getStringExtra("url"))
        // Feedback copies the contact address to the clipboard and confirms with a toast.
        about.requireView().findViewById<View>(R.id.ll_feedback).performClick()
        val clipboard = about.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsTheVersionAndItsBackArrowClosesIt() {
        // The intent from the About row is used to launch the page, just as the app would.
        val page = Robolectric.buildActivity(AboutActivity::class.java, row(R.id.ll_about)).setup().get()
        assertEquals("1.0", page.findViewById<TextView>(R.id.tv_version_name).text)
        page.findViewById<View>(R.id.iv_lb1).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun articleShowsItsTitleAndPageAndItsBackArrowClosesIt() {
        // The agreement row's intent opens the browser page, whose WebView loads the extra's
        // address at 250% text zoom with JavaScript off.
        val page = Robolectric.buildActivity(ArticleBrowserActivity::class.java, row(R.id.ll_agreement)).setup().get()
        assertEquals("用户协议", page.findViewById<TextView>(R.id.actv_title).text.toString())
        val web = page.findViewById<WebView>(R.id.jiSuWebView)
        assertEquals(AGREEMENT, shadowOf(web).lastLoadedUrl)
        assertEquals(250, web.settings.textZoom)
        assertFalse(web.settings.javaScriptEnabled)
        page.findViewById<View>(R.id.iv_lb1).performClick()
        assertTrue(page.isFinishing)
    }
}
