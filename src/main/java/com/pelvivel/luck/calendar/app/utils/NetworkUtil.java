/*
 * Tells whether the device has an active network that is connected, asking the connectivity
 * service through MainApp's context.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvivel.luck.calendar.app.app.MainApp;

/**
 * Network state of the device.
 */
public class NetworkUtil {

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MainApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network, info is null and the result is false.
        return info != null && info.isConnected();
    }
}
