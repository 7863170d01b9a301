// Stand-in for the Pangle ad SDK (not served by any registry): only the members this app calls, written from its callers.
// No ads are served: every load answers on the main thread with its error callback, so the app takes its no-ad path.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
