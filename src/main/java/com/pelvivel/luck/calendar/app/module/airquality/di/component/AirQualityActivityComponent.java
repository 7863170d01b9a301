/*
 * Activity-scoped Dagger component for AirQutalityActivityActivity, which depends on AppComponent
 * for app-wide objects. The builder must receive both an AppComponent and the screen's View2
 * before build(), and inject() then fills in the activity.
 */
package com.pelvivel.luck.calendar.app.module.airquality.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.airquality.di.module.AirQualityActivityModule;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.contract.AirQualityContract;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.ui.activity.AirQutalityActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AirQualityActivityModule.class, dependencies = AppComponent.class)
public interface AirQualityActivityComponent {
    void inject(AirQutalityActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the single View2 that the graph hands to the presenter.
         */
        @BindsInstance
        Builder view(AirQualityContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        AirQualityActivityComponent build();
    }
}
