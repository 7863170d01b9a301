/*
 * Declares RxCache providers that each wrap a source Observable and cache its BaseResponse per
 * DynamicKey for two minutes. Passing an EvictProvider set to evict forces the source to run
 * again, and each result comes back wrapped in a Reply.
 */
package com.pelvivel.luck.calendar.app.module.home.model.api.cache;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecord;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * Both providers share the two-minute lifetime, and in each the first argument is the Observable
 * used when the cache misses or is evicted.
 */
public interface HomeCommonCache {

    /**
     * 获取城市天气
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<String>>> getCityWeather(Observable<BaseResponse<String>> observable, DynamicKey city, EvictProvider evictProvider);

    /**
     * 获取城市天气记录
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<WeatherRecord>>> getCityWeatherRecord(Observable<BaseResponse<WeatherRecord>> observable, DynamicKey city, EvictProvider evictProvider);

}
