package com.pelvivel.luck.calendar.app.module.huangli.ui.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.luck.calendar.app.module.huangli.presenter.HuangliPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Presenter goes through the base injector first, then RxPermissions is set. Each injectMembers
 * call takes whatever the providers return at that moment.
 */
public final class HuangliFragment_MembersInjector implements MembersInjector<HuangliFragment> {
  private final Provider<HuangliPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public HuangliFragment_MembersInjector(
      Provider<HuangliPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<HuangliFragment> create(
      Provider<HuangliPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new HuangliFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(HuangliFragment instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why mRxPermissions cannot be private.
   */
  public static void injectMRxPermissions(
      HuangliFragment instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
