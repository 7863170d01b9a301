/*
 * Loads the luck data and a page configuration through the model, doing the work on an IO thread
 * and handing results to the view on the main thread, with each stream bound to the view's
 * lifecycle. When a response succeeds, its data is shown and then stored as JSON through SPUtils
 * under "fate_json" or "fate_config". When a response reports failure or the stream errors, the
 * view gets whatever can be decoded from that stored JSON instead. The page config falls back
 * further, to the asset fate.json, when nothing is stored. The injected references are cleared in
 * onDestroy.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.agile.frame.di.scope.FragmentScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.RxLifecycleUtils;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.contract.FortunesContract;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.FortunesLuckEntity;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;
import com.pelvivel.luck.calendar.app.utils.AssetsJsonUtils;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The four injected fields have package access so the generated members injector in this package
 * can assign them after the constructor has run.
 */
@FragmentScope
public class FortunesPresenter extends BasePresenter<FortunesContract.Model, FortunesContract.View2> {
    /**
     * Passed to every subscriber that the load methods create. It is read at call time, so it must
     * already be injected when a load method runs.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FortunesPresenter(FortunesContract.Model model, FortunesContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadFortunes() {
        // The request runs on the IO scheduler, callbacks arrive on the main thread, and the
        // lifecycle binding stops delivery once the view ends, so mRootView is touched only from
        // the main thread.
        mModel.loadLuck().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    // The raw BaseResponse is passed to a method typed for FortunesLuckEntity
                    // data, an unchecked conversion that relies on the model emitting that
                    // payload.
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        //具体数据解析
                        handleLuckResponse(baseResponse);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // The superclass call runs first so the RxErrorHandler sees the failure; only
                    // then is the stored copy shown. If nothing is stored or decoding throws, the
                    // exception is printed and showLuck receives null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        FortunesLuckEntity entity = null;
                        try {
                            entity = JsonUtils.decode(SPUtils.getString("fate_json", ""), FortunesLuckEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mRootView.showLuck(entity);
                    }

                    // Covers three cases: success with data shows and stores it; success with null
                    // data does nothing at all, leaving the view and the store unchanged; any
                    // other response shows the stored copy, which may be null.
                    public void handleLuckResponse(BaseResponse<FortunesLuckEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            FortunesLuckEntity fortunesLuckEntity = baseResponse.getData();
                            if (null != fortunesLuckEntity) {
                                //展示数据
                                mRootView.showLuck(fortunesLuckEntity);
                                // Stored only after display, so a later failure shows exactly the
                                // last data the view received.
                                SPUtils.putString("fate_json", JsonUtils.encode(fortunesLuckEntity));//缓存

                            }
                        } else {
                            //展示缓存
                            FortunesLuckEntity entity = null;
                            try {
                                entity = JsonUtils.decode(SPUtils.getString("fate_json", ""), FortunesLuckEntity.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mRootView.showLuck(entity);
                        }
                    }

                });

    }

    /**
     * Same thread, lifecycle and error handling as loadFortunes. The type argument goes straight
     * to the model, and results are kept under a single key whatever the type.
     */
    public void loadPageConfig(String type) {
        mModel.loadPageConfig(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        //具体数据解析
                        handleConfigResponse(baseResponse);
                    }


                    // Fallback order: stored JSON first, then the bundled fate.json asset. If
                    // parsing throws, the view gets a null list.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //展示缓存或本地
                        List<PageConfigInfoEntity> saveEntity = null;
                        try {
                            String json = SPUtils.getString("fate_config", "");
                            // TextUtils.isEmpty is true for both null and "", so a missing entry
                            // and an empty one both lead to the asset.
                            if (TextUtils.isEmpty(json)) {
                                json = AssetsJsonUtils.getJsonByName("fate.json");
                            }
                            saveEntity = JsonUtils.jsonToArrayList(json, PageConfigInfoEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mRootView.showPageConfig(saveEntity);
                    }

                    // The failure branch repeats the fallback in onError, so a change to the
                    // fallback must be made in both places.
                    public void handleConfigResponse(BaseResponse<List<PageConfigInfoEntity>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            List<PageConfigInfoEntity> config = baseResponse.getData();
                            //展示数据
                            mRootView.showPageConfig(config);
                            // Unlike the luck path, the data is shown without a null check;
                            // only non-null data is cached.
                            if (null != config) {
                                SPUtils.putString("fate_config", JsonUtils.encode(config));//缓存
                            }
                        } else {
                            //展示缓存
                            List<PageConfigInfoEntity> saveEntity = null;
                            try {
                                String json = SPUtils.getString("fate_config", "");
                                if (TextUtils.isEmpty(json)) {
                                    json = AssetsJsonUtils.getJsonByName("fate.json");
                                }
                                saveEntity = JsonUtils.jsonToArrayList(json, PageConfigInfoEntity.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mRootView.showPageConfig(saveEntity);
                        }
                    }

                });


    }

    /**
     * Clears the injected references after the base teardown. A load method called after this
     * would build its subscriber with a null errorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
