package com.pelvivel.luck.calendar.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvivel.luck.calendar.app.app.MainApp;

/**
 * Network state of the device.
 */
public class NetworkUtil {

    /**
     * True when an active network is connected.
     */
    public static boolean isNetworkConnected() {
        Context context = MainApp.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
