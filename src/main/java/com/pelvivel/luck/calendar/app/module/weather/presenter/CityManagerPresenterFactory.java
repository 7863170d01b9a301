/*
 * Builds CityManagerPresenter for Dagger. The model and view go into the constructor, then the
 * error handler, app manager and application are written into its fields through
 * CityManagerPresenterMembersInjector's static setters. Every get call pulls values from the five
 * providers again and returns a new presenter; nothing is cached here.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.app.Application;

import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.weather.contract.CityManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供给Dagger2的Factory类
 */
public final class CityManagerPresenterFactory implements Factory<CityManagerPresenter> {
  private Provider<CityManagerContract.Model> modelProvider;

  private Provider<CityManagerContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Leaves all providers null, so get on a factory built this way throws NullPointerException when
   * it reads the first provider.
   */
  public CityManagerPresenterFactory() {
  }

  public CityManagerPresenterFactory(
      Provider<CityManagerContract.Model> modelProvider,
      Provider<CityManagerContract.View2> viewProvider,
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
  public CityManagerPresenter get() {
    return createPresenter();
  }

  public CityManagerPresenter createPresenter() {
    return createPresenterWithProviders(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Constructor injection happens before field injection, so the injected fields are still null
   * while the constructor runs.
   */
  public static CityManagerPresenter createPresenterWithProviders(
      Provider<CityManagerContract.Model> modelProvider,
      Provider<CityManagerContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    CityManagerPresenter instance =
        newPresenter(modelProvider.get(), viewProvider.get());
  CityManagerPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CityManagerPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    CityManagerPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor arguments are set here; a presenter from this method alone has null
   * injected fields.
   */
  public static CityManagerPresenter newPresenter(
      CityManagerContract.Model model, CityManagerContract.View2 view) {
    return new CityManagerPresenter(model, view);
  }
}
