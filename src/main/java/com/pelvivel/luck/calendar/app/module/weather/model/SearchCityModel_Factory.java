/*
 * Creates SearchCityModel instances for Dagger, each from an IRepositoryManager fetched through
 * the held provider.
 */
package com.pelvivel.luck.calendar.app.module.weather.model;

import com.agile.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCityModel_Factory implements Factory<SearchCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchCityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Delegates to provideInstance, so every get yields a fresh model built with the provider's
   * current value.
   */
  @Override
  public SearchCityModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static SearchCityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchCityModel(repositoryManagerProvider.get());
  }

  public static SearchCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchCityModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a manager already in hand, bypassing any provider.
   */
  public static SearchCityModel newSearchCityModel(IRepositoryManager repositoryManager) {
    return new SearchCityModel(repositoryManager);
  }
}
