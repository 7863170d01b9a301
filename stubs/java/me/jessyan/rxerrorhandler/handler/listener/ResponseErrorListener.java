// Stand-in for the RxErrorHandler library (not served by any registry): only the members this app calls, written from its callers.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Receives every error that reaches an {@code ErrorHandleSubscriber}.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
