/*
 * Binds VideoRecommendModel as the implementation injected wherever VideoRecommendContract.Model
 * is requested in a graph that includes this module.
 */
package com.pelvivel.luck.calendar.app.module.huangli.module;

import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.VideoRecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HuLiVideoRecommendModule {
    @Binds
    abstract VideoRecommendContract.Model bindVideoRecommendModel(VideoRecommendModel model);
}
