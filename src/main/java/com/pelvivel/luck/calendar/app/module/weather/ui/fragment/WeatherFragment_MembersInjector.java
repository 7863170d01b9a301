/*
 * Supplies a WeatherFragment with its dependencies from two providers. The presenter is handed to
 * the base fragment injector, which sets the presenter field, and the RxPermissions instance is
 * assigned straight to the fragment's rxPermissions field.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragment_MembersInjector
    implements MembersInjector {
  private Provider<WeatherPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  public WeatherFragment_MembersInjector(
      Provider<WeatherPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The interface passes a plain Object, so any instance that is not a WeatherFragment fails
    // here with a ClassCastException.
    injectFragment((WeatherFragment) instance);
  }

  /**
   * Both providers are asked again on every call, presenter first.
   */
  public void injectFragment(WeatherFragment instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRxPermissions(WeatherFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
