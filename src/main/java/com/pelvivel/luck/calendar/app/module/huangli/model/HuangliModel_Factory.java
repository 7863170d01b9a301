/*
 * Builds HuangliModel instances for Dagger from three providers. get delegates to provideInstance,
 * which first calls the constructor with the repository manager and then sets mGson and
 * mApplication through HuangliModel_MembersInjector. Because of that order, both fields are still
 * null while the constructor runs. This factory keeps no cache, so every get call yields a new
 * model.
 */
package com.pelvivel.luck.calendar.app.module.huangli.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuangliModel_Factory implements Factory<HuangliModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HuangliModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HuangliModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HuangliModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first and field injection second, and each provider's get is
    // called once per instance.
    HuangliModel instance = new HuangliModel(repositoryManagerProvider.get());
    HuangliModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HuangliModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no model is built until get is called.
   */
  public static HuangliModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HuangliModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so the returned model has null mGson and
   * mApplication until someone injects them.
   */
  public static HuangliModel newHuangliModel(IRepositoryManager repositoryManager) {
    return new HuangliModel(repositoryManager);
  }
}
