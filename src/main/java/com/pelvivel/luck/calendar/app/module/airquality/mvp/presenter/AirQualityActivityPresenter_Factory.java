/*
 * Creates a fresh AirQutalityActivityPresenter on each get() from six providers. Model and view go
 * to the constructor, and the error handler, Application, image loader and app manager are
 * assigned afterwards through AirQualityActivityPresenter_MembersInjector. The component passes
 * the cached model provider and the fixed view provider and wraps this factory in DoubleCheck, so
 * one presenter is made per component. get(), providePresenter() and newPresenter() share one
 * construction path.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.contract.AirQualityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQualityActivityPresenter_Factory implements Factory<AirQutalityActivityPresenter> {
    /**
     * Typed as the contract's Model; the component supplies a provider of
     * AirQutalityActivityModel, which fits because that class implements the interface.
     */
    private final Provider<AirQualityContract.Model> modelProvider;

    private final Provider<AirQualityContract.View2> viewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; no get() is called until a presenter is requested.
     */
    public AirQualityActivityPresenter_Factory(
        Provider<AirQualityContract.Model> modelProvider,
        Provider<AirQualityContract.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AirQutalityActivityPresenter get() {
        return providePresenter();
    }

    public AirQutalityActivityPresenter providePresenter() {
        return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AirQutalityActivityPresenter newPresenter(
        Provider<AirQualityContract.Model> modelProvider,
        Provider<AirQualityContract.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        // The four injected fields are null inside the presenter constructor and are only set by
        // the lines below, so constructor code can rely only on model and rootView.
        AirQutalityActivityPresenter presenter = new AirQutalityActivityPresenter(modelProvider.get(), viewProvider.get());
        // Each injection calls its provider's get() now; with the component's providers, a null
        // from AppComponent throws NullPointerException here, before the presenter is returned.
        AirQualityActivityPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        AirQualityActivityPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        AirQualityActivityPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AirQualityActivityPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static AirQualityActivityPresenter_Factory create(
        Provider<AirQualityContract.Model> modelProvider,
        Provider<AirQualityContract.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new AirQualityActivityPresenter_Factory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }
}
