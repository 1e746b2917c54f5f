// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), used because the real SDK cannot be had here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
