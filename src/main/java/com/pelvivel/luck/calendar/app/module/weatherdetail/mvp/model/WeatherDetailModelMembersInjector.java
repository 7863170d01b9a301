/*
 * Fills the two injected fields of an existing WeatherDetailModel. injectMembers takes the values
 * from the providers given at construction; the static setters used by the factory take explicit
 * values.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherDetailModelMembersInjector implements MembersInjector<WeatherDetailModel> {
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  public WeatherDetailModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(WeatherDetailModel instance) {
    injectFields(instance);
  }

  public void injectFields(WeatherDetailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(WeatherDetailModel instance, Gson gson) {
    // Direct assignment works because gson and application have package access and this class is
    // in the model's package.
    instance.gson = gson;
  }

  public static void injectApplication(WeatherDetailModel instance, Application application) {
    instance.application = application;
  }
}
