/*
 * Dagger members injector for WeatherActivity, built the same way as the city manager's.
 * injectMembers casts the raw instance, then injectFields pulls a WeatherPresenter and an
 * RxPermissions from their providers and hands both to the activity. The presenter goes through
 * the base-activity injector and the permissions object by direct field assignment.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherActivityMembersInjector implements MembersInjector {

  private Provider<WeatherPresenter> weatherPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  public WeatherActivityMembersInjector(
      Provider<WeatherPresenter> weatherPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.weatherPresenterProvider = weatherPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((WeatherActivity) instance);
  }

  public void injectFields(WeatherActivity instance) {
    // The presenter is fetched and set before rxPermissions, and each provider is asked once per
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, weatherPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRxPermissions(WeatherActivity activity, RxPermissions rxPermissions) {
    activity.rxPermissions = rxPermissions;
  }
}
