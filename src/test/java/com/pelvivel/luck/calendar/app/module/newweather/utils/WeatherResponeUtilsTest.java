/*
 * Checks that the weather response decoder turns Base64 text of gzip-compressed UTF-8 JSON back
 * into the JSON string, and answers an empty string for null input.
 */
package com.pelvivel.luck.calendar.app.module.newweather.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

/** The weather server sends its content and living fields as Base64 of gzip JSON. */
public class WeatherResponeUtilsTest {

    @Test
    public void decodesBase64OfGzipAndAnswersEmptyForNothing() throws Exception {
        String json = "{\"temperature\":21.5,\"skycon\":\"晴\"}";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try-with-resources block closes the gzip stream before the bytes are read, so its
        // trailer is included when they are Base64-encoded.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes("UTF-8"));
        }
        String content = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);

        assertEquals(json, WeatherResponeUtils.getResponseStr(content));
        assertEquals("", WeatherResponeUtils.getResponseStr(null));
    }
}
