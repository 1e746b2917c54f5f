/*
 * Full-screen video interaction listener whose every callback is empty, so show, bar-click, close,
 * completion and skip events are ignored.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenAdInteraction implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
