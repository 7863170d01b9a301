/*
 * Builds SearchCityPresenter for Dagger. The model and view go through the constructor, then the
 * app manager and application are written into its fields with
 * SearchCityPresenterMembersInjector's static setters. Each get call pulls values from the four
 * providers again and returns a new presenter. No error handler is supplied, matching the
 * presenter's two injected fields.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.app.Application;

import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.weather.contract.SearchCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 提供给Dagger2的Factory类
 */
public final class SearchCityPresenterFactory implements Factory<SearchCityPresenter> {
  private Provider<SearchCityContract.Model> searchModelProvider;

  private Provider<SearchCityContract.View2> searchViewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  public SearchCityPresenterFactory(
      Provider<SearchCityContract.Model> searchModelProvider,
      Provider<SearchCityContract.View2> searchViewProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.searchModelProvider = searchModelProvider;
    this.searchViewProvider = searchViewProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchCityPresenter get() {
    return createPresenter();
  }

  public SearchCityPresenter createPresenter() {
    return createPresenterWithProviders(
        searchModelProvider, searchViewProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Field injection follows construction, so the app manager and application are null while the
   * constructor runs.
   */
  public static SearchCityPresenter createPresenterWithProviders(
      Provider<SearchCityContract.Model> searchModelProvider,
      Provider<SearchCityContract.View2> searchViewProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    SearchCityPresenter instance =
        newPresenter(searchModelProvider.get(), searchViewProvider.get());
    SearchCityPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    SearchCityPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with only the constructor arguments set; its injected fields remain null
   * until the setters run.
   */
  public static SearchCityPresenter newPresenter(
      SearchCityContract.Model searchModel,SearchCityContract.View2 searchView) {
    return new SearchCityPresenter(searchModel,searchView);
  }
}
