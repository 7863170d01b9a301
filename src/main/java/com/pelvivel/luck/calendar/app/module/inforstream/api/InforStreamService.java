/*
 * Retrofit endpoint that POSTs a caller-built request body to the stream path and emits the parsed
 * reply, wrapped in BaseResponse, through an RxJava Observable.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.api;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface InforStreamService {


    /**
     * Retrofit adds this fixed Domain-Name header to every fetchStream request.
     */
    @POST("/message/stream/east")
    @Headers("Domain-Name: luck")
    Observable<BaseResponse<InforStream>> fetchStream(@Body RequestBody body);

}
