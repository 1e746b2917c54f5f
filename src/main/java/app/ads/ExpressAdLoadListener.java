/*
 * Shows an express ad inside a given FrameLayout. A load error empties and hides the container. A
 * successful load takes only the first ad, sets its slide interval, attaches a render listener and
 * starts rendering. The container is made visible and filled only from the render-success
 * callback, so both paths share and replace its contents.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FrameLayout container;

    public ExpressAdLoadListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("ExpressView", "render onError:");
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty result returns early and leaves the container as it was.
        if (ads == null || ads.size() == 0) {
            return;
        }
        TTNativeExpressAd mTTAd = ads.get(0);
        // The interval is passed as 30 * 1000 = 30000.
        mTTAd.setSlideIntervalTime(30 * 1000);

        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("ExpressView", "render onAdShow:");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render onRenderSuccess:");
                container.setVisibility(View.VISIBLE);
                // Clearing first keeps exactly one ad view in the container when rendering happens
                // again.
                container.removeAllViews();
                container.addView(view);
            }
        });
        // The interaction listener is attached before rendering starts, so the render result
        // reaches it.
        mTTAd.render();
    }

}
