/*
 * Builds WeatherPresenter for Dagger in two steps. The model and view go into the constructor,
 * then WeatherPresenterMembersInjector's static setters receive the error handler, app manager and
 * application. Each get call reads all five providers again and returns a new presenter, so no
 * instance is shared between calls.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.app.Application;

import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供给Dagger2的Factory类
 */
public final class WeatherPresenterFactory implements Factory<WeatherPresenter> {
  private Provider<WeatherContract.Model> modelProvider;

  private Provider<WeatherContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  public WeatherPresenterFactory(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherPresenter get() {
    return createPresenter();
  }

  public WeatherPresenter createPresenter() {
    return createPresenterWithProviders(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * The three setters run only after construction, so the values they set are not yet available
   * inside the constructor.
   */
  public static WeatherPresenter createPresenterWithProviders(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    WeatherPresenter instance =
        newPresenter(modelProvider.get(), viewProvider.get());
    WeatherPresenterMembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    WeatherPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    WeatherPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns an instance with constructor arguments only; callers that skip the setters get a
   * presenter without those three values.
   */
  public static WeatherPresenter newPresenter(
      WeatherContract.Model model, WeatherContract.View2 view) {
    return new WeatherPresenter(model, view);
  }
}
