/*
 * Sets the four field-injected dependencies of an existing WeatherFragmentPresenter. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter, which
 * writes the presenter field directly. WeatherFragmentPresenter_Factory calls the same static
 * setters right after construction. Both paths therefore assign the same fields in the same order:
 * error handler, application, image loader, app manager.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherFragmentPresenter_MembersInjector
  implements MembersInjector<WeatherFragmentPresenter>
{
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  
  public WeatherFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  public static MembersInjector<WeatherFragmentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    return new WeatherFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Each call resolves every provider again and overwrites any values the presenter already holds.
   * A null instance makes the first assignment throw.
   */
  public void injectMembers(WeatherFragmentPresenter instance)
  {
    injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    injectMApplication(instance, this.mApplicationProvider.get());
    injectMImageLoader(instance, this.mImageLoaderProvider.get());
    injectMAppManager(instance, this.mAppManagerProvider.get());
  }
  
  /**
   * Assigns the field directly rather than through a setter, so the presenter's field must stay
   * visible to this package. A null argument is stored as given.
   */
  public static void injectMErrorHandler(WeatherFragmentPresenter instance, RxErrorHandler mErrorHandler)
  {
    instance.mErrorHandler = mErrorHandler;
  }
  
  public static void injectMApplication(WeatherFragmentPresenter instance, Application mApplication)
  {
    instance.mApplication = mApplication;
  }
  
  public static void injectMImageLoader(WeatherFragmentPresenter instance, ImageLoader mImageLoader)
  {
    instance.mImageLoader = mImageLoader;
  }
  
  public static void injectMAppManager(WeatherFragmentPresenter instance, AppManager mAppManager)
  {
    instance.mAppManager = mAppManager;
  }
}
