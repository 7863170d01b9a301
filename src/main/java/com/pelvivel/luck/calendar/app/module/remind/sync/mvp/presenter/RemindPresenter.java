/*
 * Holds the RxErrorHandler taken from the AppComponent given to the constructor, and releases it
 * in onDestroy after the base presenter's own teardown has run.
 */
package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.presenter;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.base.BaseArtPresenter;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.RemindRepository;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RemindPresenter extends BaseArtPresenter<RemindRepository> {
    private RxErrorHandler mErrorHandler;


    public RemindPresenter(AppComponent repositoryManager) {
        mErrorHandler = repositoryManager.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
