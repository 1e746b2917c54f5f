/*
 * Maps reward video SDK callbacks onto the three RewardAdEvents methods. A load error or playback
 * error calls onVideoError, a close calls onAdClose, and a verified reward calls onRewardVerified;
 * other events are only logged. onRewardVideoAdLoad attaches one listener for the first play and
 * one for the play-again round, both with the same mapping. The cached callback that carries the
 * ad shows it. The callback may be null, and every use of it is checked.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import base.BaseActivity;

public final class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {

    public final RewardAds.RewardAdEvents callback;
    /**
     * Holds the BaseActivity from the constructor. Showing the ad casts it back to Activity, which
     * relies on that BaseActivity being an Activity.
     */
    public final Context context;

    public RewardVideoAdListener(BaseActivity activity, RewardAds.RewardAdEvents callback) {
        this.callback = callback;
        this.context = activity;
    }

    @Override
    public void onError(int code, String message) {
        String text = "Callback --> onError: " + code + ", " + message;
        Log.e("CsjAdManager", text);
        // Load failures reach the caller as onVideoError, the same signal as a playback error.
        if (callback != null) {
            callback.onVideoError();
        }
    }

    @Override
    public void onRewardVideoCached() {
        // This variant carries no ad, so it only logs; showing happens in the overload below.
        String text = "Callback --> onRewardVideoCached";
        Log.e("CsjAdManager", text);
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        String text = "Callback --> onRewardVideoCached";
        Log.e("CsjAdManager", text);
        // The ad is shown as soon as this callback delivers it, and no reference to it is kept
        // here.
        ad.showRewardVideoAd((Activity) context);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        String text = "Callback --> onRewardVideoAdLoad";
        Log.e("CsjAdManager", text);
        // Listener for the first play of the ad.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                final String text = "Callback --> rewardVideoAd show";
                Log.d("CsjAdManager", text);
            }

            @Override
            public void onAdVideoBarClick() {
                final String text = "Callback --> rewardVideoAd bar click";
                Log.d("CsjAdManager", text);
            }

            @Override
            public void onAdClose() {
                final String text = "Callback --> rewardVideoAd close";
                // Closing is reported whether or not a reward was verified, so the caller must
                // track verification itself.
                Log.d("CsjAdManager", text);
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                final String text = "Callback --> rewardVideoAd complete";
                Log.d("CsjAdManager", text);
            }

            @Override
            public void onVideoError() {
                final String text = "Callback --> rewardVideoAd error";
                Log.e("CsjAdManager", text);
                if (callback != null) {
                    callback.onVideoError();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                final String text = "verify:" + rewardVerify + " amount:" + rewardAmount +
                        " name:" + rewardName + " errorCode:" + code + " errorMsg:" + msg;
                Log.e("CsjAdManager", "Callback --> " + text);
                // Only a true rewardVerify signals the caller; amount, name, code and message are
                // just logged.
                if (rewardVerify && callback != null) {
                    callback.onRewardVerified();
                }
            }

            // Left empty, so rewards are reported only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }

            @Override
            public void onSkippedVideo() {
                final String text = "Callback --> rewardVideoAd has onSkippedVideo";
                Log.e("CsjAdManager", text);
            }
        });
        // The play-again round reuses the same mapping, so one load can call onRewardVerified,
        // onAdClose or onVideoError more than once.
        ad.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                String text = "Callback --> rewardPlayAgain show";
                Log.d("CsjAdManager", text);
            }

            @Override
            public void onAdVideoBarClick() {
                String text = "Callback --> rewardPlayAgain bar click";
                Log.d("CsjAdManager", text);
            }

            @Override
            public void onAdClose() {
                String text = "Callback --> rewardPlayAgain close";
                Log.d("CsjAdManager", text);
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                String text = "Callback --> rewardPlayAgain complete";
                Log.d("CsjAdManager", text);
            }

            @Override
            public void onVideoError() {
                String text = "Callback --> rewardPlayAgain error";
                Log.e("CsjAdManager", text);
                if (callback != null) {
                    callback.onVideoError();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                final String text = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                        " name:" + rewardName + " errorCode:" + code + " errorMsg:" + msg;
                Log.e("CsjAdManager", "Callback --> " + text);
                if (rewardVerify && callback != null) {
                    callback.onRewardVerified();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                String text = "Callback --> rewardPlayAgain has onSkippedVideo";
                Log.e("CsjAdManager", text);
            }
        });
    }
}
