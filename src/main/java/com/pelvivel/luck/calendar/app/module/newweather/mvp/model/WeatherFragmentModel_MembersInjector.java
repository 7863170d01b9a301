/*
 * Performs field injection for WeatherFragmentModel by writing its package-private mGson and
 * mApplication directly, which relies on both classes sharing a package. injectMembers resolves
 * both providers on each call. The static setters take values the caller has already resolved, and
 * the factory uses them right after construction.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragmentModel_MembersInjector
    implements MembersInjector<WeatherFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeatherFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeatherFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeatherFragmentModel instance) {
    // Gson is assigned before Application; each provider is read once per call.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(WeatherFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WeatherFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
