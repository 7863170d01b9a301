/*
 * Holds the base URLs of two backend services, the luck service and the user centre, with one pair
 * per environment (test, UAT, dev, production) as constants in nested classes. It also holds two
 * domain-name keys. ApiManage picks a pair at run time from the current environment.
 */
package com.pelvivel.luck.calendar.app.base.http;

public interface Api {
    String LUCK_DOMAIN_NAME = "luck";
    String USER_DOMAIN_NAME = "user";

    /**
     * 测试环境
     */
    class URL_TEST {
        public static final String APP_LUCK_DOMAIN = "http://luck-api-test.example"; //算命服务
        public static final String APP_USER_DOMAIN = "http://user-center-test.example"; //用户中心
    }

    /**
     * uat 预上线环境
     */
    class URL_UAT {
        public static final String APP_LUCK_DOMAIN = "http://luck-api-uat.example"; //算命服务
        public static final String APP_USER_DOMAIN = "http://user-center-uat.example"; //用户中心
    }

    /**
     * dev 开发环境
     */
    class URL_DEV {
        public static final String APP_LUCK_DOMAIN = "http://172.16.11.9:8916"; //算命服务
        public static final String APP_USER_DOMAIN = "http://172.16.11.248:9098"; //用户中心
    }

    /**
     * 正式环境
     */
    class URL_PRODUCT {
        /**
         * Production is the only pair served over https, and ApiManage also falls back to it for
         * any environment it does not list.
         */
        public static final String APP_LUCK_DOMAIN = "https://luck-api.example"; //算命服务
        public static final String APP_USER_DOMAIN = "https://user-center.example"; //用户中心

    }
}
