// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.http.log;

import com.agile.frame.http.GlobalHttpHandler;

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
 * Network interceptor of the framework's OkHttp client: hands each response with its body text to
 * the app's GlobalHttpHandler. The app turns logging off (Level.NONE), so nothing is logged.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE
    }

    private final GlobalHttpHandler handler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && isParseable(body.contentType())) {
            bodyString = readBody(response, body);
        }
        return handler.onHttpResultResponse(bodyString, chain, response);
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
