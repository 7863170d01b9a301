/*
 * Dagger factory for RemindPresenter. Each get() reads the model and view providers at that moment
 * and constructs a new presenter. create wraps the providers into a factory, and
 * newRemindPresenter builds a presenter from instances that are already resolved.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.presenter;

import com.pelvivel.luck.calendar.app.module.remind.remindhome.contract.RemindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindPresenter_Factory implements Factory<RemindPresenter> {
  /**
   * The factory holds the providers rather than their values, so each get() resolves the model and
   * view again.
   */
  private final Provider<RemindContract.Model> modelProvider;

  private final Provider<RemindContract.View> rootViewProvider;

  public RemindPresenter_Factory(
      Provider<RemindContract.Model> modelProvider,
      Provider<RemindContract.View> rootViewProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RemindPresenter get() {  
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static RemindPresenter provideInstance(Provider<RemindContract.Model> modelProvider,
      Provider<RemindContract.View> rootViewProvider) {  
    // The model is resolved before the view, matching the constructor's argument order.
    return new RemindPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static RemindPresenter_Factory create(
      Provider<RemindContract.Model> modelProvider,
      Provider<RemindContract.View> rootViewProvider) {  
    return new RemindPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static RemindPresenter newRemindPresenter(RemindContract.Model model,
      RemindContract.View rootView) {  
    return new RemindPresenter(model, rootView);
  }
}
