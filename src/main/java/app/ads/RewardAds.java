/*
 * Starts a reward video load when the static enabled flag is set. It builds a fixed ad slot and
 * passes results to a RewardVideoAdListener, which reports back through RewardAdEvents.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import base.BaseActivity;

public final class RewardAds {

    /**
     * False by default, so every load call returns early until this is set.
     */
    public static boolean enabled;

    public interface RewardAdEvents {
        void onRewardVerified();

        void onAdClose();

        void onVideoError();
    }

    public static void loadRewardVideo(BaseActivity activity, RewardAdEvents callback) {
        // When disabled, no RewardAdEvents method is called, so the caller gets no error or close
        // signal.
        if (!enabled) {
            return;
        }
        final TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        final AdSlot base = new AdSlot.Builder()
                .setCodeId("950683842")
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("tag123")
                .setMediaExtra("media_extra") // 附加参数
                .setOrientation(1) // 1 竖向视频
                .build();
        adNative.loadRewardVideoAd(base, new RewardVideoAdListener(activity, callback));
    }
}
