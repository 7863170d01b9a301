/*
 * Binds the concrete VideoRecommendModel as the contract's Model type, so the model can be
 * injected wherever the contract interface is requested.
 */
package com.pelvivel.luck.calendar.app.module.home.video.di.module;

import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.VideoRecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoRecommendModule {
    @Binds
    abstract VideoRecommendContract.Model bindVideoRecommendModel(VideoRecommendModel model);
}
