/*
 * Declares the activity-scoped component that fills HomeWeatherFragment, taking its bindings from
 * HomeFWeatherModule and the app-wide AppComponent.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.HomeFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.di.module.HomeFWeatherModule;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.HomeWeatherFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomeFWeatherModule.class, dependencies = AppComponent.class)
public interface HomeFWeatherComponent {
    void inject(HomeWeatherFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so anything in the graph that asks for
         * HomeFragmentContract.View gets exactly this object. appComponent supplies the
         * dependency.
         */
        @BindsInstance
        Builder view(HomeFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeFWeatherComponent build();
    }
}
