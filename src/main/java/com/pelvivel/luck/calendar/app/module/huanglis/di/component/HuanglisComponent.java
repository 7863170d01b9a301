/*
 * Declares the activity-scoped Dagger graph for HuanglisActivity. It draws shared objects from
 * AppComponent, adds the bindings from HuanglisModule, and takes the view as a bound instance
 * through its Builder.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.huanglis.modules.HuanglisModule;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.contract.HuanglisContract;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.ui.activity.HuanglisActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HuanglisModule.class, dependencies = AppComponent.class)
public interface HuanglisComponent {
    void inject(HuanglisActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HuanglisComponent.Builder view(HuanglisContract.View2 view);

        /**
         * Takes the parent component whose exposed objects this graph depends on; build requires
         * both it and the view.
         */
        HuanglisComponent.Builder appComponent(AppComponent appComponent);

        HuanglisComponent build();
    }
}
