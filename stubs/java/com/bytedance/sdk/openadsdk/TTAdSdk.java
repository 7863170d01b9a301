// Stand-in for the Pangle ad SDK (not served by any registry): only the members this app calls, written from its callers.
// No ads are served: every load answers on the main thread with its error callback, so the app takes its no-ad path.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager sAdManager;

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context, TTAdConfig config) {
        if (sAdManager == null) {
            sAdManager = new TTAdManager();
        }
        return sAdManager;
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
