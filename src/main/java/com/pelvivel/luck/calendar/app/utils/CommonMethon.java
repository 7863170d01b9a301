/*
 * Supplies one device identifier per install. The first call picks a value from a fallback chain
 * and stores it through SPUtils under "uuid", and later calls read that stored value back.
 * ParamUtils.getAppSign sends it as the request's uuid field.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.app.MainApp;

import java.util.UUID;

public class CommonMethon {

    public static String getUUID() {
        String uuid = SPUtils.getString("uuid", "");
        // Only an empty stored value starts the selection, which tries the Android ID first, then
        // the telephony device ID, then a random UUID.
        if (TextUtils.isEmpty(uuid)) {
            String android_id = Settings.Secure.getString(MainApp.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            if (!TextUtils.isEmpty(android_id)) {
                saveUuid(android_id);
                return android_id;
            }
            String deviceId = null;
            try {
                // The device ID is read only when READ_PHONE_STATE is granted. Any exception is
                // logged, and selection falls through to a random UUID.
                if (ActivityCompat.checkSelfPermission(MainApp.getContext(), Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    deviceId = ((TelephonyManager) MainApp.getContext().getSystemService(Context.TELEPHONY_SERVICE))
                            .getDeviceId();
                }
            } catch (Exception e) {
                LogUtils.e("e:" + e);
            }
            if (!TextUtils.isEmpty(deviceId)) {
                saveUuid(deviceId);
                return deviceId;
            }
            String newId = UUID.randomUUID().toString();
            saveUuid(newId);
            return newId;

        }
        LogUtils.d("ahq", "uuid:" + uuid);
        LogUtils.d("ahq", "uuid:" + uuid.length());
        return uuid;
    }

    private static void saveUuid(String uuid) {
        SPUtils.putString("uuid", uuid);
        LogUtils.d("ahq", "uuid:" + uuid);
        LogUtils.d("ahq", "uuid:" + uuid.length());
    }
}
