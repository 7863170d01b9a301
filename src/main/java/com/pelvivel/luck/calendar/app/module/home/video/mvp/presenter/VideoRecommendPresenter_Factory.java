/*
 * Builds VideoRecommendPresenter instances for Dagger from six providers. The model and view go to
 * the constructor, and then the error handler, Application, image loader and app manager are set
 * on fields through the members injector. The factory holds only providers, so get can be called
 * repeatedly; each call asks all six providers again and constructs a new presenter.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoRecommendPresenter_Factory implements Factory<VideoRecommendPresenter> {
    /**
     * Provider for the model that the presenter calls in requestFromModel.
     */
    private final Provider<VideoRecommendContract.Model> modelProvider;

    private final Provider<VideoRecommendContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public VideoRecommendPresenter_Factory(Provider<VideoRecommendContract.Model> modelProvider, Provider<VideoRecommendContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public VideoRecommendPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The constructor runs first because the field setters need the instance. The four setters
     * each assign one field and do not depend on one another.
     */
    public static VideoRecommendPresenter provideInstance(Provider<VideoRecommendContract.Model> modelProvider, Provider<VideoRecommendContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        VideoRecommendPresenter instance = new VideoRecommendPresenter(modelProvider.get(), rootViewProvider.get());
        VideoRecommendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        VideoRecommendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        VideoRecommendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        VideoRecommendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the providers; no provider is asked for a value until
     * get is called.
     */
    public static VideoRecommendPresenter_Factory create(Provider<VideoRecommendContract.Model> modelProvider, Provider<VideoRecommendContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new VideoRecommendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter through its constructor alone, so mErrorHandler, mApplication,
     * mImageLoader and mAppManager stay null. Unless they are injected afterwards,
     * requestFromModel would pass a null handler to its subscriber.
     */
    public static VideoRecommendPresenter newVideoRecommendPresenter(VideoRecommendContract.Model model, VideoRecommendContract.View rootView) {
        return new VideoRecommendPresenter(model, rootView);
    }
}
