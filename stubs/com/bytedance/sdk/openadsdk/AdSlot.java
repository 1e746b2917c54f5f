// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), used because the real SDK cannot be had here.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final float expressWidth;
    private final float expressHeight;

    private AdSlot(Builder builder) {
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
    }

    public float getExpressViewAcceptedWidth() {
        return expressWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressHeight;
    }

    /** Only the express view size is kept; the other values are accepted and dropped. */
    public static class Builder {
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
