/*
 * Wires WeatherFragment through fragment helpers: PermissionFragmentModuleFactory builds
 * RxPermissions from the view provider, and BaseFrgt_MembersInjector sets the presenter. Each
 * inject(fragment) call makes a new WeatherModel and WeatherPresenter, while RxPermissions is
 * created once per component and reused. AppComponent supplies the repository manager, rx error
 * handler, app manager and application, and each is null-checked on use. The Builder requires both
 * the view and the AppComponent before build().
 */
package com.pelvivel.luck.calendar.app.module.weather.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.module.weather.module.PermissionFragmentModuleFactory;
import com.pelvivel.luck.calendar.app.module.weather.model.WeatherModel;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenter;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenterFactory;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenterMembersInjector;
import com.pelvivel.luck.calendar.app.module.weather.ui.fragment.WeatherFragment;
import com.pelvivel.luck.calendar.app.module.weather.ui.fragment.WeatherFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWeatherFragmentComponent2 implements WeatherFragmentComponent {
    private AppComponent appComponent;

    /**
     * Exists to feed PermissionFragmentModuleFactory, which takes a Provider; it wraps the same
     * view object stored in the plain field.
     */
    private Provider<WeatherContract.View2> viewProvider;

    private WeatherContract.View2 view;
    private Provider<RxPermissions> rxPermissionsProvider;

    private DaggerWeatherFragmentComponent2(Builder builder) {
        initialize(builder);
    }

    public static WeatherFragmentComponent.Builder builder() {
        return new Builder();
    }

    private WeatherModel newWeatherModel() {
        return new WeatherModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Example: two inject calls on one component give two presenters, each with its own model, but
     * both fragments get the same RxPermissions from rxPermissionsProvider.
     */
    private WeatherPresenter createPresenter() {
        WeatherPresenter presenter = WeatherPresenterFactory.newPresenter(newWeatherModel(), view);
        presenter = injectPresenter(presenter);
        return presenter;
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Uses the fragment permission module rather than the activity one. The memoizing wrapper
        // means the factory body runs at most once per component.
        this.rxPermissionsProvider = DoubleCheck.provider(PermissionFragmentModuleFactory.create(viewProvider));
    }

    @Override
    public void inject(WeatherFragment fragment) {
        injectFragment(fragment);
    }

    private WeatherPresenter injectPresenter(WeatherPresenter instance) {
        WeatherPresenterMembersInjector.setRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WeatherPresenterMembersInjector.setAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        WeatherPresenterMembersInjector.setApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private WeatherFragment injectFragment(WeatherFragment instance) {
        // Sets the presenter first, then the permission helper, so the fragment receives the same
        // two members as WeatherActivity.
        BaseFrgt_MembersInjector.injectMPresenter(instance, createPresenter());
        WeatherFragment_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    private static final class Builder implements WeatherFragmentComponent.Builder {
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

        /**
         * Both inputs are required. The setters already reject null, so these checks only fire
         * when a setter was never called, and they name AppComponent first.
         */
        @Override
        public WeatherFragmentComponent build() {
            if (appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null)
                throw new IllegalStateException(WeatherContract.View2.class.getCanonicalName() + " must be set");
            return new DaggerWeatherFragmentComponent2(this);
        }
    }
}
