/*
 * Writes GuidesPresenter's four injected fields. injectMembers hands off to injectFields, which
 * reads each provider once and passes the value to a static setter. GuidesPresenter_Factory calls
 * the same static setters right after construction. The setters assign the presenter's
 * package-private fields directly, so this class has to stay in the presenter's package.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class GuidesPresenter_MembersInjector implements MembersInjector<GuidesPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;

  @Override
  public void injectMembers(GuidesPresenter instance) {
    injectFields(instance);
  }

  /**
   * Each provider's get() runs here, so every injection can receive new instances unless a
   * provider caches them.
   */
  public void injectFields(GuidesPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so callers can inject a ready value without holding provider objects.
   */
  public static void injectErrorHandler(GuidesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(GuidesPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(GuidesPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(GuidesPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
