// Stand-in for the UMeng common SDK (not served by any registry): only the members this app calls, written from its callers.
// Nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
