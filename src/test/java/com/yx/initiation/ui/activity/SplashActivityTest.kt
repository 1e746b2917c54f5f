package com.yx.initiation.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.ads.RewardAds
import app.ui.misc.SplashAdCallback
import com.yx.initiation.R
import com.yx.initiation.ui.MainActivity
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
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    private fun assertOpensMain(splash: SplashActivity) {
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
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun refusingLeavesTheAppAndAsksAgainNextTime() {
        val splash = start()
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
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(phone), asked.requestedPermissions.toList())
        assertFalse(RewardAds.enabled)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(RewardAds.enabled)
        assertEquals(1, splash.splashContainer!!.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the splash ad runs out
        assertOpensMain(splash)
    }

    @Test
    fun anAdLoadErrorOpensMainWhenTheTimerEnds() {
        val splash = start()
        SplashAdCallback(splash).onError(40001, "no ad")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertOpensMain(splash)
    }

    @Test
    fun theDialogsLinksOpenThePrivacyAndAgreementPages() {
        val splash = start()
        val tip = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.privacy_tip)
        val urls = (tip.text as Spanned).getSpans(0, tip.text.length, ClickableSpan::class.java).map {
            it.onClick(tip)
            shadowOf(splash).nextStartedActivity.getStringExtra("url")
        }
        assertEquals(listOf(PRIVACY, AGREEMENT), urls)
    }
}

const val PRIVACY = "https://www.app.example/legal/privacy-mi.html"
const val AGREEMENT = "https://www.app.example/legal/agreement-mi.html"
