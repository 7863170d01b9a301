/*
 * Builds FortunesModel instances for Dagger. It first constructs the model with the repository
 * manager, then assigns the Gson and Application fields through the members injector's static
 * setters. Each get call creates a new model, and the factory keeps no instance.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortunesModelFactory implements Factory<FortunesModel> {
    /**
     * Providers are asked for values each time a model is built, not when the factory is created.
     */
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FortunesModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FortunesModel get() {
        return newModel(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Instance shortcut to the static builder that uses this factory's own providers.
     */
    public FortunesModel newModel() {
        return newModel(managerProvider, gsonProvider, applicationProvider);
    }

    public static FortunesModel newModel(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction must come first, because the setters write fields on the finished object.
        FortunesModel model = new FortunesModel(managerProvider.get());
        FortunesModelMembersInjector.setGson(model, gsonProvider.get());
        FortunesModelMembersInjector.setApplication(model, applicationProvider.get());
        return model;
    }

    /**
     * Only wraps the three providers; no model is built until get is called.
     */
    public static FortunesModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FortunesModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}
