/*
 * Supplies WeatherDetailPresenter instances. Each get() constructs a presenter from the model and
 * view providers, then sets its four field dependencies through
 * WeatherDetailPresenter_MembersInjector. The constructor and create only keep the six providers,
 * so nothing is resolved until get() is called. Each call then resolves all six again and returns
 * a new presenter.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.contract.WeatherDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailPresenterFactory implements Factory<WeatherDetailPresenter> {
  /**
   * Model and view feed the constructor; the other four providers feed the field setters after
   * construction.
   */
  private final Provider<WeatherDetailContract.WeatherDetailModel2> modelProvider;

  private final Provider<WeatherDetailContract.WeatherDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeatherDetailPresenterFactory(
      Provider<WeatherDetailContract.WeatherDetailModel2> modelProvider,
      Provider<WeatherDetailContract.WeatherDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WeatherDetailPresenter get() {
    return createInstance();
  }

  /**
   * Delegates to provideInstance with the stored providers, so the static method can also build a
   * presenter from providers held elsewhere.
   */
  public WeatherDetailPresenter createInstance() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static WeatherDetailPresenter provideInstance(
      Provider<WeatherDetailContract.WeatherDetailModel2> modelProvider,
      Provider<WeatherDetailContract.WeatherDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Fields are set only after the constructor returns, so the presenter's constructor cannot use
    // the error handler, application, image loader or app manager.
    WeatherDetailPresenter instance =
        new WeatherDetailPresenter(modelProvider.get(), viewProvider.get());
    // Every ErrorHandleSubscriber the presenter later builds reads the handler set here.
    WeatherDetailPresenter_MembersInjector.setRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    WeatherDetailPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    WeatherDetailPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    WeatherDetailPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static WeatherDetailPresenterFactory create(
      Provider<WeatherDetailContract.WeatherDetailModel2> modelProvider,
      Provider<WeatherDetailContract.WeatherDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeatherDetailPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
