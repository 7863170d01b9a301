/*
 * Adapts HomeModule.provideRxPermissions to Dagger's Factory interface. Each get reads the view
 * from viewProvider and creates a new RxPermissions. DaggerHomeComponent wraps the factory in
 * DoubleCheck, which keeps that to one instance per component.
 */
package com.pelvivel.luck.calendar.app.module.home.di.module;

import com.pelvivel.luck.calendar.app.module.home.contract.HomeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_ProvideRxPermissionsFactory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<HomeContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static HomeModule_ProvideRxPermissionsFactory create(
      Provider<HomeContract.View> viewProvider) {
    return new HomeModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Routes every creation through a null check, so a null from provideRxPermissions throws
   * NullPointerException with the quoted message.
   */
  public static RxPermissions proxyProvideRxPermissions(HomeContract.View view) {
    return Preconditions.checkNotNull(
        HomeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
