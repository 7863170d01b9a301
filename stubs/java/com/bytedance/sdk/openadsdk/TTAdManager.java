// Stand-in for the Pangle ad SDK (not served by any registry): only the members this app calls, written from its callers.
// No ads are served: every load answers on the main thread with its error callback, so the app takes its no-ad path.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
