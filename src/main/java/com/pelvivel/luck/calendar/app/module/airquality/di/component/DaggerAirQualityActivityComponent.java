/*
 * Wires the air-quality screen's object graph by hand: initialize() turns the builder's
 * AppComponent and view into a chain of providers, and inject() takes the presenter from that
 * chain and stores it in the activity. Nothing is built until inject() first calls
 * presenterProvider.get(). That call creates the model from the repository manager, Gson and
 * Application, then builds the presenter from the model, the view and four AppComponent objects.
 * The model and presenter providers cache their first result, so one component yields one model
 * and one presenter.
 */
package com.pelvivel.luck.calendar.app.module.airquality.di.component;

import android.app.Application;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.contract.AirQualityContract;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.model.AirQualityActivityModel_Factory;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.model.AirQutalityActivityModel;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.presenter.AirQualityActivityPresenter_Factory;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.presenter.AirQutalityActivityPresenter;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.ui.activity.AirQutalityActivityActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAirQualityActivityComponent implements AirQualityActivityComponent {
  /**
   * Each of these small provider classes asks AppComponent afresh on every get() and keeps no
   * cached value of its own.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped by DoubleCheck, so only its first get() builds a model and later calls return that
   * same object.
   */
  private Provider<AirQutalityActivityModel> activityModelProvider;

  private Provider<AirQualityContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Also cached by DoubleCheck, so repeated inject() calls on one component hand out the same
   * presenter, which holds the same model.
   */
  private Provider<AirQutalityActivityPresenter> presenterProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerAirQualityActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static AirQualityActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent-backed providers are created before the factories that read them, because
    // each factory copies these references into final fields at creation.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.activityModelProvider =
        DoubleCheck.provider(AirQualityActivityModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so the presenter factory can read it like any other provider; it
    // returns that one instance on every call.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // the model provider is passed raw where the contract's model type is expected
    this.presenterProvider =
        DoubleCheck.provider(AirQualityActivityPresenter_Factory.create(
            (Provider) activityModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(AirQutalityActivityActivity activity) {
    injectActivity(activity);
  }

  /**
   * Calling get() here triggers the whole chain: presenter factory, then model provider, then the
   * AppComponent lookups. A null from any AppComponent method fails with NullPointerException at
   * this point.
   */
  private AirQutalityActivityActivity injectActivity(AirQutalityActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and each rejects null at once; build() catches a setter
   * that was never called.
   */
  private static final class Builder implements AirQualityActivityComponent.Builder {
    private AirQualityContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(AirQualityContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AirQualityActivityComponent build() {
      // AppComponent is checked first, so when both inputs are missing the message names
      // AppComponent, e.g. "com.agile.frame.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AirQualityContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerAirQualityActivityComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws NullPointerException with this message if AppComponent returns null,
      // so a missing app-wide object shows up on the first get().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
