/*
 * Fills the three framework dependencies of a WeatherPresenter from providers given at
 * construction. injectMembers forwards to injectFields, which pulls one value from each provider
 * and hands it to a static setter that writes the presenter's field directly. The static setters
 * can also be called on their own to set a single field without going through the providers.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.app.Application;

import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenterMembersInjector implements MembersInjector<WeatherPresenter> {
    /**
     * get() is called on each provider once per injection, so whether presenters share an instance
     * depends on what the provider returns.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;

    public WeatherPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(WeatherPresenter instance) {
        this.injectFields(instance);
    }

    public void injectFields(WeatherPresenter instance) {
        // The three values are independent of each other, so the order only matters if a provider
        // has side effects.
        setRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
        setApplication(instance, this.applicationProvider.get());
    }

    public static void setRxErrorHandler(WeatherPresenter instance, RxErrorHandler rxErrorHandler) {
        // Writes the field directly, so the presenter's fields must be accessible from this
        // package.
        instance.errorHandler = rxErrorHandler;
    }

    public static void setAppManager(WeatherPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(WeatherPresenter instance, Application application) {
        instance.application = application;
    }
}
