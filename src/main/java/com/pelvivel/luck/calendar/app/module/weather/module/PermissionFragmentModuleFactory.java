/*
 * Dagger factory for the RxPermissions binding of PermissionFragmentModule. get() reads the
 * current WeatherContract.View2 from the provider, forwards it through the static overloads to the
 * module method, and checks the result with checkNotNull, which fails with the given message if it
 * is null. create() wraps a view provider in a new factory.
 */
package com.pelvivel.luck.calendar.app.module.weather.module;

import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionFragmentModuleFactory implements Factory<RxPermissions> {
  private final Provider<WeatherContract.View2> delegateProvider;

  public PermissionFragmentModuleFactory(Provider<WeatherContract.View2> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(delegateProvider);
  }

  public static RxPermissions provideRxPermissions(
      Provider<WeatherContract.View2> delegateProvider) {
    return provideRxPermissions(delegateProvider.get());
  }

  public static PermissionFragmentModuleFactory create(
      Provider<WeatherContract.View2> delegateProvider) {
    return new PermissionFragmentModuleFactory(delegateProvider);
  }

  /**
   * Each call reaches the module method, which builds a new RxPermissions; this class holds only
   * the provider and caches no instance.
   */
  public static RxPermissions provideRxPermissions(WeatherContract.View2 delegate) {
    return Preconditions.checkNotNull(
        PermissionFragmentModule.provideRxPermissions(delegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
