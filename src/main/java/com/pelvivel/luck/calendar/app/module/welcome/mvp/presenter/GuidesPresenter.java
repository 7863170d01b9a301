/*
 * Sends a picked birth timestamp to the model and reports the outcome to the view as a numeric
 * page code. saveBirthday wraps the timestamp in a request entity and runs the model's update on
 * an IO thread. Results arrive on the main thread, and the subscription is tied to the view's
 * lifecycle. Success marks the birthday as synced in the local database and passes 0; a failed
 * response passes its code; an error passes -1. onDestroy drops the injected helpers.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.presenter;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.RxLifecycleUtils;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.contract.GuidesContract;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.model.entity.UserRequestEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GuidesPresenter extends BasePresenter<GuidesContract.Model, GuidesContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GuidesPresenter(GuidesContract.Model model, GuidesContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The view passes Date.getTime(), so mills is epoch milliseconds; it is the only field set on
     * the request.
     */
    public void saveBirthday(long mills) {
        UserRequestEntity entity=new UserRequestEntity();
        entity.setBirthStamp(mills);
        // Main-thread delivery lets showPage touch views; the lifecycle binding stops delivery
        // once the view is destroyed.
        mModel.updateUser(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's stream is expected to emit BaseResponse<String>; this cast
                        // is unchecked.
                        BaseResponse<String> response= (BaseResponse<String>) o;
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<String> response){
                        // The local synced flag is set before the view is told, so the view
                        // already sees the synced state when it gets code 0.
                        if(response.isSuccess()){
                            GreenDaoManager.getInstance().setHasSyncBirthday();
                            mRootView.showPage(0);
                        }else {
                            // A failed response passes the server's own code, so the view cannot
                            // tell it apart from 0 or -1 unless the server avoids those values.
                            mRootView.showPage(response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared RxErrorHandler handles the throwable before the view gets -1.
                        super.onError(t);
                        // -1 signals a failed request to the view
                        mRootView.showPage(-1);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the nulled fields were set by injection and are not used
        // after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
