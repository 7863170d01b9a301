package com.pelvivel.luck.calendar.app.app.impl;

import android.content.Context;

import com.agile.frame.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request of the framework's client before it is sent and every answer before it is
 * parsed. The app needs no global headers or token refresh, so both pass through unchanged.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private final Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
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
