// Stand-in for the RxErrorHandler library (not served by any registry): only the members this app calls, written from its callers.
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Hands an error to the app's {@link ResponseErrorListener} together with the application context.
 */
public class ErrorHandlerFactory {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        mResponseErrorListener.handleResponseError(mContext, throwable);
    }
}
