/*
 * Turns each connectivity broadcast into a status of 1 or 0 based on the active network and passes
 * it to one listener. setListener replaces any earlier listener, and with no listener set the
 * status is worked out and then dropped.
 */
package com.pelvivel.luck.calendar.app.module.newweather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered for android.net.conn.CONNECTIVITY_CHANGE; tells its listener whether the device is
 * now connected (1) or not (0).
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    public interface NetChangeListener {
        /**
         * @param status 1 connected, 0 disconnected
         */
        void onChangeListener(int status);
    }

    private NetChangeListener listener;

    public void setListener(NetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as disconnected, the same as a network that exists but is
        // not connected.
        int status = info != null && info.isConnected() ? 1 : 0;
        if (listener != null) {
            listener.onChangeListener(status);
        }
    }
}
