package com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.base.response.BaseUserResponse;

import okhttp3.RequestBody;

/**
 * 用户服务接口
 */
public interface UserService {
    /**
     * 用户微信登录
     *
     * @param body 返回登录的数据
     */
    @POST("/api/wxLogin2")
    @Headers(value = "Domain-Name: user")
    Call<BaseUserResponse> getWXLogin(@Body RequestBody body);

    /**
     * 退出登录
     */
    @POST("/api/loginOut")
    @Headers(value = "Domain-Name: user")
    Call<BaseUserResponse> getUserLoginOut(@Body RequestBody requestBody) ;

    /**
     * 获取用户信息
     *
     * @param requestBody 返回添加当前登录用户的信息
     */
    @POST("/api/sysUser/showUser")
    @Headers(value = "Domain-Name: user")
    Call<BaseUserResponse> getUserInfo(@Body RequestBody requestBody);

    /**
     * 同步用户信息
     */
    @GET("/synchronize/userInfo")
    @Headers(value = "Domain-Name: luck")
    Call<BaseResponse> syncuserInfo();

    /**
     * 检测最新版本
     */
    @POST("/calendar/version")
    @Headers(value = "Domain-Name: luck")
    Call<BaseResponse> getVersionInfo(@Body RequestBody requestBody);
    
}
