/*
 * Dagger-generated component that injects a FortunesFragment with its presenter. The builder takes
 * the AppComponent and the fragment's view, and build refuses to run without both. initialize
 * wires providers that fetch shared objects from the AppComponent on each get, and wraps the model
 * and presenter in DoubleCheck so each is created once per component instance. Every inject call
 * therefore hands the same presenter to the fragment.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.component;

import android.app.Application;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.contract.FortunesContract;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.FortunesModel;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.FortunesModelFactory;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.presenter.FortunesPresenter;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.presenter.FortunesPresenterFactory;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.fragment.FortunesFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerFortunesComponent implements FortunesComponent {

  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private AppManagerProvider appManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  /**
   * Wrapped in DoubleCheck: the first get creates the model and later gets return that same
   * instance.
   */
  private Provider<FortunesModel> fortunesModelProvider;
  private Provider<FortunesContract.View> viewProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * Also DoubleCheck-wrapped, so repeated inject calls on one component share a single presenter.
   */
  private Provider<FortunesPresenter> fortunesPresenterProvider;

  private DaggerFortunesComponent(
      Builder builder) {
    initialize(builder);
  }

   /**
    * Callers must set both appComponent and view on the returned builder before build.
    */
   public static FortunesComponent.ComponentBuilder builder() {
    return new Builder();
  }

    private void initialize(final Builder builder) {

    // These providers only hold the AppComponent; nothing is fetched from it until a get call.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);

    this.gsonProvider = new GsonProvider(builder.component);

    this.applicationProvider = new ApplicationProvider(builder.component);

    this.appManagerProvider = new AppManagerProvider(builder.component);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.component);

    // The model is built from the repository manager, Gson and Application providers, and only
    // when the presenter is first created.
    this.fortunesModelProvider = DoubleCheck.provider(FortunesModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view already supplied to the builder, so every get returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.component);

    // The providers this factory uses must already be assigned, so this has to stay after them.
    // The raw Provider casts pass the typed providers through, and the class-level
    // SuppressWarnings silences the unchecked warnings.
    this.fortunesPresenterProvider = DoubleCheck.provider(FortunesPresenterFactory.create((Provider) fortunesModelProvider, (Provider) viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

    @Override
  public void inject(FortunesFragment fortunesFragment) {
    injectFragment(fortunesFragment);
  }

    private FortunesFragment injectFragment(FortunesFragment instance) {
    // Calling get here creates the presenter, and with it the model, on the first injection.
    BaseFrgt_MembersInjector.injectMPresenter(instance, fortunesPresenterProvider.get());
    return instance;
  }

    private static final class Builder implements FortunesComponent.ComponentBuilder {
    private AppComponent component;

    private FortunesContract.View view;

        @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null fails at this
      // setter rather than at build.
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

        @Override
    public Builder view(FortunesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

        @Override
    public FortunesComponent build() {
      // Throws IllegalStateException naming the missing type if appComponent or view was never
      // set.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FortunesContract.View.class.getCanonicalName() + " must be set");
      }

      return new DaggerFortunesComponent(this);
    }
  }

  /**
   * Like the other nested providers, this forwards each get to one AppComponent accessor without
   * caching and throws NullPointerException if that accessor returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

        @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
        appComponent.appManager(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

        @Override
    public Application get() {
      return Preconditions.checkNotNull(
        appComponent.application(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

        @Override
    public Gson get() {
      return Preconditions.checkNotNull(
        appComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

        @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
        appComponent.imageLoader(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

        @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
        appComponent.repositoryManager(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

        @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
        appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method");
    }
  }
}
