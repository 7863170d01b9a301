/*
 * Writes Gson and Application into the injected fields of a GuidesModel.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidesModel_MembersInjector implements MembersInjector<GuidesModel> {
    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    @Override
    public void injectMembers(GuidesModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, so this class has to stay in GuidesModel's
     * package; calling it again overwrites the previous value.
     */
    public static void injectGson(GuidesModel instance, Gson gson)  {
        instance.gson = gson;
    }

    public static void injectApplication(GuidesModel instance,
            Application application)  {
        instance.application = application;
    }
}
