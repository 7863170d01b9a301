/*
 * Dagger factory that assembles HomeFragmentModel in two steps: constructor injection with the
 * repository manager, then field injection of Gson and Application through the static setters of
 * HomeFragmentModel_MembersInjector. get reads each provider again on every call, so each call
 * yields a new model. create only stores the three providers. newHomeFragmentModel calls the
 * constructor alone and leaves both injected fields null.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeFragmentModel get() {
    // Delegates to provideInstance with the stored providers; this factory does not cache, so any
    // sharing of instances has to come from whatever wraps the factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens before the field setters run, so mGson and mApplication are still null
    // inside the constructor.
    HomeFragmentModel instance = new HomeFragmentModel(repositoryManagerProvider.get());
    HomeFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; mGson and mApplication stay null until set separately.
   */
  public static HomeFragmentModel newHomeFragmentModel(IRepositoryManager repositoryManager) {
    return new HomeFragmentModel(repositoryManager);
  }
}
