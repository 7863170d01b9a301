/*
 * Presenter for the remind-details screen: it takes the RxErrorHandler from the AppComponent at
 * construction and drops the reference in onDestroy, after the base class has done its own
 * teardown.
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.presenter;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.base.BaseArtPresenter;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.model.RemindDetailsRepository;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RemindDetailsPresenter extends BaseArtPresenter<RemindDetailsRepository> {

    private RxErrorHandler mErrorHandler;

    public RemindDetailsPresenter(AppComponent appComponent) {
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;

    }
}
