/*
 * Sets the model's gson and application fields, which are package-private; that is why these
 * helpers sit in the model's package. The static inject methods take ready values and are what the
 * model factory calls, while injectMembers() pulls fresh values from the stored providers at call
 * time.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirQualityActivityModel_MembersInjector implements MembersInjector<AirQutalityActivityModel> {
    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    public AirQualityActivityModel_MembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AirQutalityActivityModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AirQualityActivityModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AirQutalityActivityModel instance) {
        injectFields(instance);
    }

    public void injectFields(AirQutalityActivityModel instance) {
        // Follows the same order as the factory, gson before application; each get() runs when
        // injectFields is called, not when the injector is built.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(AirQutalityActivityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AirQutalityActivityModel instance, Application application) {
        instance.application = application;
    }
}
