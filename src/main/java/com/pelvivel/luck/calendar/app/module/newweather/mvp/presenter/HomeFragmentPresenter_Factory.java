/*
 * Builds HomeFragmentPresenter instances for Dagger. The factory holds six providers, and each
 * get() call creates a presenter from the model and view providers. It then fills the presenter's
 * error handler, application, image loader and app manager fields through the static setters of
 * HomeFragmentPresenter_MembersInjector. create wraps a set of providers in a new factory, and
 * newHomeFragmentPresenter builds a presenter with no field injection at all.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so the component calls get() whenever it needs a presenter; this
 * class keeps no instance, and every call constructs a new one.
 */
public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeFragmentPresenter_Factory(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers, so each call pulls fresh
   * values from all six providers.
   */
  @Override
  public HomeFragmentPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the model and view, then sets the four fields in a fixed order. The
   * instance is returned only after all four injections, so callers never receive it with those
   * fields unset.
   */
  public static HomeFragmentPresenter provideInstance(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    HomeFragmentPresenter instance =
        new HomeFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeFragmentPresenter_Factory create(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Passes only the model and view to the constructor; the four injected fields stay null unless
   * the caller sets them afterwards.
   */
  public static HomeFragmentPresenter newHomeFragmentPresenter(
      HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
    return new HomeFragmentPresenter(model, rootView);
  }
}
