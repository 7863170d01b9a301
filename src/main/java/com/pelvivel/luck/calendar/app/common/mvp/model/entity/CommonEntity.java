/*
 * A plain data holder with three settings, read and written only through getter and setter pairs:
 * two int values split by platform suffix and one string. Nothing validates them or derives other
 * values from them.
 */
package com.pelvivel.luck.calendar.app.common.mvp.model.entity;

public class CommonEntity {

        /**
         * The int fields default to 0 and the string to null until a setter runs.
         */
        private int common_video_lock_android;
        private int common_video_lock_ios;
        private String common_cdn_domain;

    public int getCommon_video_lock_android() {
        return common_video_lock_android;
    }

    public void setCommon_video_lock_android(int common_video_lock_android) {
        this.common_video_lock_android = common_video_lock_android;
    }

    public int getCommon_video_lock_ios() {
        return common_video_lock_ios;
    }

    public void setCommon_video_lock_ios(int common_video_lock_ios) {
        this.common_video_lock_ios = common_video_lock_ios;
    }

    public String getCommon_cdn_domain() {
        return common_cdn_domain;
    }

    public void setCommon_cdn_domain(String common_cdn_domain) {
        this.common_cdn_domain = common_cdn_domain;
    }
}
