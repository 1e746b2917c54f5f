/*
 * Decides what the splash screen shows once the ad SDK answers. A load error falls back to the
 * activity's own splash timer. A timeout, a null ad, or an ad that cannot be placed goes straight
 * to main. Otherwise the ad view replaces the container's contents.
 */
package app.ui.misc

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.yx.initiation.ui.activity.SplashActivity

class SplashAdCallback(private val activity: SplashActivity) : TTAdNative.SplashAdListener {
    override fun onError(code: Int, message: String?) {
        activity.startSplashTimer()
    }

    override fun onTimeout() {
        activity.goToMain()
    }

    override fun onSplashAdLoad(ad: TTSplashAd?) {
        if (ad == null) {
            activity.goToMain()
            return
        }
        val splashView = ad.getSplashView()
        // The ad is shown only when it has a view, the container exists and the activity is not
        // already finishing; any other case leaves for main.
        if (splashView != null && activity.splashContainer != null && !activity.isFinishing()) {
            activity.splashContainer?.visibility = View.VISIBLE
            activity.splashContainer?.removeAllViews()
            activity.splashContainer?.addView(splashView)
        } else {
            activity.goToMain()
        }
        // This listener is attached on both branches, so skip and time-over still lead to main.
        ad.setSplashInteractionListener(SplashInteractionListener(activity))
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(AppDownloadListener())
        }
    }
}
