/*
 * Declares the Retrofit endpoints for page configuration and star fortune. Both are GET requests
 * that return wrapped responses as Rx observables.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.api;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.FortunesLuckEntity;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Both paths start with a slash, so Retrofit resolves them from the host root and ignores any path
 * in the base URL.
 */
public interface FortunesApi {
    //请求时加此标记请求luck域名
    //获取页面配置
    @Headers(value = {"Domain-Name: luck"})
    @GET("/appPageConfig/{pageId}")
    Observable<BaseResponse<List<PageConfigInfoEntity>>> fetchPageConfig(@Path("pageId") String moduleId);

    //请求时加此标记请求luck域名
    //获取运势接口
    @Headers(value = {"Domain-Name: luck"})
    @GET("/fortune/star")
    Observable<BaseResponse<FortunesLuckEntity>> fetchLuck();
}
