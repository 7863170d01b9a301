/*
 * Configures the agile frame's global modules: the network stack, image loading, error handling
 * and lifecycle hooks. applyOptions fills the builder with the luck base URL, GlideImageLoader,
 * the HTTP handler and the error listener. It also passes callbacks that tune Gson, Retrofit and
 * OkHttp when those clients are built. The three inject methods each add one callback
 * implementation to the lists the framework passes in.
 */
package com.pelvivel.luck.calendar.app.app.config;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.agile.frame.delegate.AppLifecycles;
import com.agile.frame.di.module.GlobalConfigModule;
import com.agile.frame.http.log.RequestInterceptor;
import com.agile.frame.integration.ConfigModule;
import com.pelvivel.luck.calendar.app.image.GlideImageLoader;
import com.pelvivel.luck.calendar.app.app.impl.ActivityLifecycleCallbacksImpl;
import com.pelvivel.luck.calendar.app.app.impl.AppLifecyclesImpl;
import com.pelvivel.luck.calendar.app.app.impl.FragmentLifecycleCallbacksImpl;
import com.pelvivel.luck.calendar.app.app.impl.GlobalHttpHandlerImpl;
import com.pelvivel.luck.calendar.app.app.impl.ResponseErrorListenerImpl;
import com.pelvivel.luck.calendar.app.base.http.ApiManage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HTTP logging is set to NONE, so requests and responses are not logged.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder
                .baseurl(ApiManage.getLuckURL())
                .imageLoaderStrategy(new GlideImageLoader())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {    //这里可以自己自定义配置Gson的参数
                    gsonBuilder
                            .serializeNulls()//支持序列化null的参数
                            .enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {    //这里可以自己自定义配置Retrofit的参数

                })
                .okhttpConfiguration((context1, okHttpBuilder) -> {    //这里可以自己自定义配置okhttp的参数
                    // Only the write timeout is set to 10 seconds. Connect and read timeouts keep
                    // OkHttp's defaults.
                    okHttpBuilder.writeTimeout(10L, TimeUnit.SECONDS);
                    //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
                    ProgressManager.getInstance().with(okHttpBuilder);
                    // RetrofitUrlManager adds an interceptor that reads the Domain-Name header and
                    // swaps in the base URL registered for that name in MainApp.
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                });
    }

    //这里可以添加一个或多个框架
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // One implementation is added to each list. The framework supplies the lists and calls the
        // added callbacks.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
