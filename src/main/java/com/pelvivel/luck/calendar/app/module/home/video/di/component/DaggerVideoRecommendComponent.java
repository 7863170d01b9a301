/*
 * Wires the video recommendation screen's presenter into VideoRecommendListActivity. The builder
 * collects an AppComponent and the screen's view. initialize then creates providers that pull
 * shared services from the AppComponent, and factories that build the model and presenter from
 * those providers. inject hands the presenter to the activity. Model and presenter are wrapped so
 * that each component instance creates them once and reuses them afterwards.
 */
package com.pelvivel.luck.calendar.app.module.home.video.di.component;

import android.app.Application;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.VideoRecommendModel;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.VideoRecommendModel_Factory;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.presenter.VideoRecommendPresenter;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.presenter.VideoRecommendPresenter_Factory;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.ui.activity.VideoRecommendListActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoRecommendComponent implements VideoRecommendComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<VideoRecommendModel> videoRecommendModelProvider;

  private Provider<VideoRecommendContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<VideoRecommendPresenter> videoRecommendPresenterProvider;

  // The builder has already checked that both inputs are present, so initialize can read them
  // directly.
  private DaggerVideoRecommendComponent(VideoRecommendBuilder builder) {
    initialize(builder);

  }

  public static VideoRecommendComponent.Builder builder() {
    return new VideoRecommendBuilder();
  }

  // Order matters: each provider must exist before a factory that takes it is created, so the
  // three model inputs come first, then the model, then the view and the remaining services used
  // by the presenter.
  private void initialize(final VideoRecommendBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the model, so the presenter and any later requests share one instance
    // for the life of this component.
    this.videoRecommendModelProvider = DoubleCheck.provider(VideoRecommendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view passed to the builder is wrapped as a provider that always yields that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast passes the concrete model provider where the factory expects the contract's
    // Model type, matching the binding in VideoRecommendModule; the presenter is memoized like the
    // model.
    this.videoRecommendPresenterProvider = DoubleCheck.provider(VideoRecommendPresenter_Factory.create((Provider) videoRecommendModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VideoRecommendListActivity activity) {
    injectVideoRecommendListActivity(activity);
  }

  // Sets the activity's mPresenter field through the base activity injector; calling inject again
  // on the same component yields the same presenter instance.
  private VideoRecommendListActivity injectVideoRecommendListActivity(
      VideoRecommendListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoRecommendPresenterProvider.get());
    return instance;
  }

  // Setters reject null at once with a NullPointerException, while build throws
  // IllegalStateException naming whichever input was never set.
  private static final class VideoRecommendBuilder implements VideoRecommendComponent.Builder {
    private AppComponent appComponent;

    private VideoRecommendContract.View view;

    @Override
    public VideoRecommendComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoRecommendComponent.Builder view(VideoRecommendContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VideoRecommendComponent build() {
      // The checks happen here rather than in the setters' order, so appComponent and view may be
      // supplied in either order.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VideoRecommendContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoRecommendComponent(this);
    }
  }

  // Asks the AppComponent on every get rather than caching the result; a null result fails with a
  // NullPointerException carrying the message below. The other AppComponent-backed providers in
  // this class follow the same pattern.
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

  // Supplies the presenter's error handler; it is fetched from the AppComponent only when the
  // presenter factory asks for it, which happens once per component because the presenter is
  // memoized.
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
