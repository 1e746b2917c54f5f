/*
 * Builds the four tab fragments once and swaps them into fl_content by index. The tab views are
 * found in the same order, so index i pairs a tab with fragments[i]. The full-screen ad loads only
 * when RewardAds.enabled is set.
 */
package com.yx.initiation.ui

import android.os.Bundle
import android.view.View
import app.ads.FullScreenAdListener
import app.ads.RewardAds
import app.training.AboutFragment
import app.training.MathToolsFragment
import app.training.MemoryTrainingFragment
import app.training.PaintFragment
import base.BaseActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.yx.initiation.R

/** The four tabs, one shown at a time in fl_content, picked from the bottom tab bar. */
class MainActivity : BaseActivity() {
    private val fragments = listOf(MemoryTrainingFragment(), MathToolsFragment(), PaintFragment(), AboutFragment())
    private lateinit var tabs: List<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs = listOf(R.id.tab_memory, R.id.tab_math_tool, R.id.tab_painting, R.id.tab_user).map { findViewById(it) }
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { showTab(i) } }
        showTab(0)
        if (RewardAds.enabled) {
            val slot = AdSlot.Builder().setCodeId("YOUR_FULL_SCREEN_CODE_ID").setOrientation(1).build()
            TTAdSdk.getAdManager().createAdNative(this).loadFullScreenVideoAd(slot, FullScreenAdListener(this))
        }
    }

    private fun showTab(index: Int) {
        // replace removes whatever fragment fl_content held, so only the chosen one is shown; the
        // same fragment instances are reused on each switch.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragments[index]).commit()
        // Exactly the tapped tab is marked selected, so its selected-state drawing shows.
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
