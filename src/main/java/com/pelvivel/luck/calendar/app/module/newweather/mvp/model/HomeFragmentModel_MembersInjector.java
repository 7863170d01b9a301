/*
 * Performs field injection for HomeFragmentModel by writing its package-private mGson and
 * mApplication directly, which works only because both classes share a package. injectMembers
 * pulls fresh values from the two providers. The static setters take values that are already
 * resolved, and the factory uses them right after constructing the model.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentModel_MembersInjector implements MembersInjector<HomeFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeFragmentModel instance) {
    // Gson is assigned before Application; each provider is queried once per call.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(HomeFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HomeFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
