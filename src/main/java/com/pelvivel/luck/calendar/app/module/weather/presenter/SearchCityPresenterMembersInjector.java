/*
 * Performs field injection for SearchCityPresenter: injectMembers takes one value from each of the
 * two providers and assigns it to the presenter's package-private fields. It does this through
 * static setters that the factory also reuses. Sharing the presenter's package is required for
 * those direct field writes.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.app.Application;

import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 提供给Dagger2的MembersInjector类
 */
public final class SearchCityPresenterMembersInjector implements MembersInjector<SearchCityPresenter> {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  public SearchCityPresenterMembersInjector(
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SearchCityPresenter instance) {
    injectFields(instance);
  }

  /**
   * Providers are queried on every call and their values are never kept here.
   */
  public void injectFields(SearchCityPresenter instance) {
    setAppManager(instance, appManagerProvider.get());
    setApplication(instance, applicationProvider.get());
  }

  public static void setAppManager(
      SearchCityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(
      SearchCityPresenter instance, Application application) {
    instance.application = application;
  }
}
