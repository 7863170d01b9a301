/*
 * Builds HuanglisModel instances for Dagger. Each get() constructs a new model with the repository
 * manager from its provider, then sets the gson and application fields through the members
 * injector's static setters. The factory keeps only the three providers and asks them for values
 * on every build.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuanglisModelFactory implements Factory<HuanglisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HuanglisModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HuanglisModel get() {
    return newHuanglisModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static HuanglisModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HuanglisModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HuanglisModel newHuanglisModel(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor injection happens first, so both fields stay null until the next two lines run.
    HuanglisModel huanglisModel = new HuanglisModel(repositoryManagerProvider.get());
    HuanglisModelMembersInjector.injectGson(huanglisModel, gsonProvider.get());
    HuanglisModelMembersInjector.injectApplication(huanglisModel, applicationProvider.get());
    return huanglisModel;
  }
}
