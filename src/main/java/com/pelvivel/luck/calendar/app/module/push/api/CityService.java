package com.pelvivel.luck.calendar.app.module.push.api;

import b.b_2;
import b.c.a_2;
import b.c.k;
import b.c.o;

import okhttp3.RequestBody;

public interface CityService {

    @k(a = "Domain-Name: luck")
    @o(a = "/user/update")
    b_2<String> reportCity(@a_2 RequestBody body);
}
