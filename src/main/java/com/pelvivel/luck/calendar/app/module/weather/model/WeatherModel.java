/*
 * Loads weather and feed ads for the weather screen. The two weather methods serialize the request
 * to JSON and send it through WeatherService. They then pass the network stream to the
 * RxCache-backed WeatheCommonCache, which answers from a per-place cache entry or from the network
 * and unwraps the Reply to its data. Passing true for the evict flag forces a fresh fetch. getAd
 * wraps the ad SDK's callback-based feed loading in an Observable that starts a load on each
 * subscription and emits the loaded list once.
 */
package com.pelvivel.luck.calendar.app.module.weather.model;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.model.api.WeatherRequestBody;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecord;
import com.pelvivel.luck.calendar.app.module.weather.model.api.WeatheCommonCache;
import com.pelvivel.luck.calendar.app.module.weather.model.api.WeatherService;
import com.pelvivel.luck.calendar.app.utils.UIUtils;
import com.pelvivel.niuburied.BuridedInfo;
import com.pelvivel.niuburied.entry.AdInfor;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeatherModel extends BaseModel implements WeatherContract.Model {

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The cache key is the URL-encoded concatenation of province, city and county plus a
     * fifteen-day suffix. For example, parts A, B and C give the key text ABC followed by that
     * suffix, which keeps it apart from getWeather's entry ABC for the same place. A null part
     * becomes the text null in the key.
     */
    @Override
    public Observable<BaseResponse<WeatherRecord>> getWeatherRecord(WeatherRequestBody requestBody, boolean isEvictCache) {

        String msgContent = new Gson().toJson(requestBody);
        // Sends the Gson output as a JSON body in UTF-8. Fields Gson leaves out, such as nulls by
        // default, are absent from the request.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), msgContent);

        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).getCityWeatherFifteenDay(jsonBody))
                .flatMap(new Function<Observable<BaseResponse<WeatherRecord>>, ObservableSource<BaseResponse<WeatherRecord>>>() {

                    // URLEncoder.encode names its charset by string, hence the declared exception.
                    // UTF-8 is a charset every Java platform must support, so the exception is not
                    // expected to fire.
                    @Override
                    public ObservableSource<BaseResponse<WeatherRecord>> apply(@NonNull Observable<BaseResponse<WeatherRecord>> baseResponseObservable) throws UnsupportedEncodingException {
                        // Runs inside flatMap, so the cache service is consulted only once the
                        // stream is subscribed. It receives the network observable to use when no
                        // cached entry serves or eviction is asked for.
                        return mRepositoryManager.obtainCacheService(WeatheCommonCache.class)
                                .getCityWeatherRecord(baseResponseObservable,
                                        new DynamicKey(URLEncoder.encode(requestBody.getProvince() + requestBody.getCity() + requestBody.getCounty() + "15天", "utf-8")),
                                        new EvictDynamicKey(isEvictCache))
                                .map(new Function<Reply<BaseResponse<WeatherRecord>>, BaseResponse<WeatherRecord>>() {
                                    @Override
                                    public BaseResponse<WeatherRecord> apply(@io.reactivex.annotations.NonNull Reply<BaseResponse<WeatherRecord>> tReply) throws Exception {
                                        // Drops the Reply's source metadata and passes on only the
                                        // cached or fetched response.
                                        return tReply.getData();
                                    }
                                });

                    }
                });
    }

    /**
     * Same flow as getWeatherRecord, but via getCityWeather with a String payload and keyed on
     * province, city and county alone. The boxed evict flag is handed to EvictDynamicKey.
     */
    @Override
    public Observable<BaseResponse<String>> getWeather(WeatherRequestBody requestBody, Boolean isEvictCache) {

        String msgContent = new Gson().toJson(requestBody);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), msgContent);

        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).getCityWeather(jsonBody))
                .flatMap(new Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>>() {

                    @Override
                    public ObservableSource<BaseResponse<String>> apply(@NonNull Observable<BaseResponse<String>> baseResponseObservable) throws UnsupportedEncodingException {
                        return mRepositoryManager.obtainCacheService(WeatheCommonCache.class)
                                .getCityWeather(baseResponseObservable,
                                        new DynamicKey(URLEncoder.encode(requestBody.getProvince() + requestBody.getCity() + requestBody.getCounty(), "utf-8")),
                                        new EvictDynamicKey(isEvictCache))
                                .map(new Function<Reply<BaseResponse<String>>, BaseResponse<String>>() {
                                    @Override
                                    public BaseResponse<String> apply(@io.reactivex.annotations.NonNull Reply<BaseResponse<String>> tReply) throws Exception {
                                        return tReply.getData();
                                    }
                                });
                    }
                });
    }


    @Override
    public Observable<List<TTFeedAd>> getAd(String adCodeId) {
        // A native ad loader is created on every call from the application context.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(MainApp.getContext());
        // Asks for up to three feed ads with deep links allowed and images sized 112 by 80 dp,
        // converted to pixels for the current screen density.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(UIUtils.dp2px(MainApp.getContext(), 112.0F), UIUtils.dp2px(MainApp.getContext(), 80.0F))
                .setAdCount(3)
                .build();

        // Observable.create defers loading until subscription, and each subscriber triggers its
        // own SDK request.
        return Observable.create(new ObservableOnSubscribe<List<TTFeedAd>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TTFeedAd>> emitter) {
                mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Failures are reported to the tracking SDK with the slot id before the
                        // error reaches the subscriber.
                        BuridedInfo.ADTrackEvent("ad_add", "广告请求日志",
                                new AdInfor.Builder()
                                        .upData("1")
                                        .adId(adCodeId)
                                        .adPosition("news_list")
                                        .adType("big")
                                        .build());
                        LogUtils.e(">>>soltId error:"+adCodeId);
                        // The SDK message becomes a RuntimeException; once onError is delivered,
                        // the emitter ignores the following onComplete.
                        emitter.onError(new RuntimeException(message));
                        emitter.onComplete();
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        LogUtils.e(">>>soltId sucess:"+adCodeId);
                        // The whole batch arrives as a single list emission followed by
                        // completion, so subscribers get at most one value.
                        emitter.onNext(ads);
                        emitter.onComplete();
                    }

                });
            }
        });
    }


}
