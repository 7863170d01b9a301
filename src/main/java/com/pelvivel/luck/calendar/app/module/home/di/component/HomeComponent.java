/*
 * Declares the home page's ActivityScope component. It takes bindings from HomeModule and from
 * AppComponent, and its builder needs both the view and the AppComponent before build succeeds.
 */
package com.pelvivel.luck.calendar.app.module.home.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.home.contract.HomeContract;
import com.pelvivel.luck.calendar.app.module.home.di.module.HomeModule;
import com.pelvivel.luck.calendar.app.module.home.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 首页的 Dagger 组件，编译时会据此生成 {@link DaggerHomeComponent}，用于向 {@link HomeFragment} 注入依赖
 */

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {

    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);
        HomeComponent build();
    }
}
