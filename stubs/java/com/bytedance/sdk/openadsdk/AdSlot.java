// Stand-in for the Pangle ad SDK (not served by any registry): only the members this app calls, written from its callers.
// No ads are served: every load answers on the main thread with its error callback, so the app takes its no-ad path.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private AdSlot() {
    }

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
