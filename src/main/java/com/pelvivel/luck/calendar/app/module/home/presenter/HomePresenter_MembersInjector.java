/*
 * Fills four fields of an already built HomePresenter by direct assignment, each from its own
 * Provider. injectMembers asks every provider for one value per call and passes it to the matching
 * static setter. HomePresenter_Factory calls those same static setters after constructing a
 * presenter, so both paths set the fields the same way. Because the setters assign the fields
 * directly, those fields must stay visible to this package.
 */
package com.pelvivel.luck.calendar.app.module.home.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new HomePresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Calling this twice on one presenter overwrites all four fields with fresh provider values. The
   * order matches the factory: error handler, app manager, application, image loader.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(
      HomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(HomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(HomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
