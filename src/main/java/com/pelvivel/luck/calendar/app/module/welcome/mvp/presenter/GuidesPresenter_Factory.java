/*
 * Dagger factory that builds GuidesPresenter in two stages. The model and view go through the
 * constructor. The other four dependencies are then written into fields through
 * GuidesPresenter_MembersInjector's static setters. create only stores the six providers, and
 * nothing is resolved until get(). Each get() reads every provider again and returns a new
 * presenter, so this factory does no caching itself.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.contract.GuidesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidesPresenter_Factory implements Factory<GuidesPresenter> {
  /**
   * Each field is one dependency source; whatever the provider returns at get() time is used.
   */
  private final Provider<GuidesContract.Model> modelProvider;

  private final Provider<GuidesContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidesPresenter_Factory(
      Provider<GuidesContract.Model> modelProvider,
      Provider<GuidesContract.View2> viewProvider,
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

  @Override
  public GuidesPresenter get() {
    // The work is delegated to the static method so the same construction path can be used without
    // a factory instance.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static GuidesPresenter provideInstance(
      Provider<GuidesContract.Model> modelProvider,
      Provider<GuidesContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection must come first, because the field setters below need an existing
    // instance to write into.
    GuidesPresenter instance = new GuidesPresenter(modelProvider.get(), viewProvider.get());
    // The four field values are fetched and assigned one at a time, so each provider is read
    // exactly once per presenter.
    GuidesPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidesPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GuidesPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidesPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The providers are stored without being called, so graph setup does not build any objects yet.
   */
  public static GuidesPresenter_Factory create(
      Provider<GuidesContract.Model> modelProvider,
      Provider<GuidesContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidesPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
