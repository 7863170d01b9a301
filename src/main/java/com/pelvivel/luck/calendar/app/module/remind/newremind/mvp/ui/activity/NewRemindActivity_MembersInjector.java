/*
 * Sets NewRemindActivity's presenter during injection. injectMembers takes a fresh presenter from
 * the Provider on each call and passes it to the base activity's injector, which stores it in the
 * activity.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.presenter.NewRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRemindActivity_MembersInjector
    implements MembersInjector<NewRemindActivity> {
  private final Provider<NewRemindPresenter> mPresenterProvider;

  public NewRemindActivity_MembersInjector(Provider<NewRemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRemindActivity> create(
      Provider<NewRemindPresenter> mPresenterProvider) {
    return new NewRemindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRemindActivity instance) {
    // Delegates to the base activity injector, which holds the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
