/*
 * Builds HuangliPresenter for the dependency graph in two steps. First, the constructor receives
 * the model and view from their providers. Then the four @Inject fields are filled through
 * HuangliPresenter_MembersInjector. Each get() creates a new presenter and calls every provider
 * once. Because the fields are set only after construction, the constructor cannot use
 * mErrorHandler, mAppManager, mApplication or mImageLoader.
 */
package com.pelvivel.luck.calendar.app.module.huangli.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.huangli.contract.HuangliContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HuangliPresenter_Factory implements Factory<HuangliPresenter> {
  private final Provider<HuangliContract.Model> modelProvider;

  private final Provider<HuangliContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public HuangliPresenter_Factory(
      Provider<HuangliContract.Model> modelProvider,
      Provider<HuangliContract.View> rootViewProvider,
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

  @Override
  public HuangliPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static HuangliPresenter provideInstance(
      Provider<HuangliContract.Model> modelProvider,
      Provider<HuangliContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The constructor runs before any field is set, so code that needs mErrorHandler, such as the
    // request methods, works only after this method returns.
    HuangliPresenter instance = new HuangliPresenter(modelProvider.get(), rootViewProvider.get());
    HuangliPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    HuangliPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HuangliPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HuangliPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static HuangliPresenter_Factory create(
      Provider<HuangliContract.Model> modelProvider,
      Provider<HuangliContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new HuangliPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter still has mErrorHandler, mAppManager,
   * mApplication and mImageLoader null until something injects them.
   */
  public static HuangliPresenter newHuangliPresenter(HuangliContract.Model model,
      HuangliContract.View rootView) {
    return new HuangliPresenter(model, rootView);
  }
}
