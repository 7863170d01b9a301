/*
 * Fills the two injectable fields of an existing FortunesModel from providers. The factory reuses
 * the static setters, which write the package-private fields directly, so this class has to stay
 * in the model's package.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FortunesModelMembersInjector implements MembersInjector<FortunesModel> {
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

    public FortunesModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FortunesModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FortunesModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FortunesModel instance) {
        injectFields(instance);
    }

    /**
     * Asks each provider once per call and assigns both fields.
     */
    public void injectFields(FortunesModel instance) {
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    /**
     * No null check is made, so passing null leaves the field null.
     */
    public static void setGson(FortunesModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setApplication(FortunesModel instance, Application application) {
        instance.application = application;
    }
}
