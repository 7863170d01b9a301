/*
 * Builds the object graph for GuidesActivity: a Builder collects an AppComponent and the View2
 * instance, initialize wires providers that pull shared services out of AppComponent, and inject
 * hands the activity a presenter. The presenter is built from the model, the view and five
 * AppComponent services, and the model from the repository manager, Gson and Application. The
 * model and presenter providers are wrapped in DoubleCheck, so one component instance creates at
 * most one of each and returns it again on later calls. Builder.build must succeed with both
 * inputs set before inject can run.
 */
package com.pelvivel.luck.calendar.app.module.welcome.di.component;

import android.app.Application;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.contract.GuidesContract;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.model.GuidesModel;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.model.GuidesModel_Factory;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.presenter.GuidesPresenter;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.presenter.GuidesPresenter_Factory;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.ui.activity.GuidesActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGuidesComponent implements GuidesComponent {
    /**
     * Cached provider: the first get builds the model and later gets return that same object.
     */
    private Provider<GuidesModel> guidesModelProvider;

    private Provider<GuidesContract.View2> viewProvider;

    /**
     * Also cached, so every inject on this component receives one shared presenter.
     */
    private Provider<GuidesPresenter> guidesPresenterProvider;

    /**
     * Each of these adapters asks the AppComponent again on every get and keeps no value of its
     * own.
     */
    private GsonProvider gsonProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    /**
     * The constructor is private, so builder() followed by build() is the only way to obtain a
     * component.
     */
    private DaggerGuidesComponent(Builder builder) {
        initialize(builder);

    }

    public static GuidesComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final Builder builder) {

        // Providers are assigned in dependency order: a factory stores the providers it receives,
        // so passing one that is still null here would only fail later, on the first get.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Nothing is built yet; GuidesModel_Factory only keeps the three providers until the
        // presenter factory first asks for a model.
        this.guidesModelProvider = DoubleCheck.provider(
                GuidesModel_Factory.create(repositoryManagerProvider, gsonProvider,
                        applicationProvider));

        // Wraps the exact view object given to the Builder; build has already rejected a missing
        // view.
        this.viewProvider = InstanceFactory.create(builder.view);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The raw Provider cast, allowed by the suppressed unchecked warnings, passes the model
        // provider without generic type checks.
        this.guidesPresenterProvider = DoubleCheck.provider(
                GuidesPresenter_Factory
                        .create((Provider) guidesModelProvider, viewProvider, rxErrorHandlerProvider,
                                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(GuidesActivity guidesActivity) {
        injectGuidesActivity(guidesActivity);
    }

    /**
     * The first call builds the model and then the presenter; injecting a second activity through
     * the same component hands it the same presenter instance.
     */
    private GuidesActivity injectGuidesActivity(GuidesActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, guidesPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; each setter returns this so calls can be chained before
     * build.
     */
    private static final class Builder implements GuidesComponent.Builder {
        private GuidesContract.View2 view;

        private AppComponent appComponent;

        @Override
        public GuidesComponent.Builder view(GuidesContract.View2 view) {
            // A null view fails here with a NullPointerException rather than later in build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public GuidesComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GuidesComponent build() {
            // appComponent is checked before view, so when neither is set the error message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        GuidesContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerGuidesComponent(this);
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null answer from AppComponent throws a NullPointerException with this message
            // instead of letting null enter the graph.
            return Preconditions.checkNotNull(appComponent.appManager(),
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
            return Preconditions.checkNotNull(appComponent.application(),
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
            return Preconditions.checkNotNull(appComponent.gson(),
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
            return Preconditions.checkNotNull(appComponent.imageLoader(),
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
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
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
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
