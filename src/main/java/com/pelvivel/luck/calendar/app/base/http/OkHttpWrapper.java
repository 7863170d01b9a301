/*
 * Builds one OkHttp client and one Retrofit the first time getInstance is called, then hands out
 * that same Retrofit on every later call. The client gets fixed timeouts and the URL manager's
 * host rewriting. Retrofit turns String results into raw text, parses every other type with Gson,
 * and wraps calls for RxJava 2.
 */
package com.pelvivel.luck.calendar.app.base.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own OkHttp client and Retrofit, used by ApiCreator. Requests are routed by their
 * "Domain-Name" header through RetrofitUrlManager (domains "luck" and "user" are put in MainApp).
 */
public class OkHttpWrapper {

    /**
     * Applied separately to connect, read and write, so each phase of a call may take up to 10
     * seconds on its own.
     */
    private static final long TIMEOUT_SECONDS = 10L;

    /**
     * volatile so that a thread seeing a non-null instance also sees its retrofit field fully set,
     * which the unlocked first check in getInstance relies on.
     */
    private static volatile OkHttpWrapper instance;

    private final Retrofit retrofit;

    private OkHttpWrapper() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // with(builder) adds the URL manager's interceptor before the client is built, so requests
        // carrying a Domain-Name header are redirected to the matching host.
        OkHttpClient okHttpClient = RetrofitUrlManager.getInstance().with(builder).build();
        // The luck URL is the base for requests without a Domain-Name header. Retrofit asks
        // converter factories in the order they are added, so the String factory must stay before
        // Gson, or String results would be parsed as JSON.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiManage.getLuckURL())
                .client(okHttpClient)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static OkHttpWrapper getInstance() {
        // The unlocked check avoids taking the lock once the wrapper exists, and the repeated
        // check inside the lock keeps two racing threads from each building a client.
        if (instance == null) {
            synchronized (OkHttpWrapper.class) {
                if (instance == null) {
                    instance = new OkHttpWrapper();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Services declared as Call&lt;String&gt; get the raw body text.
     */
    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null makes Retrofit move on to the next factory, which here is Gson.
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the whole body into memory and closes it. It decodes with the
                    // charset from Content-Type, falling back to UTF-8.
                    return value.string();
                }
            };
        }
    }
}
