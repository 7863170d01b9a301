/*
 * Dagger members injector that sets FortunesPresenter's four package-access fields from providers.
 * injectMembers pulls one value from each provider and passes it to a static setter. The factory
 * calls those setters directly after construction.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FortunesPresenterMembersInjector implements MembersInjector<FortunesPresenter> {
  /**
   * These fields are assigned only in the constructor.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;

  public FortunesPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FortunesPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FortunesPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes a fresh value from every provider on each call and overwrites any values already in the
   * fields.
   */
  @Override
  public void injectMembers(FortunesPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field has package access and this
   * class shares its package.
   */
  public static void injectErrorHandler(
      FortunesPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      FortunesPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      FortunesPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      FortunesPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
