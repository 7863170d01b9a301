/*
 * Home model that turns requests into Observables. Four REST calls go through Retrofit services
 * obtained from the repository manager. Weather and information-stream calls send their request
 * object as an application/json body, while the video and fortune calls pass only a page number or
 * nothing. Two ad calls wrap the feed-ad SDK's callback in Observable.create. The component shares
 * one instance, and onDestroy clears the injected Gson and Application, so ad calls must come
 * before it.
 */
package com.pelvivel.luck.calendar.app.module.home.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.contract.HomeContract;
import com.pelvivel.luck.calendar.app.module.home.model.api.HomeService;
import com.pelvivel.luck.calendar.app.module.home.model.api.WeatherRequestBody;
import com.pelvivel.luck.calendar.app.module.home.model.entity.TodyFortune;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.api.VideoRecommendService;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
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
 * ================================================
 * 有了 Dagger2 的帮助, {@link HomeModel} 并不需要手动创建 ({@code new HomeModel()}),
 * 而且创建 {@link HomeModel} 时, 所需的构造函数参数会自动根据其他 {@code Module} 提供的配置而传入
 *
 */


@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    /**
     * Package-private so HomeModel_MembersInjector can set these after the constructor runs. They
     * are therefore still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getWeather(WeatherRequestBody weatherRequestBody,Boolean isInit) {
        // The fields of weatherRequestBody become the JSON text. A null argument serializes to the
        // JSON literal null rather than failing here.
        String params = new Gson().toJson(weatherRequestBody);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, params);
        // The Retrofit Observable is obtained at call time and wrapped with just. The flatMap
        // below hands it back unchanged, so subscribers see exactly its emissions and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getCityWeather(body))
                .flatMap(new Function<Observable<BaseResponse<String>>,
                        ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(
                            @NonNull Observable<BaseResponse<String>>
                                    baseJsonObjectObservable) {
                        return baseJsonObjectObservable;
                    }
                });
    }



    @Override
    public Observable<BaseResponse<List<VideoRecommendEntity>>> getVideoRecommends(int pagenum) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoRecommendService.class)
                .getVideoRecommends(pagenum))
                .flatMap(new Function<Observable<BaseResponse<List<VideoRecommendEntity>>>,
                        ObservableSource<BaseResponse<List<VideoRecommendEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<VideoRecommendEntity>>> apply(
                            @NonNull Observable<BaseResponse<List<VideoRecommendEntity>>>
                                    baseJsonObjectObservable) {
                        return baseJsonObjectObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<InforStream>> getInforStrem(RPInforStream rpInforStream) {
        // Same JSON body path as getWeather, here with rpInforStream's fields.
        String params = new Gson().toJson(rpInforStream);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, params);
        return Observable.just(mRepositoryManager.obtainRetrofitService(InforStreamService.class)
                .fetchStream(body))
                .flatMap(new Function<Observable<BaseResponse<InforStream>>,
                        ObservableSource<BaseResponse<InforStream>>>() {
                    @Override
                    public ObservableSource<BaseResponse<InforStream>> apply(
                            @NonNull Observable<BaseResponse<InforStream>>
                                    baseJsonObjectObservable) {
                        return baseJsonObjectObservable;
                    }
                });
    }

    @Override
    public Observable<List<TTFeedAd>> getTTFeedAd(String codeId) {
        // Creates a new TTAdNative from mApplication on every call. After onDestroy, mApplication
        // is null and it is passed on as null.
        TTAdNative mTTadNative = TTAdManagerHolder.get().createAdNative(mApplication);
        // Each load asks for up to 3 ads with 640x320 images and deep links allowed. The slot is
        // built at call time and reused by every subscription.
        AdSlot nativeSoltId = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(3)
                .build();

        // Nothing loads until subscription. Every subscriber starts its own loadFeedAd with the
        // same slot.
        return Observable.create(new ObservableOnSubscribe<List<TTFeedAd>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TTFeedAd>> emitter) {
                mTTadNative.loadFeedAd(nativeSoltId, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // Every failure is recorded as an ad_add event with position news_list and
                        // type big, whatever codeId was requested.
                        BuridedInfo.ADTrackEvent("ad_add","广告请求日志",new AdInfor.Builder().upData("1")
                                .adId(codeId)
                                .adPosition("news_list")
                                .adType("big")
                                .build());
                        LogUtils.e(">>>soltId error:"+codeId);
                        // Only the SDK message s is kept. The error code i is not passed
                        // downstream.
                        emitter.onError(new RuntimeException(s));
                        emitter.onComplete();
                    }
                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> Ads) {
                        LogUtils.e(">>>soltId sucess:"+codeId);
                        // The whole batch from one load goes out as a single list, followed by
                        // completion.
                        emitter.onNext(Ads);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    @Override
    public Observable<List<TTFeedAd>> getNativeAd(String codeId) {
        // Mirrors getTTFeedAd in every request setting, but writes no log lines.
        TTAdNative mTTadNative = TTAdManagerHolder.get().createAdNative(mApplication);
        AdSlot nativeSoltId = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(3)
                .build();

        return Observable.create(new ObservableOnSubscribe<List<TTFeedAd>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TTFeedAd>> emitter) {
                mTTadNative.loadFeedAd(nativeSoltId, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        BuridedInfo.ADTrackEvent("ad_add","广告请求日志",new AdInfor.Builder().upData("1")
                                .adId(codeId)
                                .adPosition("news_list")
                                .adType("big")
                                .build());
                        emitter.onError(new RuntimeException(s));
                        emitter.onComplete();
                    }
                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> Ads) {
                        emitter.onNext(Ads);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    @Override
    public Observable<BaseResponse<TodyFortune>> getTodyFortune() {
        // Takes no parameters. The fortune comes back already parsed inside BaseResponse.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getTodyFortune())
                .flatMap(new Function<Observable<BaseResponse<TodyFortune>>,
                        ObservableSource<BaseResponse<TodyFortune>>>
                        () {
                    @Override
                    public ObservableSource<BaseResponse<TodyFortune>> apply(
                            @NonNull Observable<BaseResponse<TodyFortune>>
                                    baseJsonObjectObservable) {
                        return baseJsonObjectObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. Clearing the fields afterwards drops this model's
        // references to the Application and Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
