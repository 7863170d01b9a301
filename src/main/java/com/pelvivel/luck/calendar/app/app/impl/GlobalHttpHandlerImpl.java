/*
 * Leaves HTTP traffic unchanged: onHttpRequestBefore returns the request it is given and
 * onHttpResultResponse returns the response it is given, without reading the body text passed in.
 */
package com.pelvivel.luck.calendar.app.app.impl;

import android.content.Context;

import com.agile.frame.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    public GlobalHttpHandlerImpl(Context context) {
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
