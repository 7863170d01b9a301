/*
 * Resolves the base URL of the luck service and of the user/login service each time it is asked.
 * Each getter switches on AppEnvironment's current environment to pick the matching Api constant,
 * then lets a non-null DebugConfig value take precedence. Nothing is cached, so a change of
 * environment or override shows up on the next call.
 */
package com.pelvivel.luck.calendar.app.base.http;

import com.pelvivel.luck.calendar.app.module.debugtool.DebugConfig;
import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;

public class ApiManage {

    public static String getLuckURL() {
        String luckUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Product:
                luckUrl = Api.URL_PRODUCT.APP_LUCK_DOMAIN;
                break;

            case Uat:
                luckUrl = Api.URL_UAT.APP_LUCK_DOMAIN;
                break;

            case Test:
                luckUrl = Api.URL_TEST.APP_LUCK_DOMAIN;
                break;

            case Dev:
                luckUrl = Api.URL_DEV.APP_LUCK_DOMAIN;
                break;

            // Any environment value without its own case gets production.
            default:
                luckUrl = Api.URL_PRODUCT.APP_LUCK_DOMAIN;
                break;
        }
        // A non-null debug URL replaces the environment choice outright, e.g. environment Dev with
        // an override set returns the override, not the dev address.
        return DebugConfig.getApiUrl() != null ? DebugConfig.getApiUrl() : luckUrl;
    }

    public static String getLoginURL() {
        String loginUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Product:
                loginUrl = Api.URL_PRODUCT.APP_USER_DOMAIN;
                break;

            case Uat:
                loginUrl = Api.URL_UAT.APP_USER_DOMAIN;
                break;

            case Test:
                loginUrl = Api.URL_TEST.APP_USER_DOMAIN;
                break;

            case Dev:
                loginUrl = Api.URL_DEV.APP_USER_DOMAIN;
                break;

            default:
                loginUrl = Api.URL_PRODUCT.APP_USER_DOMAIN;
                break;
        }
        // Same precedence as getLuckURL, using the separate login override.
        return DebugConfig.getLoginUrl() != null ? DebugConfig.getLoginUrl() : loginUrl;
    }
}
