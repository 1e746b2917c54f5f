package splash

import app.ads.RewardAds
import app.ui.misc.SplashAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.yx.initiation.ui.activity.SplashActivity

/** Runs once the ad SDK is ready: ads go on, and the splash ad loads into the splash container. */
class SplashAction(private val activity: SplashActivity) : Runnable {
    override fun run() {
        RewardAds.enabled = true
        val slot = AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID").build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, SplashAdCallback(activity))
    }
}
