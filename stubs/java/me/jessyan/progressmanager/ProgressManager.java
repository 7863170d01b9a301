// Stand-in for the ProgressManager library (not served by any registry): only the members this app calls, written from its callers.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * The app registers no upload/download progress listeners, so the client builder is handed back
 * as it is.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
