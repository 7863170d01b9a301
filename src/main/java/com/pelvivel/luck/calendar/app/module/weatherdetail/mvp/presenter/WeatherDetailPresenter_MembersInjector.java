/*
 * Fills the four framework fields of a WeatherDetailPresenter from Dagger providers. injectMembers
 * hands off to injectFields, which asks each provider for a value on every call and passes it to a
 * static setter that writes the field directly.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailPresenter_MembersInjector implements MembersInjector<WeatherDetailPresenter> {
  /**
   * Each provider is queried once per injection, so the provider's own scoping decides whether
   * several presenters share one instance.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  public WeatherDetailPresenter_MembersInjector (Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WeatherDetailPresenter> create (Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeatherDetailPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers (WeatherDetailPresenter instance) {
    injectFields(instance);
  }

  /**
   * Assignment order is error handler, application, image loader, then app manager; a provider
   * that throws leaves the later fields unset.
   */
  public void injectFields (WeatherDetailPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * The setters are static and need no injector instance, so a single field can be assigned with a
   * value that comes from no provider.
   */
  public static void setRxErrorHandler (WeatherDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void setApplication (WeatherDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader (WeatherDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager (WeatherDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
