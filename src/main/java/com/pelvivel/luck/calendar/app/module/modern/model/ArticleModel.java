/*
 * Activity-scoped model for the modern screen. Dagger builds it and hands the repository manager
 * to BaseModel. When registered as a lifecycle observer, its onPause logs a debug line each time
 * the owner pauses.
 */
package com.pelvivel.luck.calendar.app.module.modern.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.module.modern.contract.ModernModel;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 现代版的Model
 * </pre>
 */
@ActivityScope
public class ArticleModel extends BaseModel implements ModernModel {

    @Inject
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    void onPause(){
        timber.log.Timber.d("Release Resource" , new Object[0]);
    }

}
