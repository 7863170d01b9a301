package com.pelvivel.luck.calendar.app.module.home.di.module;

import android.support.v4.app.Fragment;

import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.home.contract.HomeContract;
import com.pelvivel.luck.calendar.app.module.home.model.HomeModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * @Binds 将 {@link HomeModel} 绑定为 {@link HomeContract.Model} 的实现，
 * @Provides 为当前页面提供 {@link RxPermissions}
 */

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

    /**
     * Created once per component. The cast means the View passed to the builder must also be a Fragment,
     * or injection throws ClassCastException.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(HomeContract.View view) {
        return new RxPermissions((Fragment) view);
    }
}
