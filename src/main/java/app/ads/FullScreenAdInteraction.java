package app.ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import common.ErrorCodes;

/**
 * Playback events for the full-screen ad. None of them changes app state or notifies any caller.
 */
public final class FullScreenAdInteraction implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    @Override
    public void onAdShow() {
        int value = ErrorCodes.value;
    }

    @Override
    public void onAdVideoBarClick() {
        int value = ErrorCodes.value;
    }

    @Override
    public void onAdClose() {
        int value = ErrorCodes.value;
    }

    @Override
    public void onVideoComplete() {
        int value = ErrorCodes.value;
    }

    @Override
    public void onSkippedVideo() {
        int value = ErrorCodes.value;
    }
}
