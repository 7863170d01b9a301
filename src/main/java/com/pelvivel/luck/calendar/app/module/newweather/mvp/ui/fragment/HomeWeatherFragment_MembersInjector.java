/*
 * Injects a HomeFragmentPresenter into HomeWeatherFragment. The static create factory and the
 * constructor do the same thing. Each injectMembers call asks the provider for a presenter and
 * sets it via BaseFrgt_MembersInjector.injectMPresenter, so the fragment's presenter field is
 * filled only after injection has run.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomeWeatherFragment_MembersInjector
    implements MembersInjector<HomeWeatherFragment> {

  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  public HomeWeatherFragment_MembersInjector(
      Provider<HomeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWeatherFragment> create(
      Provider<HomeFragmentPresenter> mPresenterProvider) {
    return new HomeWeatherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWeatherFragment instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
