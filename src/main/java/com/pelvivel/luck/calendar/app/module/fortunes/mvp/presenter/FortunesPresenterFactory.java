/*
 * Dagger factory that builds a FortunesPresenter from six providers. The model and view are passed
 * to the constructor, and the other four values are set afterwards through
 * FortunesPresenterMembersInjector's static setters. get() and the static newFortunesPresenter
 * share a single build path, and create() only wraps the providers.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.pelvivel.luck.calendar.app.module.fortunes.mvp.contract.FortunesContract;

public final class FortunesPresenterFactory implements Factory<FortunesPresenter> {

  /**
   * Providers are held rather than values, so every build asks each provider again.
   */
  private final Provider<FortunesContract.Model> modelProvider;
  private final Provider<FortunesContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FortunesPresenterFactory(
      Provider<FortunesContract.Model> modelProvider,
      Provider<FortunesContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on every call; this class keeps no cached instance.
   */
  @Override
  public FortunesPresenter get() {
    return newFortunesPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FortunesPresenterFactory create(
      Provider<FortunesContract.Model> modelProvider,
      Provider<FortunesContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FortunesPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds in two steps, construction and then field injection, so the fields are still null
   * inside the constructor. Each provider's get() is called exactly once per presenter.
   */
  public static FortunesPresenter newFortunesPresenter(
      Provider<FortunesContract.Model> modelProvider,
      Provider<FortunesContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    FortunesPresenter fortunesPresenter = new FortunesPresenter(modelProvider.get(), viewProvider.get());
    // Uses the injector's static setters directly, so no MembersInjector instance is needed here.
    FortunesPresenterMembersInjector.injectErrorHandler(fortunesPresenter, errorHandlerProvider.get());
    FortunesPresenterMembersInjector.injectApplication(fortunesPresenter, applicationProvider.get());
    FortunesPresenterMembersInjector.injectImageLoader(fortunesPresenter, imageLoaderProvider.get());
    FortunesPresenterMembersInjector.injectAppManager(fortunesPresenter, appManagerProvider.get());
    return fortunesPresenter;
  }
}
