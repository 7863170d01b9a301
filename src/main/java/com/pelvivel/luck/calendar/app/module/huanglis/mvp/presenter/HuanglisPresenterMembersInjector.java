/*
 * Sets HuanglisPresenter's four injected fields. injectMembers asks each provider for a value and
 * writes it with the matching static setter. The presenter factory uses the same setters with
 * values it has already resolved, so both paths assign the fields in the same way.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HuanglisPresenterMembersInjector implements MembersInjector<HuanglisPresenter> {
  /**
   * Provider fields are set once in the constructor and read on every injectMembers call.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  public HuanglisPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<HuanglisPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HuanglisPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HuanglisPresenter instance) {
    // Each provider is called once per injection, in field declaration order, and no value is
    // checked for null before it is assigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The setters write package-private fields directly, which requires this class to share the
   * presenter's package.
   */
  public static void injectErrorHandler(HuanglisPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HuanglisPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HuanglisPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HuanglisPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
