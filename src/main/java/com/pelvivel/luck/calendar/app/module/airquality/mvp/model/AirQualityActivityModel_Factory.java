/*
 * Builds a new AirQutalityActivityModel on each get(): the repository manager goes to the
 * constructor, then Gson and Application are set as fields through
 * AirQualityActivityModel_MembersInjector. It never caches; the component wraps it in DoubleCheck
 * for that. create() is the entry the component uses, and get(), provideModel() and newModel() all
 * end in the same construction.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirQualityActivityModel_Factory implements Factory<AirQutalityActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AirQualityActivityModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<com.google.gson.Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AirQutalityActivityModel get() {
        return provideModel();
    }

    public AirQutalityActivityModel provideModel() {
        return newModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AirQutalityActivityModel newModel(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<com.google.gson.Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // The constructor runs first and field injection second, so gson and application are still
        // null while the constructor runs.
        AirQutalityActivityModel model = new AirQutalityActivityModel(repositoryManagerProvider.get());
        // Each provider's get() is called here, so the AppComponent lookups happen once for each
        // new model.
        AirQualityActivityModel_MembersInjector.injectGson(model, gsonProvider.get());
        AirQualityActivityModel_MembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static AirQualityActivityModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<com.google.gson.Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new AirQualityActivityModel_Factory(
            repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
