/*
 * Supplies RxPermissions to the dependency graph. Each get() asks viewProvider for the view and
 * passes it to HuangliModule.provideRxPermissions, which builds a new instance. A null result is
 * not injected; it fails with a NullPointerException that carries the message below.
 */
package com.pelvivel.luck.calendar.app.module.huangli.module;

import com.pelvivel.luck.calendar.app.module.huangli.contract.HuangliContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HuangliModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * This provider is queried again on every get(); the view it returns is not kept here.
   */
  private final Provider<HuangliContract.View> viewProvider;

  public HuangliModule_ProvideRxPermissionsFactory(Provider<HuangliContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<HuangliContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static HuangliModule_ProvideRxPermissionsFactory create(
      Provider<HuangliContract.View> viewProvider) {
    return new HuangliModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(HuangliContract.View view) {
    return Preconditions.checkNotNull(
        HuangliModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
