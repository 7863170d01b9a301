package com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity;

/**
 * The logged-in user's profile from the user server (POST /api/sysUser/showUser): nickname and
 * avatar URL, shown on the mine page.
 */
public class UserInfoEntity {

    private String nickname;
    private String userAvatar;

    public String getNickname() {
        return nickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
