/*
 * Builds HomePresenter objects through Dagger's Factory interface from six Provider objects, which
 * it keeps for its whole lifetime. Each get() hands off to provideInstance. That method pulls the
 * model and view from their providers for the constructor. It then fills the error handler, app
 * manager, application and image loader fields through HomePresenter_MembersInjector's static
 * setters. create is the static entry point that wraps the providers. newHomePresenter builds a
 * presenter from ready values and sets none of the four fields.
 */
package com.pelvivel.luck.calendar.app.module.home.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.home.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public HomePresenter_Factory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Returns a new presenter on every call, since provideInstance constructs one each time instead
   * of caching it; whether the injected values are shared depends on the providers.
   */
  @Override
  public HomePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static HomePresenter provideInstance(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Constructor arguments come first because the field setters below need an existing instance,
    // so the four fields are still unset while the constructor body runs.
    HomePresenter instance = new HomePresenter(modelProvider.get(), rootViewProvider.get());
    HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new HomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Sets only the two constructor values; a caller that needs the error handler, app manager,
   * application or image loader must inject them afterwards.
   */
  public static HomePresenter newHomePresenter(HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
