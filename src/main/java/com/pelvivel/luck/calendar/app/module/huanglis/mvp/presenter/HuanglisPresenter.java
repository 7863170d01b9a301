/*
 * Loads page configs for the activity: the model's request runs on the IO scheduler, results
 * arrive on the main thread, and the subscription is bound to the view's lifecycle. A successful
 * response is shown and stored with SPUtils under a fixed key. A failed response or a stream error
 * instead falls back to that stored list, then to a bundled asset. Injected helpers are cleared on
 * destroy.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.RxLifecycleUtils;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.contract.HuanglisContract;
import com.pelvivel.luck.calendar.app.utils.AssetsJsonUtils;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HuanglisPresenter extends BasePresenter<HuanglisContract.Model, HuanglisContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HuanglisPresenter(HuanglisContract.Model model, HuanglisContract.View2 rootView){
        super(model, rootView);
    }

    /**
     * ent_code goes to the model unchanged; each call starts a new request, so repeated calls can
     * make the view receive several showPageConfigs calls.
     */
    public void loadPageConfigs(String ent_code){
        mModel.fetchPageConfigs(ent_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PageConfigInfoEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PageConfigInfoEntity>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<PageConfigInfoEntity>> response) {
                        // A response with a failed status is not a stream error, so it takes the
                        // else branch rather than onError; both paths use the same fallback.
                        if(response.isSuccess()) {
                            List<PageConfigInfoEntity> config_info = response.getData();
                            // The view is called before the null check, so it can receive null on
                            // a successful response.
                            mRootView.showPageConfigs(config_info);
                            // Only successful, non-null data is saved. It uses the same key the
                            // fallbacks read, so a later failure shows this list.
                            if (null != config_info) {
                                SPUtils.putString("old_calendar_config", JsonUtils.encode(config_info));
                            }
                        } else{
                            ArrayList<PageConfigInfoEntity> lPageConfigInfoBeanList = null;
                            try {
                                String jsonCache = SPUtils.getString("old_calendar_config", "");
                                // A missing or empty cache (default "") switches to the bundled
                                // old_calendar.json asset; a non-empty cache is used as is.
                                jsonCache = TextUtils.isEmpty(jsonCache) ? AssetsJsonUtils.getJsonByName("old_calendar.json") : jsonCache;
                                lPageConfigInfoBeanList = JsonUtils.jsonToArrayList(jsonCache, PageConfigInfoEntity.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mRootView.showPageConfigs(lPageConfigInfoBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the throwable first; the view then gets the
                        // same cache-or-asset fallback as a failed response.
                        super.onError(t);

                        ArrayList<PageConfigInfoEntity> lPageConfigInfoBeanList = null;
                        try {
                            String jsonCache = SPUtils.getString("old_calendar_config", "");
                            jsonCache = TextUtils.isEmpty(jsonCache) ? AssetsJsonUtils.getJsonByName("old_calendar.json") : jsonCache;
                            lPageConfigInfoBeanList = JsonUtils.jsonToArrayList(jsonCache, PageConfigInfoEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mRootView.showPageConfigs(lPageConfigInfoBeanList);
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears injected references so they can be released with the presenter.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
