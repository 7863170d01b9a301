/*
 * Dagger module that provides an activity-scoped RxPermissions for the weather fragment. The
 * injected WeatherContract.View2 is cast to WeatherFragment, so binding any other View2
 * implementation throws ClassCastException.
 */
package com.pelvivel.luck.calendar.app.module.weather.module;

import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.module.weather.ui.fragment.WeatherFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PermissionFragmentModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(WeatherContract.View2 view){
        return new RxPermissions((WeatherFragment) view);
    }
}
