package com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity;

/**
 * What the user server returns on WeChat login (POST /api/wxLogin2): the user's id and code, the
 * session token and sign, and the appId that logout sends back. A non-empty token means logged in.
 */
public class UserTokenEntity {

    private long userId;
    private String userCode;
    private String token;
    private String sign;
    private String appId;

    public long getUserId() {
        return userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getToken() {
        return token;
    }

    public String getSign() {
        return sign;
    }

    public String getAppId() {
        return appId;
    }
}
