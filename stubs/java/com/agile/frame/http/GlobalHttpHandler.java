// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sees every http request before it is sent and every response (with its body text) after it arrives. */
public interface GlobalHttpHandler {
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
