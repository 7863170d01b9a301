/*
 * Creates GuidesModel objects from three providers: it runs the constructor with the repository
 * manager and then writes Gson and Application into the model's fields. Each get builds a new
 * model; single-instance behaviour comes only from the DoubleCheck wrapper in the component.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidesModel_Factory implements Factory<GuidesModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public GuidesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GuidesModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only stores the providers; none is asked for a value until get is called.
     */
    public static GuidesModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider)  {
        return new GuidesModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor must run first because the fields can only be set on an existing instance;
     * each provider's get is called exactly once per model built.
     */
    public static GuidesModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider)  {
        GuidesModel instance = new GuidesModel(repositoryManagerProvider.get());
        GuidesModel_MembersInjector.injectGson(instance, gsonProvider.get());
        GuidesModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
