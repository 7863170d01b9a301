/*
 * Declares the activity-scoped component that injects HuangliFragment, drawing app-wide objects
 * from AppComponent and bindings from HuangliModule. The builder binds the HuangliContract.View as
 * an instance and needs both it and the AppComponent set before build.
 */
package com.pelvivel.luck.calendar.app.module.huangli.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.huangli.contract.HuangliContract;
import com.pelvivel.luck.calendar.app.module.huangli.module.HuangliModule;
import com.pelvivel.luck.calendar.app.module.huangli.ui.fragment.HuangliFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {HuangliModule.class}
)
public interface HuangliComponent {
    void inject(HuangliFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HuangliComponent.Builder view(HuangliContract.View view);

        HuangliComponent.Builder appComponent(AppComponent appComponent);

        HuangliComponent build();
    }
}
