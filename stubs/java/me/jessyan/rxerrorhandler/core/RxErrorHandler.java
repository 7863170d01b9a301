// Stand-in for the RxErrorHandler library (not served by any registry): only the members this app calls, written from its callers.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Holds the app-wide error handling: errors given to {@link #getHandlerFactory()} go to the
 * registered {@link ResponseErrorListener}.
 */
public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    private RxErrorHandler(Builder builder) {
        this.mHandlerFactory = new ErrorHandlerFactory(builder.context, builder.responseErrorListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
