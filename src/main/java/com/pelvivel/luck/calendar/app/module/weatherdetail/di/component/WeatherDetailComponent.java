/*
 * Declares the activity-scoped injector for the weather-detail screen. It depends on AppComponent
 * and WeatherDetailModule, and its builder needs both the view and the AppComponent before it can
 * inject the activity.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.weatherdetail.di.WeatherDetailModule;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.ui.activity.WeatherDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in this activity scope live once per component instance.
 */
@ActivityScope
@Component(modules = WeatherDetailModule.class, dependencies = AppComponent.class)
public interface WeatherDetailComponent {
    void inject(WeatherDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WeatherDetailContract.WeatherDetailView view);

        /**
         * Required because AppComponent is a declared dependency that supplies the shared
         * services.
         */
        Builder appComponent(AppComponent appComponent);

        WeatherDetailComponent build();
    }
}
