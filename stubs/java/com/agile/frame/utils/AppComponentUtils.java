// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.utils;

import android.content.Context;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.di.component.AppComponent;

/** Reaches the AppComponent from any context of the app. */
public final class AppComponentUtils {
    private AppComponentUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }
}
