/*
 * Declares the injection graph for CityManagerActivity. The builder takes the screen's View2 and
 * the app-wide AppComponent, and build() returns the component. inject() then fills in the
 * activity's presenter and RxPermissions, with PermissionActivityModule supplying the permission
 * helper.
 */
package com.pelvivel.luck.calendar.app.module.weather.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.weather.contract.CityManagerContract;
import com.pelvivel.luck.calendar.app.module.weather.module.PermissionActivityModule;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.CityManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PermissionActivityModule.class, dependencies = AppComponent.class)
public interface CityManagerComponent {

    void inject(CityManagerActivity activity);//此处的参数Activity是需要注入的Activity类

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets the permission module and the presenter factory both
         * receive it.
         */
        @BindsInstance
        Builder view(CityManagerContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        CityManagerComponent build();//该方法是用来初始化并返回一个CityManagerComponent
    }
}
