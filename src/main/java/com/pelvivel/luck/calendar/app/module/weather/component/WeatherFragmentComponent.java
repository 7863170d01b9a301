/*
 * Declares the graph for WeatherFragment. It uses PermissionFragmentModule instead of the activity
 * module, while binding the same WeatherContract view type as WeatherActivityComponent.
 */
package com.pelvivel.luck.calendar.app.module.weather.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.module.weather.module.PermissionFragmentModule;
import com.pelvivel.luck.calendar.app.module.weather.ui.fragment.WeatherFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Carries the activity scope although it injects a fragment; the permission provider is memoized
 * per component instance.
 */
@ActivityScope
@Component(modules = PermissionFragmentModule.class,dependencies = AppComponent.class)
public interface WeatherFragmentComponent {

    void inject(WeatherFragment fragment);//此处的参数Fragment是需要注入的Fragment类

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WeatherContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        WeatherFragmentComponent build();//该方法是用来初始化并返回一个WeatherFragmentComponent
    }
}
