/*
 * Activity-scoped presenter for the air-quality screen: BasePresenter holds the model and view
 * given to the constructor, and four app-wide objects arrive as fields after construction.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.presenter;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.contract.AirQualityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AirQutalityActivityPresenter extends BasePresenter<AirQualityContract.Model, AirQualityContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AirQutalityActivityPresenter(AirQualityContract.Model model, AirQualityContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Clears the four injected references after the base teardown, so code running after
     * onDestroy() must not use them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler=null;
        appManager=null;
        imageLoader=null;
        application=null;
    }
}
