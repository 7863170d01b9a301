/*
 * Writes HuangliModel's two injected fields onto an instance that already exists. It lives in the
 * model's package, which lets it assign the package-private fields directly. injectMembers takes a
 * value from each provider on every call, and the static setters let the factory inject without
 * creating an injector object.
 */
package com.pelvivel.luck.calendar.app.module.huangli.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuangliModel_MembersInjector implements MembersInjector<HuangliModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HuangliModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HuangliModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HuangliModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HuangliModel instance) {
    // Gson is set before Application; neither setter reads the other field, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a provider that returns null leaves the field null.
   */
  public static void injectMGson(HuangliModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HuangliModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
