/*
 * Builds VideoRecommendModel instances for Dagger. The model is constructed with a repository
 * manager, and then its Gson and Application fields are set through the members injector. Each get
 * call asks all three providers for values, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRecommendModel_Factory implements Factory<VideoRecommendModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VideoRecommendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VideoRecommendModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor injection comes first because the field setters need an existing instance. The
     * field order here matches injectMembers in the members injector.
     */
    public static VideoRecommendModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        VideoRecommendModel instance = new VideoRecommendModel(repositoryManagerProvider.get());
        VideoRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VideoRecommendModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoRecommendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Creates a model with the constructor only, so mGson and mApplication stay null until
     * something injects them.
     */
    public static VideoRecommendModel newVideoRecommendModel(IRepositoryManager repositoryManager) {
        return new VideoRecommendModel(repositoryManager);
    }
}
