/*
 * Tells the dependency graph how to get two things: HuangliModel is bound as the contract Model,
 * and RxPermissions is built from the contract View at activity scope.
 */
package com.pelvivel.luck.calendar.app.module.huangli.module;

import android.support.v4.app.Fragment;

import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.huangli.contract.HuangliContract;
import com.pelvivel.luck.calendar.app.module.huangli.model.HuangliModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HuangliModule {
    @Binds
    abstract HuangliContract.Model bindHuangliModel(HuangliModel model);

    /**
     * With a scope annotation, Dagger keeps one instance per component of that scope instead of
     * calling this method for every injection.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(HuangliContract.View view) {
        // The view must also be a Fragment at runtime, or this cast throws ClassCastException.
        return new RxPermissions((Fragment) view);
    }
}
