/*
 * Feeds the huangli screen with data as RxJava Observables. Video recommendations and the
 * information stream come from Retrofit services obtained through the repository manager. Feed ads
 * come from a callback-based ad loader wrapped in Observable.create. The Gson and Application
 * fields are set by field injection after the constructor runs, and onDestroy clears them, so
 * getTTFeedAd depends on mApplication being set between injection and onDestroy.
 */
package com.pelvivel.luck.calendar.app.module.huangli.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.api.VideoRecommendService;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.huangli.contract.HuangliContract;
import com.pelvivel.luck.calendar.app.module.inforstream.api.InforStreamService;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.RPInforStream;
import com.pelvivel.niuburied.BuridedInfo;
import com.pelvivel.niuburied.entry.AdInfor;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Field injection writes the package-private fields mGson and mApplication directly, which is why
 * they are not private.
 */
public class HuangliModel extends BaseModel implements HuangliContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HuangliModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<VideoRecommendEntity>>> getVideoRecommends(int lastIndex) {
        // The service Observable is wrapped with just and then unwrapped by an identity flatMap,
        // so subscribers receive exactly what the service Observable emits, including its errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoRecommendService.class)
                .getVideoRecommends(lastIndex)).flatMap(new Function<Observable<BaseResponse<List<VideoRecommendEntity>>>, ObservableSource<BaseResponse<List<VideoRecommendEntity>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<VideoRecommendEntity>>> apply(@NonNull Observable<BaseResponse<List<VideoRecommendEntity>>> next) throws Exception {
                return next;
            }
        });
    }

    @Override
    public Observable<BaseResponse<InforStream>> getInforStrem(RPInforStream rp) {
        // A fresh Gson is built here, so any settings on the injected mGson do not affect how rp
        // is serialized; a null rp becomes the JSON literal null.
        Gson gson = new Gson();
        String json = gson.toJson(rp);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        // Same just-plus-identity-flatMap shape as getVideoRecommends, here sending the JSON body
        // built above.
        return Observable.just(mRepositoryManager.obtainRetrofitService(InforStreamService.class)
                .fetchStream(requestBody)).flatMap(new Function<Observable<BaseResponse<InforStream>>, ObservableSource<BaseResponse<InforStream>>>() {
            @Override
            public ObservableSource<BaseResponse<InforStream>> apply(@NonNull Observable<BaseResponse<InforStream>> video) {
                return video;
            }
        });
    }

    @Override
    public Observable<List<TTFeedAd>> getTTFeedAd(String ad_id) {
        // A new ad loader is created on each call, from the injected Application as context.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mApplication);
        // Requests exactly one ad with deep link support and a 640 by 320 accepted image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ad_id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        // Loading starts only on subscription, and every new subscription starts another load.
        return Observable.create(new ObservableOnSubscribe<List<TTFeedAd>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TTFeedAd>> emitter) throws Exception {
                mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        BuridedInfo.ADTrackEvent("ad_add", "广告请求日志", new AdInfor.Builder().upData("1").adId(ad_id).adPosition("news_list").adType("big").build());
                        emitter.onComplete();
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        // On success the whole list arrives as one item, so the Observable emits
                        // at most once.
                        emitter.onNext(ads);
                        emitter.onComplete();
                    }
                });
            }
        });
    }


    /**
     * Clears the injected references together with the base model's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
