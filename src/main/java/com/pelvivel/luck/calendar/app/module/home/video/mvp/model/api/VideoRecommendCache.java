/*
 * Declares an RxCache provider that keeps recommendation lists for two minutes and returns them
 * wrapped in Reply.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.model.api;

import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface VideoRecommendCache {

    /**
     * DynamicKey keeps a separate entry per page. EvictProvider lets a caller drop the cached
     * entry and reload from the passed stream.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<VideoRecommendEntity>>> getVideoRecommends(Observable<List<VideoRecommendEntity>> pageing, DynamicKey page,
                                                                     EvictProvider evictProvider);
}
