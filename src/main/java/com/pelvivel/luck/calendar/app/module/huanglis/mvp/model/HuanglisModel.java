/*
 * Supplies page-config data for the activity by getting the FortunesApi Retrofit service from the
 * repository manager and returning its page-config observable; Gson and Application are injected
 * fields that are cleared on destroy.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.api.FortunesApi;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.contract.HuanglisContract;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HuanglisModel extends BaseModel implements HuanglisContract.Model {

    /**
     * Set through the members injector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HuanglisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets them be released with the model; any use after onDestroy
        // sees null.
        this.application = null;
        this.gson = null;
    }

    @Override
    public Observable<BaseResponse<List<PageConfigInfoEntity>>> fetchPageConfigs(String ent_code){
        // fetchPageConfig is called right away and its Observable is wrapped by just; the
        // pass-through flatMap then subscribes to it, so callers see its responses directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(FortunesApi.class)
                .fetchPageConfig(ent_code))
                .flatMap(new Function<Observable<BaseResponse<List<PageConfigInfoEntity>>>, ObservableSource<BaseResponse<List<PageConfigInfoEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<PageConfigInfoEntity>>> apply(Observable<BaseResponse<List<PageConfigInfoEntity>>> o) {
                        return o;
                    }
                });
    }

}
