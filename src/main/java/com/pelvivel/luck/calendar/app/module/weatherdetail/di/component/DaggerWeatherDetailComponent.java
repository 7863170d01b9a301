/*
 * Builds the weather-detail activity's presenter from services exposed by an AppComponent and from
 * a view passed in by the caller. The Builder collects both and refuses to build if either is
 * missing. The constructor then runs initialize, which wraps each AppComponent accessor in a small
 * Provider and chains those into the model and presenter factories. The model and presenter
 * providers are wrapped in DoubleCheck, so each is created at most once per component instance and
 * then reused. The AppComponent providers query the component again on every get. inject hands the
 * presenter to the activity through BaseActivity_MembersInjector.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.di.component;

import android.app.Application;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.model.WeatherDetailModel;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.model.WeatherDetailModelFactory;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.presenter.WeatherDetailPresenterFactory;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.ui.activity.WeatherDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWeatherDetailComponent implements WeatherDetailComponent {
  private ApplicationFactory applicationProvider;

  private GsonFactory gsonProvider;

  private RepositoryManagerFactory repositoryManagerProvider;

  /**
   * Cached; the presenter factory receives this provider, so every presenter built here shares one
   * model.
   */
  private Provider<WeatherDetailModel> modelProvider;

  private Provider<WeatherDetailContract.WeatherDetailView> viewProvider;

  private AppManagerFactory appManagerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private Provider<WeatherDetailPresenter> presenterProvider;

  /**
   * Private constructor: instances come only from Builder.build, after both inputs have been
   * checked.
   */
  private DaggerWeatherDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static WeatherDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These providers only hold the AppComponent; nothing is fetched from it until get is first
    // called.
    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // DoubleCheck remembers the first created model, so later get calls return that same instance.
    this.modelProvider =
        DoubleCheck.provider(
            WeatherDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always returns the view given to the builder, which build has already checked for null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // Cached like the model, so every inject call on this component receives the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            WeatherDetailPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WeatherDetailActivity activity) {
    injectActivity(activity);
  }

  private WeatherDetailActivity injectActivity(WeatherDetailActivity instance) {
    // The presenter is created on the first injection and reused by any later one.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements WeatherDetailComponent.Builder {
    private WeatherDetailContract.WeatherDetailView view;

    private AppComponent appComponent;

    @Override
    public Builder view(WeatherDetailContract.WeatherDetailView view) {
      // A null view is rejected at this call with NullPointerException, before build ever runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeatherDetailComponent build() {
      // appComponent is checked first, so when both inputs are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WeatherDetailContract.WeatherDetailView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherDetailComponent(this);
    }
  }

  /**
   * Each of the following providers adapts one AppComponent accessor and keeps no cached value.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result from the component becomes a NullPointerException with this message. The
      // same rule applies in each factory below.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // The Gson instance reaches only the model factory.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager reaches only the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The app manager reaches only the presenter factory.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The image loader reaches only the presenter factory.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler reaches only the presenter factory.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
