/*
 * Runs the number card screen. onCreate inflates the layout, checks that the ad container, number
 * grid, previous and next buttons and card pager exist, and wraps them in a NumCardBinding. It
 * wires a pager adapter, a grid adapter and listeners that each receive this activity. Three
 * seconds later, a main-thread coroutine may request a banner into the ad container and then loads
 * a reward video. onClick moves the pager one card forward or back within its bounds.
 */
package com.yx.initiation.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import app.ads.ExpressAdLoadListener
import app.ads.RewardAds
import adapter.NumCardGridAdapter
import adapter.NumCardPagerAdapter
import base.BaseActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import databinding.NumCardBinding
import game.GameState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.misc.AgreeClickListener
import listener.NumCardClickListener
import app.ui.misc.NumCardPageListener
import app.ui.misc.NumCardSelectListener
import resource.ResourceUtils
import utils.StatusBarUtils

/**
 * 数字识字卡
 */
class NumCardActivity : BaseActivity()
{
    companion object
    {
        const val defaultCode = 0
    }

    /**
     * Public and read by the delayed coroutine to reach the banner container; reading it before
     * onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NumCardBinding
    private lateinit var gridAdapter: NumCardGridAdapter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(com.yx.initiation.R.layout.activity_num_card, null, false)
        // Each lookup below throws this error, naming the missing id, when it yields null. A view
        // of the wrong type fails the cast instead.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id))
        val layout = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.fl_ad) as FrameLayout?
            ?: throw missingView(com.yx.initiation.R.id.fl_ad)
        val gridView = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.gv_numbers) as GridView?
            ?: throw missingView(com.yx.initiation.R.id.gv_numbers)
        val prevButton = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.prev_button) as ImageView?
            ?: throw missingView(com.yx.initiation.R.id.prev_button)
        val nextButton = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.next_button) as ImageView?
            ?: throw missingView(com.yx.initiation.R.id.next_button)
        val pager = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.vp_cards) as ViewPager2?
            ?: throw missingView(com.yx.initiation.R.id.vp_cards)
        // The cast needs the layout's root to be a LinearLayout.
        binding = NumCardBinding(rootView as LinearLayout, layout, gridView, prevButton, nextButton, pager)
        setContentView(rootView)
        StatusBarUtils.setStatusBarColor(
            hostActivity, com.yx.initiation.R.color.white)
        StatusBarUtils.setLightStatusBar(hostActivity)

        val titleBar = findViewById<View>(com.yx.initiation.R.id.titleBar)
        val backListener = NumCardClickListener(this, 0)
        // back button on the left of the title bar
        val backImage = titleBar.findViewById<ImageView>(com.yx.initiation.R.id.iv_lb1)
        backImage.visibility = View.VISIBLE
        backImage.setImageResource(com.yx.initiation.R.mipmap.ic_arror_left)
        backImage.setOnClickListener(backListener)
        // title text in the title bar
        titleBar.findViewById<AppCompatTextView>(com.yx.initiation.R.id.actv_title).text = "数字识字卡"

        // The pager's adapter is set here; onClick reads it with !! and would throw without it.
        binding.pager.adapter = NumCardPagerAdapter(this)
        gridAdapter = NumCardGridAdapter(this)
        binding.gridView.adapter = gridAdapter

        // The two buttons get different listener classes: an AgreeClickListener built with 2, and
        // a NumCardClickListener built with 1.
        binding.prevButton.setOnClickListener(AgreeClickListener(2, this))
        binding.nextButton.setOnClickListener(NumCardClickListener(
            this, 1))
        binding.pager.registerOnPageChangeCallback(NumCardPageListener(this))

        // Selections in the grid are reported through a NumCardSelectListener holding this
        // activity.
        gridAdapter.selectListener = NumCardSelectListener(this)

        // launch is called with this activity as its coroutine scope, and the block runs on the
        // main thread, so it may touch views.
        launch(Dispatchers.Main) {
            delay(3000L)
            val activity = this@NumCardActivity
            val bannerContainer = activity.binding.layout
            // Only the banner depends on RewardAds.enabled; the reward video below is requested
            // either way.
            if (RewardAds.enabled)
            {
                // The banner width in the slot is pixels divided by density, giving dp; for
                // example, 1080 px at density 3.0 gives 360 dp.
                val adNative = TTAdSdk.getAdManager().createAdNative(activity)
                Log.e("ExpressView", "render onError: 我进来了" +
                        bannerContainer.width + ":" + bannerContainer.height)
                // Asks for one banner as wide as the display and 75 high, both in dp. The listener
                // is handed the container to place it in.
                adNative.loadBannerExpressAd(
                    AdSlot.Builder()
                        .setCodeId("YOUR_BANNER_CODE_ID")
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(
                            activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.density, 75.0f)
                        .build(),
                    ExpressAdLoadListener(bannerContainer))
            }
            RewardAds.loadRewardVideo(activity, GameState())
        }
    }

    /**
     * Checks bounds before moving the pager. With 10 cards, next at index 9 and prev at index 0
     * leave the page unchanged. Other view ids are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            com.yx.initiation.R.id.next_button -> {
                if (binding.pager.currentItem + 1 < binding.pager.adapter!!.itemCount) binding.pager.currentItem = binding.pager.currentItem + 1
            }
            com.yx.initiation.R.id.prev_button -> {
                if (binding.pager.currentItem - 1 >= 0) binding.pager.currentItem = binding.pager.currentItem - 1
            }
        }
    }
}
