/*
 * Sends the splash activity on to main when the ad is skipped or its countdown ends, and ignores
 * clicks and impressions.
 */
package app.ui.misc

import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.yx.initiation.ui.activity.SplashActivity

class SplashInteractionListener(private val activity: SplashActivity) :
    TTSplashAd.AdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
    }

    override fun onAdShow(view: View, type: Int) {
    }

    override fun onAdSkip() {
        activity.goToMain()
    }

    override fun onAdTimeOver() {
        activity.goToMain()
    }
}
