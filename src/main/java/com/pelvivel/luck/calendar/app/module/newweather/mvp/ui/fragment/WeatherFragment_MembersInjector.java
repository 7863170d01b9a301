/*
 * Injects a WeatherFragmentPresenter into WeatherFragment. The injector holds a provider, and each
 * injectMembers call takes one presenter from it and stores it on the fragment through
 * BaseFrgt_MembersInjector.injectMPresenter. create is a static shortcut for the constructor that
 * hands the injector back typed as a MembersInjector.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter.WeatherFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @Description: 天气主页面、滑动切换界面
 */
@SuppressWarnings("ALL")
public final class WeatherFragment_MembersInjector
    implements MembersInjector<WeatherFragment> {

  private final Provider<WeatherFragmentPresenter> mPresenterProvider;

  public WeatherFragment_MembersInjector(
          Provider<WeatherFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherFragment> create(
          Provider<WeatherFragmentPresenter> mPresenterProvider) {
    return new WeatherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
