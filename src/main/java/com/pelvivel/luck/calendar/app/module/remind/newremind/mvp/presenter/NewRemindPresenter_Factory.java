/*
 * Builds NewRemindPresenter objects from two stored providers, one for the model and one for the
 * view. Each get reads both providers once and calls the presenter constructor, so repeated calls
 * give new presenters. Whether they share a model or view depends on the providers.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.presenter;

import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract.NewRemindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRemindPresenter_Factory implements Factory<NewRemindPresenter> {
  private final Provider<NewRemindContract.Model> modelProvider;

  private final Provider<NewRemindContract.View> rootViewProvider;

  public NewRemindPresenter_Factory(
      Provider<NewRemindContract.Model> modelProvider,
      Provider<NewRemindContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewRemindPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  /**
   * Shared by get and by callers without a factory object. The model is fetched before the view,
   * following Java's left-to-right argument order.
   */
  public static NewRemindPresenter provideInstance(Provider<NewRemindContract.Model> modelProvider,
      Provider<NewRemindContract.View> rootViewProvider) {
    return new NewRemindPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static NewRemindPresenter_Factory create(
      Provider<NewRemindContract.Model> modelProvider,
      Provider<NewRemindContract.View> rootViewProvider) {
    return new NewRemindPresenter_Factory(modelProvider, rootViewProvider);
  }
}
