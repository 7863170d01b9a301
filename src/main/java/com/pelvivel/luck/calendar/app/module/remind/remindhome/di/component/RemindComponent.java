/*
 * Declares the fragment-scoped Dagger component for the reminder home screen. It depends on
 * AppComponent and uses RemindModule. Its builder must get both the view instance and the
 * AppComponent before build(). inject() is its only entry point for filling RemindFragment.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.FragmentScope;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.contract.RemindContract;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.di.module.RemindModule;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.fragment.RemindFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RemindModule.class, dependencies = AppComponent.class)
public interface RemindComponent {
    void inject(RemindFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view is bound directly as an instance, so any class that needs RemindContract.View
         * receives exactly the object passed here.
         */
        @BindsInstance
        RemindComponent.Builder view(RemindContract.View view);

        RemindComponent.Builder appComponent(AppComponent appComponent);
        RemindComponent build();
    }
}
