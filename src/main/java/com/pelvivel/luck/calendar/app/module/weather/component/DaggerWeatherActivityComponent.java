/*
 * Builds the graph for WeatherActivity. Builder collects the WeatherContract view and the
 * AppComponent, initialize copies them and wraps the view in a Provider for the permission module,
 * and inject() gives the activity a fresh WeatherPresenter plus the component's single memoized
 * RxPermissions. The presenter is made from a new WeatherModel over the app's repository manager,
 * then receives the rx error handler, app manager and application from AppComponent. Calls must go
 * builder(), both setters in any order, build(), then inject(...); build() throws
 * IllegalStateException if a setter was skipped.
 */
package com.pelvivel.luck.calendar.app.module.weather.component;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.module.weather.module.PermissionActivityModuleFactory;
import com.pelvivel.luck.calendar.app.module.weather.model.WeatherModel;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenter;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenterFactory;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenterMembersInjector;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.WeatherActivity;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.WeatherActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Same wiring as the city-manager component: RxPermissions comes from the activity's module,
 * PermissionActivityModuleFactory.
 */
public final class DaggerWeatherActivityComponent implements WeatherActivityComponent {
    private AppComponent appComponent;

    private Provider<WeatherContract.View2> viewProvider;

    /**
     * Passed straight to WeatherPresenterFactory. viewProvider wraps the same object, and
     * InstanceFactory.create rejects null, which the builder already guarantees.
     */
    private WeatherContract.View2 view;
    private Provider<RxPermissions> rxPermissionsProvider;

    private DaggerWeatherActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static WeatherActivityComponent.Builder builder() {
        return new Builder();
    }

    private WeatherModel newWeatherModel() {
        return new WeatherModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private WeatherPresenter createPresenter() {
        WeatherPresenter presenter = WeatherPresenterFactory.newPresenter(newWeatherModel(), view);
        presenter = injectPresenter(presenter);
        return presenter;
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Must run after viewProvider is assigned, because the module factory captures that
        // provider. DoubleCheck then makes the first get() create the RxPermissions, and later
        // calls return that same object.
        this.rxPermissionsProvider = DoubleCheck.provider(PermissionActivityModuleFactory.create(viewProvider));
    }

    @Override
    public void inject(WeatherActivity activity) {
        injectActivity(activity);
    }

    private WeatherPresenter injectPresenter(WeatherPresenter instance) {
        // The three setters run in this order after construction. A null from any AppComponent
        // getter throws NullPointerException before the activity's presenter is set.
        WeatherPresenterMembersInjector.setRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WeatherPresenterMembersInjector.setAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        WeatherPresenterMembersInjector.setApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private WeatherActivity injectActivity(WeatherActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        // The presenter is injected before RxPermissions, so if presenter creation throws, the
        // permission helper is never fetched for this activity.
        WeatherActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    private static final class Builder implements WeatherActivityComponent.Builder {
        private WeatherContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder view(WeatherContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WeatherActivityComponent build() {
            if (appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null)
                throw new IllegalStateException(WeatherContract.View2.class.getCanonicalName() + " must be set");
            return new DaggerWeatherActivityComponent(this);
        }
    }
}
