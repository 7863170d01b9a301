/*
 * Sets the two injected fields of VideoRecommendModel. It does this either from stored providers
 * through injectMembers, or directly through the static setters that the factory also calls.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecommendModel_MembersInjector implements MembersInjector<VideoRecommendModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VideoRecommendModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoRecommendModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Fetches Gson first and then the Application, with one provider call each per injection.
     */
    @Override
    public void injectMembers(VideoRecommendModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, which works only because this class shares the
     * model's package.
     */
    public static void injectMGson(VideoRecommendModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoRecommendModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
