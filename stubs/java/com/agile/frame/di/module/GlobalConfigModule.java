// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.di.module;

import android.content.Context;

import com.agile.frame.http.GlobalHttpHandler;
import com.agile.frame.http.imageloader.BaseImageLoaderStrategy;
import com.agile.frame.http.log.RequestInterceptor;
import com.google.gson.GsonBuilder;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The options a ConfigModule sets through the Builder; the AppComponent builds its services from them. */
public class GlobalConfigModule {
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    private final String baseUrl;
    private final BaseImageLoaderStrategy loaderStrategy;
    private final GlobalHttpHandler handler;
    private final ResponseErrorListener errorListener;
    private final GsonConfiguration gsonConfiguration;
    private final RetrofitConfiguration retrofitConfiguration;
    private final OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.loaderStrategy = builder.loaderStrategy;
        this.handler = builder.handler;
        this.errorListener = builder.errorListener;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public BaseImageLoaderStrategy getImageLoaderStrategy() {
        return loaderStrategy;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return handler;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return errorListener;
    }

    public GsonConfiguration getGsonConfiguration() {
        return gsonConfiguration;
    }

    public RetrofitConfiguration getRetrofitConfiguration() {
        return retrofitConfiguration;
    }

    public OkhttpConfiguration getOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        /** The only level is NONE: nothing is logged. */
        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
