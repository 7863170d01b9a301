/*
 * Implements CityManagerComponent. The nested Builder checks its two inputs, the constructor
 * copies them into fields and wraps the view in providers, and each inject() call builds a fresh
 * CityManagerModel and CityManagerPresenter. Every inject() call also hands the activity one
 * memoized RxPermissions. AppComponent is the only source of the repository manager, error
 * handler, app manager and application; each is null-checked when fetched, and a null one throws
 * NullPointerException. The call order is fixed: builder(), then view(...) and appComponent(...)
 * in either order, then build(), then inject(activity).
 */
package com.pelvivel.luck.calendar.app.module.weather.component;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.pelvivel.luck.calendar.app.module.weather.contract.CityManagerContract;
import com.pelvivel.luck.calendar.app.module.weather.module.PermissionActivityModuleFactory;
import com.pelvivel.luck.calendar.app.module.weather.model.CityManagerModel;
import com.pelvivel.luck.calendar.app.module.weather.presenter.CityManagerPresenter;
import com.pelvivel.luck.calendar.app.module.weather.presenter.CityManagerPresenterFactory;
import com.pelvivel.luck.calendar.app.module.weather.presenter.CityManagerPresenterMembersInjector;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.CityManagerActivity;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.CityManagerActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCityManagerComponent implements CityManagerComponent {
    private AppComponent appComponent;

    /**
     * Wraps the bound view so PermissionActivityModuleFactory can take it as a Provider; the plain
     * view field holds the same instance for the presenter factory.
     */
    private Provider<CityManagerContract.View2> viewProvider;

    private CityManagerContract.View2 view;
    /**
     * DoubleCheck memoizes the module's result, so every inject() on this component instance gets
     * the same RxPermissions object, while a new component gets a new one.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    private DaggerCityManagerComponent(Builder builder) {
        initialize(builder);
    }

    public static CityManagerComponent.Builder builder() {
        return new Builder();
    }

    private CityManagerModel newCityManagerModel() {
        // Makes a new model on each call. repositoryManager() is fetched each time rather than
        // cached, so a null from AppComponent fails here at injection time, not at build().
        return new CityManagerModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Order matters: the presenter is first constructed with the model and the view, and only then
     * does injectPresenter set its fields. Injecting the activity twice yields two distinct
     * presenters.
     */
    private CityManagerPresenter createPresenter() {
        CityManagerPresenter presenter = CityManagerPresenterFactory.newPresenter(newCityManagerModel(), view);
        presenter = injectPresenter(presenter);
        return presenter;
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxPermissionsProvider = DoubleCheck.provider(PermissionActivityModuleFactory.create(viewProvider));
    }

    @Override
    public void inject(CityManagerActivity activity) {
        injectActivity(activity);
    }

    private CityManagerPresenter injectPresenter(CityManagerPresenter instance) {
        CityManagerPresenterMembersInjector.setErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        CityManagerPresenterMembersInjector.setAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        CityManagerPresenterMembersInjector.setApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CityManagerActivity injectActivity(CityManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        CityManagerActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    private static final class Builder implements CityManagerComponent.Builder {
        private CityManagerContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder view(CityManagerContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CityManagerComponent build() {
            if (appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null)
                throw new IllegalStateException(CityManagerContract.View2.class.getCanonicalName() + " must be set");
            return new DaggerCityManagerComponent(this);
        }
    }
}
