/*
 * Supplies WeatherDetailModel instances to the dependency graph. Each get() builds a new model
 * from the repository-manager provider, then fills gson and application through the members
 * injector's static setters. create and the constructor only store the three providers; nothing is
 * read from them until get() is called.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherDetailModelFactory implements Factory<WeatherDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WeatherDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherDetailModel get() {
    return createInstance();
  }

  /**
   * Each call asks every provider once, so calls share an object only when a provider itself
   * returns a shared one.
   */
  public WeatherDetailModel createInstance() {
    return provideInstance(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WeatherDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the field setters need the instance, so the model's
    // constructor cannot see gson or application.
    WeatherDetailModel instance = new WeatherDetailModel(repositoryManagerProvider.get());
    WeatherDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    WeatherDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WeatherDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
