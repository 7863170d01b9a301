/*
 * Describes the Retrofit endpoint for one page of recommendations. The page number fills the
 * pageNo path segment, and each request carries a Domain-Name header set to luck.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.model.api;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface VideoRecommendService {

    /**
     * 视频推荐列表
     */
    @GET("/video/list/{pageNo}")
    @Headers("Domain-Name: luck")
    Observable<BaseResponse<List<VideoRecommendEntity>>> getVideoRecommends(@Path("pageNo") int pageNo);
}
