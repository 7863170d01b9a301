/*
 * Builds HuanglisPresenter instances for Dagger from six providers. Each get() creates a new
 * presenter with the model and view passed to its constructor, then sets the error handler,
 * application, image loader and app manager fields through the members injector's static setters.
 * Providers are queried on every build, so whether instances are shared depends on the providers,
 * not on this class.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.contract.HuanglisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HuanglisPresenterFactory implements Factory<HuanglisPresenter> {
  /**
   * Model and view feed the constructor; the other four providers feed field setters.
   */
  private final Provider<HuanglisContract.Model> modelProvider;

  private final Provider<HuanglisContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HuanglisPresenterFactory(Provider<HuanglisContract.Model> modelProvider,
      Provider<HuanglisContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HuanglisPresenter get() {
    return newHuanglisPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static creation method taking the same six parameters, in the same order, as the constructor.
   */
  public static HuanglisPresenterFactory create(
      Provider<HuanglisContract.Model> modelProvider,
      Provider<HuanglisContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HuanglisPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HuanglisPresenter newHuanglisPresenter(
      Provider<HuanglisContract.Model> modelProvider,
      Provider<HuanglisContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Fields are set only after the constructor returns, so neither this constructor nor
    // BasePresenter's can use errorHandler, application, imageLoader or appManager.
    HuanglisPresenter huanglisPresenter = new HuanglisPresenter(modelProvider.get(), viewProvider.get());
    HuanglisPresenterMembersInjector.injectErrorHandler(huanglisPresenter, errorHandlerProvider.get());
    HuanglisPresenterMembersInjector.injectApplication(huanglisPresenter, applicationProvider.get());
    HuanglisPresenterMembersInjector.injectImageLoader(huanglisPresenter, imageLoaderProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager; each
    // setter is independent of the others.
    HuanglisPresenterMembersInjector.injectAppManager(huanglisPresenter, appManagerProvider.get());
    return huanglisPresenter;
  }
}
