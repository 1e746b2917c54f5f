// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), used because the real SDK cannot be had here.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
