/*
 * Builds CityManagerModel instances for Dagger, taking the IRepositoryManager from a provider on
 * each request.
 */
package com.pelvivel.luck.calendar.app.module.weather.model;

import com.agile.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityManagerModel_Factory implements Factory<CityManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CityManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call asks the provider again and constructs a new model; nothing is cached here.
   */
  @Override
  public CityManagerModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CityManagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CityManagerModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that wraps a provider into a factory. The newCityManagerModel method below
   * skips the provider when a manager is already at hand.
   */
  public static CityManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CityManagerModel_Factory(repositoryManagerProvider);
  }

  public static CityManagerModel newCityManagerModel(IRepositoryManager repositoryManager) {
    return new CityManagerModel(repositoryManager);
  }
}
