package com.pelvivel.luck.calendar.app.app.impl;

import android.content.Context;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Receives every error of an Rx request handled by RxErrorHandler and logs what went wrong; the
 * screens show their own failure state.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg = "未知错误";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = "请求失败: http " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException || t instanceof JsonIOException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        Timber.tag("Catch-Error").w(t, msg);
    }
}
