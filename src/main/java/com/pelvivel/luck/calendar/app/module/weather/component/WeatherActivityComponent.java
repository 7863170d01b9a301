/*
 * Declares the graph for WeatherActivity, pairing PermissionActivityModule with AppComponent so
 * that injection can supply both a presenter and RxPermissions. The builder needs the view and the
 * app component before build().
 */
package com.pelvivel.luck.calendar.app.module.weather.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.module.weather.module.PermissionActivityModule;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.WeatherActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PermissionActivityModule.class,dependencies = AppComponent.class)
public interface WeatherActivityComponent {

    void inject(WeatherActivity activity);//此处的参数Activity是需要注入的Activity类

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what the permission module and the presenter factory both receive.
         */
        @BindsInstance
        Builder view(WeatherContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        WeatherActivityComponent build();//该方法是用来初始化并返回一个WeatherActivityComponent
    }
}
