/*
 * Loads a bundled asset through MainApp's application-wide context. It copies the asset chunk by
 * chunk into memory and decodes all of the bytes once at the end, so a multi-byte UTF-8 character
 * split across two chunks still decodes correctly.
 */
package com.pelvivel.luck.calendar.app.utils;

import com.pelvivel.luck.calendar.app.app.MainApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads json files shipped in assets.
 */
public class AssetsJsonUtils {

    /**
     * The whole asset file as UTF-8 text; "" when it cannot be read.
     */
    public static String getJsonByName(String fileName) {
        InputStream in = null;
        try {
            in = MainApp.getContext().getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 at the end of the stream, and each pass writes only the len bytes it
            // actually filled.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // in stays null when open itself throws, so close is skipped.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
