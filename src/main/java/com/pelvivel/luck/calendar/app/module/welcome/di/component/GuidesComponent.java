/*
 * Declares the activity-scoped injector for GuidesActivity, which takes the View2 as a bound
 * instance and every other service from AppComponent; GuidesModule adds no bindings.
 */
package com.pelvivel.luck.calendar.app.module.welcome.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.welcome.di.module.GuidesModule;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.contract.GuidesContract;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.ui.activity.GuidesActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GuidesModule.class, dependencies = AppComponent.class)
public interface GuidesComponent {
    void inject(GuidesActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes this exact object available wherever GuidesContract.View2 is requested in the
         * graph.
         */
        @BindsInstance
        Builder view(GuidesContract.View2 view);

        /**
         * Plain dependency setter: the AppComponent's provision methods supply the shared
         * services.
         */
        Builder appComponent(AppComponent appComponent);

        GuidesComponent build();
    }
}
