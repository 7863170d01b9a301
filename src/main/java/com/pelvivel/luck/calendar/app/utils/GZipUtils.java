/*
 * Turns a byte array into a UTF-8 string, gunzipping it first when its first two bytes carry the
 * gzip signature and decoding it directly otherwise.
 */
package com.pelvivel.luck.calendar.app.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class GZipUtils {

    public static String decompress(byte[] zipBytes) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (zipBytes == null || zipBytes.length == 0)
            return "";
        if (isCompressed(zipBytes)) {
            GZIPInputStream unzip = new GZIPInputStream(new ByteArrayInputStream(zipBytes));
            BufferedReader d = new BufferedReader(new InputStreamReader(unzip, "UTF-8"));
            try {
                String line = null;
                // readLine strips line breaks, so a compressed "a\nb" comes back as "ab".
                while ((line = d.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                d.close();
            }
        } else {
            sb.append(new String(zipBytes, "UTF-8"));
        }
        return sb.toString();
    }

    public static boolean isCompressed(byte[] compressed) {
        // GZIP_MAGIC's low byte comes first in the stream, and arrays shorter than two bytes throw
        // ArrayIndexOutOfBoundsException.
        return (compressed[0] == (byte) (GZIPInputStream.GZIP_MAGIC)) && (compressed[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
    }
}
