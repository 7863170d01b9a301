/*
 * Fills HuanglisModel's injected fields: injectMembers takes a value from each provider and writes
 * it through the static setters, which the factory also calls directly with values it has already
 * resolved.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuanglisModelMembersInjector implements MembersInjector<HuanglisModel> {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public HuanglisModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HuanglisModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HuanglisModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HuanglisModel instance) {
    // Each provider is asked once per call, gson before application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the model's package.
   */
  public static void injectGson(HuanglisModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HuanglisModel instance, Application application) {
    instance.application = application;
  }
}
