/*
 * Builds the object graph that gives HuanglisActivity its presenter. A caller sets the
 * AppComponent and the view on the builder, and build checks that both are present before it
 * constructs the component. initialize then wires lazy providers. Six small adapters read the
 * repository manager, Gson, application, error handler, image loader and app manager from
 * AppComponent on demand. They feed a cached model provider and a cached presenter provider.
 * inject asks the presenter provider for its instance and stores it on the activity, so the model
 * and presenter are created only at that first request.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.di.component;

import android.app.Application;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.contract.HuanglisContract;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.model.HuanglisModel;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.model.HuanglisModelFactory;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.presenter.HuanglisPresenter;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.presenter.HuanglisPresenterFactory;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.ui.activity.HuanglisActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerHuanglisComponent implements HuanglisComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the first get creates the model and every later get on this
     * component returns that same object.
     */
    private Provider<HuanglisModel> huanglisModelProvider;

    /**
     * Hands out the exact view object given to the builder and never creates one.
     */
    private Provider<HuanglisContract.View2> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Also cached by DoubleCheck: there is one presenter per component, shared by every inject
     * call made on it.
     */
    private Provider<HuanglisPresenter> huanglisPresenterProvider;

    /**
     * Only the builder calls this, after build has checked that neither input is null.
     */
    private DaggerHuanglisComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    public static HuanglisComponent.Builder builder() {
        return new ComponentBuilder();
    }

    private void initialize(final ComponentBuilder builder) {
        // The AppComponent adapters are created before the factories below, which take them as
        // arguments. Nothing is fetched from AppComponent here; that happens only when a
        // provider's get runs.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is built from the repository manager, Gson and application. This field must be
        // assigned before the presenter factory reads it.
        this.huanglisModelProvider =
                DoubleCheck.provider(
                        HuanglisModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter needs the model, the view and four shared objects; the model provider is
        // passed as a raw Provider.
        this.huanglisPresenterProvider =
                DoubleCheck.provider(
                        HuanglisPresenterFactory.create(
                                (Provider) huanglisModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(HuanglisActivity activity) {
        // The return value is unused; the call only fills the activity's presenter field.
        injectHuanglisActivity(activity);
    }

    private HuanglisActivity injectHuanglisActivity(HuanglisActivity instance) {
        // The first get here builds the model and then the presenter. Injecting a second activity
        // with the same component gives it the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, huanglisPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two inputs; calling a setter again replaces its value up to the point where
     * build runs.
     */
    private static final class ComponentBuilder implements HuanglisComponent.Builder {
        private AppComponent appComponent;

        private HuanglisContract.View2 view;

        @Override
        public ComponentBuilder view(HuanglisContract.View2 view) {
            // A null argument fails here with a NullPointerException, not at build time.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HuanglisComponent build() {
            // build fails with an IllegalStateException naming whichever input was never set, and
            // it checks AppComponent first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        HuanglisContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerHuanglisComponent(this);
        }
    }

    /**
     * Each adapter below stores the AppComponent and reads one of its objects on every get,
     * without caching. A null from AppComponent throws a NullPointerException with the message
     * shown.
     */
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
}
