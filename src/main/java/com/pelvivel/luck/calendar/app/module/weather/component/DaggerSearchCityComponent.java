/*
 * Implements SearchCityComponent with no provider or permission wiring. The Builder stores the
 * SearchCityContract view and the AppComponent. Each inject() builds a new SearchCityModel from
 * the app's repository manager, wraps it with the view in a SearchCityPresenter, sets the
 * presenter's app manager and application, and stores it as the activity's presenter. build() must
 * come after both setters, and nothing is cached between inject() calls.
 */
package com.pelvivel.luck.calendar.app.module.weather.component;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.pelvivel.luck.calendar.app.module.weather.contract.SearchCityContract;
import com.pelvivel.luck.calendar.app.module.weather.model.SearchCityModel;
import com.pelvivel.luck.calendar.app.module.weather.presenter.SearchCityPresenter;
import com.pelvivel.luck.calendar.app.module.weather.presenter.SearchCityPresenterFactory;
import com.pelvivel.luck.calendar.app.module.weather.presenter.SearchCityPresenterMembersInjector;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.SearchCityActivity;

import dagger.internal.Preconditions;

public final class DaggerSearchCityComponent implements SearchCityComponent {
    private AppComponent appComponent;

    /**
     * Held directly instead of through a Provider, because nothing else in this graph consumes the
     * view; the presenter factory reads it on each createPresenter call.
     */
    private SearchCityContract.View2 view;

    private DaggerSearchCityComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchCityComponent.Builder builder() {
        return new Builder();
    }

    private SearchCityModel newSearchCityModel() {
        return new SearchCityModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private SearchCityPresenter createPresenter() {
        SearchCityPresenter presenter = SearchCityPresenterFactory.newPresenter(newSearchCityModel(), view);
        presenter = injectPresenter(presenter);
        return presenter;
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    @Override
    public void inject(SearchCityActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets two fields after construction, app manager then application, and null-checks each one
     * as it is fetched from AppComponent.
     */
    private SearchCityPresenter injectPresenter(SearchCityPresenter instance) {
        SearchCityPresenterMembersInjector.setAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        SearchCityPresenterMembersInjector.setApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SearchCityActivity injectActivity(SearchCityActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    private static final class Builder implements SearchCityComponent.Builder {
        private SearchCityContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchCityContract.View2 view) {
            // Null is rejected here with a NullPointerException, so the later null check in
            // build() only catches a setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchCityComponent build() {
            // The checks run in this order, so with neither input set the message names
            // AppComponent, not the view.
            if (appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null)
                throw new IllegalStateException(SearchCityContract.View2.class.getCanonicalName() + " must be set");
            return new DaggerSearchCityComponent(this);
        }
    }
}
