/*
 * Dagger module that provides an activity-scoped RxPermissions, built from the injected IView. The
 * view is cast to FragmentActivity, so binding a view of any other type throws ClassCastException.
 */
package com.pelvivel.luck.calendar.app.module.weather.module;

import android.support.v4.app.FragmentActivity;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PermissionActivityModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(IView view){
        // The view is the activity itself (CityManagerActivity, WeatherActivity), a FragmentActivity.
        return new RxPermissions((FragmentActivity) view);
    }
}
