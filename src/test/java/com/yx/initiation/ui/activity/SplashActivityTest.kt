/*
 * Tests the splash screen's privacy dialog, its permission request, the start of ads and the
 * hand-over to MainActivity. start() builds a SplashActivity and idles the main looper before the
 * test looks at dialogs, and click() taps a view inside the newest dialog. The splash-ad and error
 * timers are run by advancing the main looper's clock. adsOff clears RewardAds.enabled after each
 * test, because agreeing turns that flag on and later tests expect it off.
 */
package com.yx.initiation.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.ads.RewardAds
import app.ui.misc.SplashAdCallback
import com.yx.initiation.R
import com.yx.initiation.ui.MainActivity
import com.yx.initiation.ui.views.AlignTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val phone = Manifest.permission.READ_PHONE_STATE

    @After
    fun adsOff() {
        RewardAds.enabled = false
    }

    private fun start(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling runs the tasks that the activity posted while starting, so their effects are
        // visible when start returns.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /**
     * This always targets the newest dialog, so after a second start() it finds that start's
     * dialog.
     */
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    private fun assertOpensMain(splash: SplashActivity) {
        // nextStartedActivity takes the next recorded intent off Robolectric's queue, so each
        // started activity can be checked only once.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreedWithPermissionShowsTheSplashAdWhoseSkipOpensMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(phone)
        val splash = start()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        click(R.id.agree_button)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(splash).lastRequestedPermission)
        assertTrue(RewardAds.enabled)
        splash.splashContainer!!.getChildAt(0).performClick() // the stand-in's ad: a click skips it
        assertOpensMain(splash)
        // The agreement is kept: the next start asks no more.
        val dialog = ShadowDialog.getLatestDialog()
        start()
        // getLatestDialog returns the most recently shown dialog, so finding the same object
        // proves the second start showed none.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun refusingLeavesTheAppAndAsksAgainNextTime() {
        val splash = start()
        // Refusing is expected to finish the activity without asking for the permission. Because
        // the refusal is not stored, the next start shows the dialog again.
        click(R.id.no_privacy_button)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).lastRequestedPermission)
        start()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aDeniedPermissionStillStartsTheSdkAndTheAdsTimeOverOpensMain() {
        val splash = start()
        click(R.id.agree_button)
        // Without a grant, agreeing requests the phone permission, and ads stay off until a result
        // comes in.
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(phone), asked.requestedPermissions.toList())
        assertFalse(RewardAds.enabled)
        // Robolectric does not answer permission requests by itself, so the test delivers the
        // denial by hand with the recorded request code.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(RewardAds.enabled)
        // One child in the splash container means a splash ad was placed even though the
        // permission was denied.
        assertEquals(1, splash.splashContainer!!.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the splash ad runs out
        assertOpensMain(splash)
    }

    @Test
    fun anAdLoadErrorOpensMainWhenTheTimerEndsAndALoadWithoutAnAdAtOnce() {
        val splash = start()
        // The code and message are arbitrary. The error and the start happen at the same looper
        // time, so Main must open after more than 1900 ms and by 2000 ms.
        SplashAdCallback(splash).onError(40001, "no ad")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertOpensMain(splash)
        val empty = start()
        // A load that yields a null ad must open Main with no idling at all.
        SplashAdCallback(empty).onSplashAdLoad(null)
        assertOpensMain(empty)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDialogsBodyIsJustifiedInsideItsPaddingWithEachParagraphOnNewRows() {
        start()
        val body = ShadowDialog.getLatestDialog().findViewById<AlignTextView>(R.id.privacy_body)
        body.setPadding(40, 0, 40, 0)
        body.textSize = 20f
        body.text = "请你务必审慎阅读、充分理解服务协议和隐私政策各条款，包括但不限于收集你的设备信息。\n你可以在设置中查看个人信息。"
        body.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        body.layout(0, 0, 600, body.measuredHeight)
        val drawn = mutableListOf<Triple<String, Float, Float>>()
        // The overridden drawText records each call's text and position and does not call super,
        // so nothing is painted.
        body.draw(object : Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += Triple(text, x, y)
            }
        })
        // Grouping the calls by baseline y gives one group per row, in drawing order.
        val rows = drawn.groupBy { it.third }.values
        assertTrue(rows.size > 2)
        assertTrue(rows.any { row -> row.joinToString("") { it.first }.startsWith("你可以") })
        for (row in rows) {
            // In each row, a piece's start x plus its measured width must not pass the next
            // piece's start by more than 0.01 px of float slack, so no two pieces overlap.
            row.zipWithNext { (c, x), (_, next) -> assertTrue(x + body.paint.measureText(c) <= next + 0.01f) }
            assertTrue(row.last().second + body.paint.measureText(row.last().first) <= 560.01f)
        }
    }

    @Test
    fun theDialogsLinksOpenThePrivacyAndAgreementPages() {
        val splash = start()
        val tip = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.privacy_tip)
        // The spans are expected in text order, privacy first. Each click starts an activity whose
        // "url" extra is read back.
        val urls = (tip.text as Spanned).getSpans(0, tip.text.length, ClickableSpan::class.java).map {
            it.onClick(tip)
            shadowOf(splash).nextStartedActivity.getStringExtra("url")
        }
        assertEquals(listOf(PRIVACY, AGREEMENT), urls)
    }
}

/**
 * These are the expected link targets, in the order the spans appear.
 */
const val PRIVACY = "https://www.app.example/legal/privacy-mi.html"
const val AGREEMENT = "https://www.app.example/legal/agreement-mi.html"
