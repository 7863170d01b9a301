/*
 * Activity-scoped model for the air-quality screen that holds the repository manager through
 * BaseModel, plus injected Gson and Application.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.contract.AirQualityContract;
import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class AirQutalityActivityModel extends BaseModel
    implements AirQualityContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AirQutalityActivityModel(IRepositoryManager repositoryManager) {
       super(repositoryManager);
    }
    /**
     * Drops the Gson and Application references after the base cleanup, so any use of them after
     * onDestroy() sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        gson=null;
        application=null;
    }
}
