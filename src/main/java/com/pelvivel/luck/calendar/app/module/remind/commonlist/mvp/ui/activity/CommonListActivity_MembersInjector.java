/*
 * Supplies the activity's presenter: a Provider is held from construction, and each injectMembers
 * call stores one presenter from it on the activity through the base activity injector; create is
 * a factory for the same constructor.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.presenter.CommonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonListActivity_MembersInjector implements MembersInjector<CommonListActivity> {
  private final Provider<CommonListPresenter> mPresenterProvider;

  public CommonListActivity_MembersInjector(Provider<CommonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonListActivity> create(
      Provider<CommonListPresenter> mPresenterProvider) {
    return new CommonListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonListActivity instance) {
    // The presenter is fetched from the provider at injection time, not when the injector is
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
