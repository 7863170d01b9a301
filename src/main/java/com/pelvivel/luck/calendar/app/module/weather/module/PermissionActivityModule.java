package com.pelvivel.luck.calendar.app.module.weather.module;

import android.support.v4.app.FragmentActivity;

import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.weather.contract.CityManagerContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PermissionActivityModule {

    /**
     * One instance per activity scope, so every injection point in that scope shares the same
     * RxPermissions.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CityManagerContract.View2 view){
        // The host activity must be a FragmentActivity; any other activity type throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }
}
