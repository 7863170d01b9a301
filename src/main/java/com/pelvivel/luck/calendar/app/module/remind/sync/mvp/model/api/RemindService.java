package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity.RespRemindEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * ================================================
 * 提醒表 service
 */
public interface RemindService {

    /**
     * 获取提醒列表
     */
    @Headers("Domain-Name: luck")
    @GET("/remind/list/{category}")
    Observable<BaseResponse<List<RespRemindEntity>>> getRemindList(@Path("category") int category);

    /**
     * 批量添加提醒列表
     */
    @Headers("Domain-Name: luck")
    @POST("/remind/addBatch")
    Observable<BaseResponse<List<Integer>>> addRemindList(@Body RequestBody body);

    /**
     * 删除提醒表
     */
    @Headers("Domain-Name: luck")
    @DELETE("/remind/delete/{id}")
    Observable<BaseResponse<String>> delRemind(@Path("id") int id);

    /**
     * 更新提醒表
     */
    @Headers("Domain-Name: luck")
    @POST("/remind/update")
    Observable<BaseResponse<String>> updateRemind(@Body RequestBody body);

    /**
     * 图片上传接口
     */
    @Headers("Domain-Name: luck")
    @POST("/api/file/fileUpload")
    Observable<BaseResponse<List<String>>> uploadImages(@Body RequestBody files);

    /**
     * 声音上传接口
     */
    @Headers("Domain-Name: luck")
    @POST("/api/audio/audioUpload")
    Observable<BaseResponse<List<String>>> uploadAudios(@Body RequestBody audios);
}
