/*
 * Declares the activity-scoped component that fills WeatherFragment, drawing its bindings from
 * WeatherFragmentModule and from the app-wide AppComponent it depends on.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.WeatherFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.di.module.WeatherFragmentModule;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.WeatherFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WeatherFragmentModule.class, dependencies = AppComponent.class)
public interface WeatherFragmentComponent {
    void inject(WeatherFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance makes this exact object the answer to every request for
         * WeatherFragmentContract.View; build needs both this and appComponent.
         */
        @BindsInstance
        Builder view(WeatherFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherFragmentComponent build();
    }
}
