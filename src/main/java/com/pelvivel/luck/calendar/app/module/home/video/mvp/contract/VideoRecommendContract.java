/*
 * Declares the two roles for the video recommendation screen: a view that supplies an Android
 * Context, and a model that returns one page of recommendations as a stream.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.contract;

import android.content.Context;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;

import io.reactivex.Observable;

import java.util.List;

public interface VideoRecommendContract {

    interface View extends IView {

        Context getContext();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<VideoRecommendEntity>>> getVideoRecommends(int page);
    }
}
