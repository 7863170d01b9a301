/*
 * Builds the presenter of the single-city weather page and injects it. The builder needs both the
 * view and the AppComponent before build; otherwise build throws IllegalStateException naming the
 * one that is missing. initialize then creates the providers in dependency order. The app-wide
 * repository manager, Gson and Application feed a memoized HomeFragmentModel. That model, with the
 * view and the app-wide error handler, image loader and app manager, feeds a memoized
 * HomeFragmentPresenter. inject hands that presenter to the fragment, so every fragment injected
 * through one component instance receives the same presenter.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.di.component;

import android.app.Application;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.HomeFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.model.HomeFragmentModel;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.model.HomeFragmentModel_Factory;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter.HomeFragmentPresenter;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter.HomeFragmentPresenter_Factory;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.HomeWeatherFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeFWeatherComponent implements HomeFWeatherComponent {
  /**
   * Like the other fields backed by the AppComponent, this factory keeps no value of its own and
   * asks the AppComponent again on every get.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * DoubleCheck wraps this provider, so the first get builds the model and every later get, from
   * any thread, returns that same instance.
   */
  private Provider<HomeFragmentModel> homeFragmentModelProvider;

  /**
   * This is the same provider object as homeFragmentModelProvider, typed as the contract
   * interface. The raw cast lets the presenter depend on the Model interface while still sharing
   * the one memoized model.
   */
  private Provider<HomeFragmentContract.Model> bindModelProvider;

  private Provider<HomeFragmentContract.View> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private DaggerHomeFWeatherComponent(Builder builder) {
    initialize(builder);
  }

  public static HomeFWeatherComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is created before the factory call that receives it; a field still null at
    // that moment would be passed on as null.
    this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.homeFragmentModelProvider =
        DoubleCheck.provider(
            HomeFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindModelProvider = (Provider) homeFragmentModelProvider;
    // Wraps the view given to the builder, already checked there for null, and returns it as is on
    // every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The presenter shares applicationProvider with the model. DoubleCheck makes the presenter,
    // and through bindModelProvider its model, exist once per component instance.
    this.homeFragmentPresenterProvider =
        DoubleCheck.provider(
            HomeFragmentPresenter_Factory.create(
                bindModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeWeatherFragment fragment) {
    injectHomeWeatherFragment(fragment);
  }

  private HomeWeatherFragment injectHomeWeatherFragment(HomeWeatherFragment instance) {
    // get creates the presenter on the first injection only; later injections reuse it.
    BaseFrgt_MembersInjector.injectMPresenter(instance, homeFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on a null argument at once, so build's own null checks
   * only catch a setter that was never called.
   */
  private static final class Builder implements HomeFWeatherComponent.Builder {
    private HomeFragmentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HomeFragmentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeFWeatherComponent build() {
      // AppComponent is checked first, so when both values are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeFragmentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFWeatherComponent(this);
    }
  }

  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the AppComponent hands back null, this throws NullPointerException with the message
     * below. The other five factories follow the same pattern for their own objects.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
