/*
 * Declares RxCache providers that wrap a weather request observable and cache its reply for one
 * hour under the given dynamic key. The evict provider can force the source observable to run
 * again.
 */
package com.pelvivel.luck.calendar.app.module.weather.model.api;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecord;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface WeatheCommonCache {
    @LifeCache(duration = 1 , timeUnit = TimeUnit.HOURS)
    Observable<Reply<BaseResponse<String>>> getCityWeather(
            Observable<BaseResponse<String>> oCities, DynamicKey objectsKey, EvictProvider evictDynamicKey);

    /**
     * Same one-hour lifetime as the string variant, but for the typed record body.
     */
    @LifeCache(duration = 1 , timeUnit = TimeUnit.HOURS)
    Observable<Reply<BaseResponse<WeatherRecord>>> getCityWeatherRecord(
            Observable<BaseResponse<WeatherRecord>> oCities, DynamicKey objectsKey, EvictProvider evictDynamicKey);

}
