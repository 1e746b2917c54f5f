/*
 * Receives full-screen video load results and, when an ad arrives, shows it at once on the stored
 * activity under the GAME_GIFT_BONUS scene. Errors and both cache callbacks do nothing.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yx.initiation.ui.MainActivity;

public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {

    public final Activity activity;

    /**
     * Only a MainActivity is accepted, though it is stored as a plain Activity.
     */
    public FullScreenAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        if (ad == null) {
            return;
        }
        // The listener is attached before showing, so the ad's events reach it.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdInteraction());
        ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }
}
