/*
 * Adapts the SDK init result to two Runnables: success runs the SplashAction and fail runs the
 * SplashTask. The error code and message are discarded.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import splash.SplashAction;
import app.ui.misc.SplashTask;

public final class SdkInitCallback implements TTAdSdk.InitCallback {
    public final Runnable successCallback;
    public final Runnable failCallback;

    public SdkInitCallback(SplashAction successAction, SplashTask failAction) {
        this.successCallback = successAction;
        this.failCallback = failAction;
    }

    @Override
    public void success() {
        successCallback.run();
    }

    @Override
    public void fail(int code, String msg) {
        failCallback.run();
    }
}
