/*
 * Supplies WeatherModel instances to Dagger, building each from the IRepositoryManager its
 * provider returns.
 */
package com.pelvivel.luck.calendar.app.module.weather.model;

import com.agile.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * No scoping here: every call yields a new WeatherModel.
   */
  @Override
  public WeatherModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static WeatherModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WeatherModel(repositoryManagerProvider.get());
  }

  /**
   * Static creator for the factory. The newWeatherModel method below builds a model straight from
   * a manager without a provider.
   */
  public static WeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WeatherModel_Factory(repositoryManagerProvider);
  }

  public static WeatherModel newWeatherModel(IRepositoryManager repositoryManager) {
    return new WeatherModel(repositoryManager);
  }
}
