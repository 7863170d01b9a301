package com.pelvivel.luck.calendar.app.app.api;

import b.b_2;
import b.c.f;
import b.c.k;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;

public interface WelcomeService {

    @k(a = "Domain-Name: luck")
    @f(a = "/ads/location")
    b_2<BaseResponse> getADid();
}
