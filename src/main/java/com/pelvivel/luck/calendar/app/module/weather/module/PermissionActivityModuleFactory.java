/*
 * Dagger factory for the RxPermissions binding declared in PermissionActivityModule. get() takes
 * the current IView from the provider and hands it through the static overloads to the module
 * method. It then passes the result through checkNotNull with the given message, so a null from
 * the module fails right there. create() wraps a view provider in a new factory.
 */
package com.pelvivel.luck.calendar.app.module.weather.module;

import com.agile.frame.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionActivityModuleFactory implements Factory<RxPermissions> {
  private final Provider<? extends IView> delegateProvider;

  public PermissionActivityModuleFactory(Provider<? extends IView> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(delegateProvider);
  }

  /**
   * Calls get() on the provider on every use, and the module builds a fresh RxPermissions each
   * time; this factory keeps nothing between calls.
   */
  public static RxPermissions provideRxPermissions(
      Provider<? extends IView> delegateProvider) {
    return provideRxPermissions(delegateProvider.get());
  }

  public static PermissionActivityModuleFactory create(
      Provider<? extends IView> delegateProvider) {
    return new PermissionActivityModuleFactory(delegateProvider);
  }

  public static RxPermissions provideRxPermissions(IView delegate) {
    return Preconditions.checkNotNull(
        PermissionActivityModule.provideRxPermissions(delegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
