/*
 * Supplies RemindFragment with its presenter during dependency injection. It keeps the presenter
 * provider, and each injectMembers call takes the value from provider.get() and passes it,
 * together with the fragment, to the base fragment injector's presenter step. create is a static
 * factory that calls the same constructor.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.presenter.RemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindFragment_MembersInjector implements MembersInjector<RemindFragment> {
  private final Provider<RemindPresenter> mPresenterProvider;

  public RemindFragment_MembersInjector(Provider<RemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemindFragment> create(Provider<RemindPresenter> mPresenterProvider) {
    return new RemindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemindFragment instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
