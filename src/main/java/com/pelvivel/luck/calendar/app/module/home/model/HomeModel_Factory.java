/*
 * Builds HomeModel in two steps. The constructor receives the repository manager, then mGson and
 * mApplication are set through HomeModel_MembersInjector. Each provider is read on every get, so
 * without an outer DoubleCheck each call would create a separate model. DaggerHomeComponent
 * supplies the three providers from AppComponent.
 */
package com.pelvivel.luck.calendar.app.module.home.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first because the fields can only be assigned on an existing
    // instance.
    HomeModel instance = new HomeModel(repositoryManagerProvider.get());
    HomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The returned model keeps mGson and mApplication null until
   * something injects them.
   */
  public static HomeModel newHomeModel(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
