/*
 * Sets the four field-injected dependencies of VideoRecommendPresenter. It uses either the stored
 * providers in injectMembers or the static setters that the presenter factory calls after
 * construction. The constructor arguments, the model and the view, are not handled here.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoRecommendPresenter_MembersInjector implements MembersInjector<VideoRecommendPresenter> {
    /**
     * Supplies the handler that requestFromModel hands to its ErrorHandleSubscriber.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public VideoRecommendPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Only wraps the providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<VideoRecommendPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new VideoRecommendPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(VideoRecommendPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Each static setter writes a package-private field directly and accepts null. This works only
     * because the class shares the presenter's package.
     */
    public static void injectMErrorHandler(VideoRecommendPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(VideoRecommendPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(VideoRecommendPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(VideoRecommendPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
