/*
 * Assigns the presenter's four package-private fields: error handler, Application, image loader
 * and app manager. The presenter factory calls the static inject methods with ready values right
 * after construction. The instance path, from injectMembers() through injectFields(), reads each
 * value from its stored provider at call time. Sitting in the presenter's package is what lets it
 * write those fields directly.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQualityActivityPresenter_MembersInjector implements MembersInjector<AirQutalityActivityPresenter> {
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    public AirQualityActivityPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(AirQutalityActivityPresenter instance) {
        injectFields(instance);
    }

    public void injectFields(AirQutalityActivityPresenter instance) {
        // Fixed order of error handler, Application, image loader, then app manager, the same
        // order newPresenter uses; a provider that throws leaves the later fields unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain assignment with no null check, so passing null leaves the field null.
     */
    public static void injectErrorHandler(AirQutalityActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AirQutalityActivityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AirQutalityActivityPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AirQutalityActivityPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
