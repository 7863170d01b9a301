package com.pelvivel.luck.calendar.app.module.inforstream.api;

import b.c.k;
import b.c.o;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;

import io.reactivex.Observable;

import okhttp3.ab;

/**
 * Fetches one page of the info stream; the payload comes back wrapped in BaseResponse and is
 * delivered through an Observable.
 */
public interface InforStreamService {


    @o(a = "/message/stream/east")
    @k(a = "Domain-Name: luck")
    Observable<BaseResponse<InforStream>> fetchStream(@b.c.a_2 ab body);

}
