// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.delegate;

import android.app.Application;
import android.content.Context;

/** Application-wide hooks that a ConfigModule adds; BaseApplication calls them. */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
