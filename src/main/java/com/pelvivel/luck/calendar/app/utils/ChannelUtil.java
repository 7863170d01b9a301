/*
 * Reads the channel name once from the app's manifest meta-data and keeps it in a static field, so
 * later calls skip the package manager lookup.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pelvivel.luck.calendar.app.app.MainApp;

/**
 * The distribution channel, from the manifest meta-data "UMENG_CHANNEL"; "" when the build
 * names no channel.
 */
public class ChannelUtil {

    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private static String channel;

    public static String getChannel() {
        // Null means the channel has not been read yet. readChannel returns "" rather than null,
        // so a missing channel is cached too.
        if (channel == null) {
            channel = readChannel();
        }
        return channel;
    }

    private static String readChannel() {
        try {
            ApplicationInfo info = MainApp.getContext().getPackageManager()
                    .getApplicationInfo(MainApp.getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                // String.valueOf turns a non-string meta-data value, such as a number, into its
                // text.
                return String.valueOf(metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
