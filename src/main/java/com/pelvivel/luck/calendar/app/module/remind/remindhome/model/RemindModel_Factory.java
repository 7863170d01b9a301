/*
 * Dagger factory that builds a new RemindModel on each get(), reading the repository manager from
 * its provider at that moment. create wraps a provider into a factory, and newRemindModel skips
 * providers when the manager is already resolved.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.model;

import com.agile.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindModel_Factory implements Factory<RemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RemindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RemindModel get() {  
    // Delegates to the static helper, so both the instance path and the static path build the
    // model the same way.
    return provideInstance(repositoryManagerProvider);
  }

  public static RemindModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RemindModel(repositoryManagerProvider.get());
  }

  public static RemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new RemindModel_Factory(repositoryManagerProvider);
  }

  public static RemindModel newRemindModel(IRepositoryManager repositoryManager) {  
    return new RemindModel(repositoryManager);
  }
}
