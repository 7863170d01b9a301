// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.di.component;

import android.app.Application;

import com.agile.frame.di.module.GlobalConfigModule;
import com.agile.frame.http.GlobalHttpHandler;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.http.log.RequestInterceptor;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.integration.RepositoryManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hand-written AppComponent: builds each app-wide service once from the GlobalConfigModule, the way
 * the framework's app and client modules provide them.
 */
public final class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT = 10;

    private final Application application;
    private final GlobalConfigModule config;
    private final AppManager appManager;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final IRepositoryManager repositoryManager;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.config = config;
        this.appManager = new AppManager();
        GsonBuilder gsonBuilder = new GsonBuilder();
        config.getGsonConfiguration().configGson(application, gsonBuilder);
        this.gson = gsonBuilder.create();
        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.getResponseErrorListener())
                .build();
        this.imageLoader = new ImageLoader(config.getImageLoaderStrategy());
        this.repositoryManager = new RepositoryManager(buildRetrofit());
    }

    private Retrofit buildRetrofit() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        final GlobalHttpHandler handler = config.getGlobalHttpHandler();
        okBuilder.addNetworkInterceptor(new RequestInterceptor(handler));
        okBuilder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        config.getOkhttpConfiguration().configOkhttp(application, okBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(okBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        config.getRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
        return retrofitBuilder.build();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
