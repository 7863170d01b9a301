/*
 * Wires the new-remind screen for one activity's life. The graph takes its app-wide bindings from
 * AppComponent and its view from the builder, and it fills the fields of NewRemindActivity.
 * Dagger's builder needs both view and appComponent set before build.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.remind.newremind.di.module.NewRemindModule;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract.NewRemindContract;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity.NewRemindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewRemindModule.class, dependencies = AppComponent.class)
public interface NewRemindComponent {
    void inject(NewRemindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph as is, so NewRemindPresenter receives this same
         * object as its rootView.
         */
        @BindsInstance
        NewRemindComponent.Builder view(NewRemindContract.View view);

        NewRemindComponent.Builder appComponent(AppComponent appComponent);

        NewRemindComponent build();
    }
}
