// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.http.log;

import com.agile.frame.http.GlobalHttpHandler;
import com.agile.frame.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * Network interceptor of the framework's OkHttp client: logs requests and responses as the level
 * asks, and hands each response with its body text to the app's GlobalHttpHandler.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler handler;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level printLevel) {
        this.handler = handler;
        this.printLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if (logRequest) {
            LogUtils.d(TAG, "--> " + request.method() + " " + request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && isParseable(body.contentType())) {
            bodyString = readBody(response, body);
        }
        if (logResponse) {
            LogUtils.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1000000L + "ms) " + bodyString);
        }
        if (handler != null) {
            return handler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    /** Reads the body text without consuming it, so the caller still gets the whole body. */
    private static String readBody(Response response, ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            Buffer unzipped = new Buffer();
            unzipped.writeAll(Okio.buffer(new GzipSource(buffer)));
            buffer = unzipped;
        }
        return buffer.readString(body.contentType().charset(Charset.forName("UTF-8")));
    }

    private static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.type().toLowerCase();
        String subtype = mediaType.subtype().toLowerCase();
        return type.equals("text") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
