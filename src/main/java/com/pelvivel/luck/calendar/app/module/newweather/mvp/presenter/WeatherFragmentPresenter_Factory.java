/*
 * Builds a WeatherFragmentPresenter for Dagger from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then set through
 * the static setters of WeatherFragmentPresenter_MembersInjector. create wraps the providers in a
 * factory whose get resolves every provider again and returns a new presenter on each call, so
 * nothing is cached here. newWeatherFragmentPresenter builds a presenter from a ready model and
 * view and does not set the four injected fields.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.WeatherFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherFragmentPresenter_Factory
  implements Factory<WeatherFragmentPresenter>
{
  private final Provider<WeatherFragmentContract.Model> modelProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<WeatherFragmentContract.View> rootViewProvider;
  
  /**
   * Arguments come in the order model, view, error handler, application, image loader, app
   * manager, which is also the order create and provideInstance take. Only the provider references
   * are stored here; nothing is resolved until get is called.
   */
  public WeatherFragmentPresenter_Factory(Provider<WeatherFragmentContract.Model> modelProvider, Provider<WeatherFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  public WeatherFragmentPresenter get()
  {
    return provideInstance(this.modelProvider, this.rootViewProvider, this.mErrorHandlerProvider, this.mApplicationProvider, this.mImageLoaderProvider, this.mAppManagerProvider);
  }
  
  public static WeatherFragmentPresenter provideInstance(Provider<WeatherFragmentContract.Model> modelProvider, Provider<WeatherFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    // Constructor injection runs first, so the four fields set below are still unset while the
    // presenter constructor runs. Each provider's get is called exactly once per presenter built.
    WeatherFragmentPresenter presenter = new WeatherFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    WeatherFragmentPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
    WeatherFragmentPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
    WeatherFragmentPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
    WeatherFragmentPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }
  
  public static WeatherFragmentPresenter_Factory create(Provider<WeatherFragmentContract.Model> modelProvider, Provider<WeatherFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    return new WeatherFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Only constructs the presenter. The error handler, application, image loader and app manager
   * fields stay unset unless a caller injects them afterward, for example through the members
   * injector.
   */
  public static WeatherFragmentPresenter newWeatherFragmentPresenter(WeatherFragmentContract.Model model, WeatherFragmentContract.View rootView)
  {
    return new WeatherFragmentPresenter(model, rootView);
  }
}
