package com.pelvivel.luck.calendar.app.utils;

/**
 * The secret that closes the request signature string built by ParamUtils.getaAppSign. The
 * real key is not part of the sources; like the other ids in this code it is a placeholder.
 */
public class AppSignUtils {

    private static final String APP_SIGN_KEY = "YOUR_APP_SIGN_KEY";

    public static String getKey() {
        return APP_SIGN_KEY;
    }
}
