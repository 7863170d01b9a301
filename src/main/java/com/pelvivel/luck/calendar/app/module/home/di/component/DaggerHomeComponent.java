/*
 * Dagger component implementation for the home page. It wires HomeModel, HomePresenter and
 * RxPermissions from the AppComponent and the view given to the builder. initialize sets up the
 * providers once. Each inject call then builds a fresh presenter from the scoped model and the
 * view, and places that presenter and the shared RxPermissions on the fragment. App-level objects
 * are fetched from AppComponent when a provider is asked, and a null from it fails at once.
 */
package com.pelvivel.luck.calendar.app.module.home.di.component;

import android.app.Application;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.home.contract.HomeContract;
import com.pelvivel.luck.calendar.app.module.home.di.module.HomeModule_ProvideRxPermissionsFactory;
import com.pelvivel.luck.calendar.app.module.home.model.HomeModel;
import com.pelvivel.luck.calendar.app.module.home.model.HomeModel_Factory;
import com.pelvivel.luck.calendar.app.module.home.presenter.HomePresenter;
import com.pelvivel.luck.calendar.app.module.home.presenter.HomePresenter_Factory;
import com.pelvivel.luck.calendar.app.module.home.presenter.HomePresenter_MembersInjector;
import com.pelvivel.luck.calendar.app.module.home.ui.fragment.HomeFragment;
import com.pelvivel.luck.calendar.app.module.home.ui.fragment.HomeFragment_MembersInjector;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * DoubleCheck makes the HomeModel lazy and single. It is built on the first get, and every later
   * presenter from this component reuses that instance.
   */
  private Provider<HomeModel> homeModelProvider;

  private AppComponent appComponent;

  /**
   * Used only to feed the RxPermissions factory. The presenter receives the plain view field
   * instead.
   */
  private Provider<HomeContract.View> viewProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private HomeContract.View view;

  private DaggerHomeComponent(HomeComponentBuilder builder) {
    initialize(builder);
  }

  public static HomeComponent.Builder builder() {
    return new HomeComponentBuilder();
  }

  /**
   * Each call constructs a new HomePresenter with the shared model and the view, then fills its
   * app-level fields through injectHomePresenter.
   */
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(
        HomePresenter_Factory.newHomePresenter(homeModelProvider.get(), view));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeComponentBuilder builder) {

    // The three adapter providers wrap builder.appComponent. Because of DoubleCheck, only their
    // first get matters, when HomeModel_Factory creates the model.
    this.homeModelProvider =
        DoubleCheck.provider(
            HomeModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    this.view = builder.view;
    this.appComponent = builder.appComponent;
    this.viewProvider = InstanceFactory.create(builder.view);
    // RxPermissions is created on the first request and then kept, so one instance serves every
    // fragment injected by this component.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(HomeModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Injecting twice gives each call its own presenter, but the same HomeModel and RxPermissions.
    injectHomeFragment(fragment);
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    // Each of the four app-level dependencies is checked before being set. A null from
    // AppComponent throws NullPointerException with the quoted message, leaving the presenter
    // partly injected.
    HomePresenter_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMApplication(
        instance, Preconditions.checkNotNull(appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMImageLoader(
        instance, Preconditions.checkNotNull(appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The presenter is built and set before RxPermissions is requested, so a failure building the
    // presenter stops before RxPermissions is created.
    BaseFrgt_MembersInjector.injectMPresenter(instance, getHomePresenter());

    HomeFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  /**
   * This class and the two below adapt one AppComponent accessor each into a Provider. The
   * accessor runs on every get, not when the provider is constructed.
   */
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

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Both setters reject null at once with NullPointerException, and calling a setter again
   * replaces the earlier value.
   */
  private static final class HomeComponentBuilder implements HomeComponent.Builder {
    private AppComponent appComponent;

    private HomeContract.View view;

    @Override
    public HomeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeComponentBuilder view(HomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeComponent build() {
      // For example, builder().view(v).build() without appComponent throws IllegalStateException
      // naming AppComponent. The view is checked second.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  }
}
