// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), used because the real SDK cannot be had here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The splash view is blank; clicking it counts as skipping the ad, and it runs out (time over)
 * three seconds after the app starts listening, unless skipped first.
 */
public final class TTSplashAd {
    static final int INTERACTION_TYPE = 4;

    private final View splashView;
    private AdInteractionListener interactionListener;
    private TTAppDownloadListener downloadListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            interactionListener.onAdTimeOver();
        }
    };

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        splashView = new View(context);
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    handler.removeCallbacks(timeOver);
                    interactionListener.onAdSkip();
                }
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
        handler.removeCallbacks(timeOver);
        handler.postDelayed(timeOver, 3000);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }
}
