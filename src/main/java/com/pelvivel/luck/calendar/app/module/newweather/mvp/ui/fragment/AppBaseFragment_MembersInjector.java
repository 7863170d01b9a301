/*
 * Injects a presenter into any AppBaseFragment subclass. injectMembers calls get on the held
 * provider at each injection and stores the result through
 * BaseFrgt_MembersInjector.injectMPresenter. The injector does not keep the presenter itself.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.agile.frame.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppBaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<AppBaseFragment<P>> {

  private final Provider<P> mPresenterProvider;

  public AppBaseFragment_MembersInjector(
      Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppBaseFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBaseFragment<P> instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
