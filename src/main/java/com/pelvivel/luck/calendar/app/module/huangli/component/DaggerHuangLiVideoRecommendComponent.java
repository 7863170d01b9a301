/*
 * Wires a VideoRecommendListActivity to a VideoRecommendPresenter. The builder takes an
 * AppComponent and a VideoRecommendContract.View, initialize turns each needed AppComponent
 * accessor into a Provider, and inject hands the activity a presenter. The model is built from the
 * repository manager, Gson and Application; the presenter is built from that model, the view, the
 * error handler, Application, the image loader and the app manager. Both sit behind DoubleCheck,
 * so one component instance creates each at most once, and every inject call on it receives the
 * same presenter. Nothing is fetched from the AppComponent at build time, only when a provider's
 * get runs.
 */
package com.pelvivel.luck.calendar.app.module.huangli.component;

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

@SuppressWarnings("ALL")
public final class DaggerHuangLiVideoRecommendComponent implements HuangLiVideoRecommendComponent {
    /**
     * Each of these six provider fields forwards get to one AppComponent accessor on every call,
     * and none caches the result.
     */
    private ApplicationProvider applicationProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Wrapped in DoubleCheck: the first get builds the model and later gets return that same
     * object.
     */
    private Provider<VideoRecommendModel> videoRecommendModelProvider;

    private Provider<VideoRecommendContract.View> viewProvider;

    private Provider<VideoRecommendPresenter> videoRecommendPresenterProvider;

    /**
     * Reachable only through ComponentBuilder.build, which has already rejected a missing
     * AppComponent or view.
     */
    private DaggerHuangLiVideoRecommendComponent(ComponentBuilder builder) {

        initialize(builder);

    }

    public static HuangLiVideoRecommendComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters: VideoRecommendPresenter_Factory.create takes the provider objects themselves.
     * So the model, view, error handler, application, image loader and app manager providers must
     * all be assigned before the presenter line; one still null there would be captured as null.
     */
    private void initialize(final ComponentBuilder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.videoRecommendModelProvider =
                DoubleCheck.provider(
                        VideoRecommendModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view, which build has already checked for null, so this provider
        // always yields that same non-null view.
        this.viewProvider =
                InstanceFactory.create(builder.view);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Second DoubleCheck: the presenter is created on the first inject and then shared by
        // every later inject on this component.
        this.videoRecommendPresenterProvider =
                DoubleCheck.provider(
                        VideoRecommendPresenter_Factory.create(
                                (Provider) videoRecommendModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(VideoRecommendListActivity activity) {
        injectVideoRecommendListActivity(activity);
    }

    /**
     * Sets the activity's mPresenter through BaseActivity_MembersInjector. The first call triggers
     * creation of the model, the presenter and every AppComponent lookup they need. It returns the
     * same instance it was given.
     */
    private VideoRecommendListActivity injectVideoRecommendListActivity(
            VideoRecommendListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, videoRecommendPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once through checkNotNull with
     * a NullPointerException, while build rejects a setter that was never called with an
     * IllegalStateException naming the missing type.
     */
    private static final class ComponentBuilder implements HuangLiVideoRecommendComponent.Builder {
        private AppComponent appComponent;

        private VideoRecommendContract.View view;

        @Override
        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ComponentBuilder view(VideoRecommendContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HuangLiVideoRecommendComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        VideoRecommendContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerHuangLiVideoRecommendComponent(this);
        }
    }

    /**
     * get throws a NullPointerException carrying the given message if the accessor returns null,
     * so null never reaches the model or presenter; the five providers below follow the same
     * pattern with their own accessor.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
