// Stand-in for the UMeng analytics SDK (not served by any registry): only the members this app calls, written from its callers.
// Nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
