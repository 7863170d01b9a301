/*
 * Loads one page of video recommendations by obtaining the Retrofit service from the repository
 * manager and returning its response stream unchanged. Gson and the Application arrive by field
 * injection after construction, and onDestroy clears them.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.api.VideoRecommendService;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoRecommendModel extends BaseModel implements VideoRecommendContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<VideoRecommendEntity>>> getVideoRecommends(int page) {
        // The service method is called right away to build its Observable. Observable.just wraps
        // that Observable and flatMap unwraps it again, so subscribers receive the service's
        // emissions and errors. The network request itself runs when the result is subscribed.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(VideoRecommendService.class)
                        .getVideoRecommends(page))
                .flatMap(new Function<Observable<BaseResponse<List<VideoRecommendEntity>>>, ObservableSource<BaseResponse<List<VideoRecommendEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<VideoRecommendEntity>>> apply(@NonNull Observable<BaseResponse<List<VideoRecommendEntity>>> o) {
                        return o;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base teardown, so any use of these fields after onDestroy
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
