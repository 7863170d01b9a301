/*
 * Creates NewRemindModel objects from a stored IRepositoryManager provider. Each call to get asks
 * the provider again and builds a new model. The factory keeps no instance of its own, so reuse
 * depends on how it is wrapped.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model;

import com.agile.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRemindModel_Factory implements Factory<NewRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewRemindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewRemindModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Static form of get, for callers without a factory object; the provider is read once per call.
   */
  public static NewRemindModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewRemindModel(repositoryManagerProvider.get());
  }

  public static NewRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewRemindModel_Factory(repositoryManagerProvider);
  }
}
