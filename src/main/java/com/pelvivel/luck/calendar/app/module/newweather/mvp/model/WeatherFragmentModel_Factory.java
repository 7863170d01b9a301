/*
 * Dagger factory that assembles WeatherFragmentModel in two steps: constructor injection with the
 * repository manager, then field injection of Gson and Application through
 * WeatherFragmentModel_MembersInjector's static setters. get reads each provider on every call and
 * returns a new model each time. create only stores the providers. newWeatherFragmentModel calls
 * the constructor alone, leaving both injected fields null.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherFragmentModel_Factory implements Factory<WeatherFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeatherFragmentModel get() {
    // No caching happens here; each call builds and injects a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WeatherFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before the field setters, so the injected fields are null while the
    // constructor runs.
    WeatherFragmentModel instance = new WeatherFragmentModel(repositoryManagerProvider.get());
    WeatherFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeatherFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; mGson and mApplication stay null until set separately.
   */
  public static WeatherFragmentModel newWeatherFragmentModel(IRepositoryManager repositoryManager) {
    return new WeatherFragmentModel(repositoryManager);
  }
}
