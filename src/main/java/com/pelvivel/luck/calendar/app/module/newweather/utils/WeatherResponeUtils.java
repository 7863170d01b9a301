/*
 * Turns an encoded response into text by Base64-decoding it and passing the bytes to
 * GZipUtils.decompress. Null or empty input returns "", and so does an IOException during
 * decompression.
 */
package com.pelvivel.luck.calendar.app.module.newweather.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.pelvivel.luck.calendar.app.utils.GZipUtils;

import java.io.IOException;

public class WeatherResponeUtils {



    public static String getResponseStr(String response){

        if(TextUtils.isEmpty(response)){
            return "";
        }

        String returnStr = "";

        try {
            returnStr = GZipUtils.decompress(Base64.decode(response.getBytes(),Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return returnStr;

    }
}
