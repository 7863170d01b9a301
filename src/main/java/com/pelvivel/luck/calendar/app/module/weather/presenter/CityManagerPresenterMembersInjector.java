/*
 * Performs field injection for CityManagerPresenter: injectMembers reads one value from each of
 * the three providers and writes it into the presenter's package-private fields. It does this
 * through static setters that the factory also calls directly. These setters must share the
 * presenter's package because the fields have no access modifier.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.app.Application;

import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供给Dagger2的MembersInjector类
 */
public final class CityManagerPresenterMembersInjector implements MembersInjector<CityManagerPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  public CityManagerPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(CityManagerPresenter instance) {
    injectFields(instance);
  }

  /**
   * Each call asks every provider again, so the presenter receives whatever instance the provider
   * supplies at that moment.
   */
  public void injectFields(CityManagerPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setApplication(instance, applicationProvider.get());
  }

  public static void setErrorHandler(
      CityManagerPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void setAppManager(
      CityManagerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(
      CityManagerPresenter instance, Application application) {
    instance.application = application;
  }
}
