/*
 * Forwards to ApiManage for the luck and login URLs; getLuckUrlFallback returns the same value as
 * getLuckUrl.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.support;

import com.pelvivel.luck.calendar.app.base.http.ApiManage;

public class ApiUrls {
    public static String getLuckUrl() {
        return ApiManage.getLuckURL();
    }

    public static String getLoginUrl() {
        return ApiManage.getLoginURL();
    }

    public static String getLuckUrlFallback() {
        return ApiManage.getLuckURL();
    }
}
