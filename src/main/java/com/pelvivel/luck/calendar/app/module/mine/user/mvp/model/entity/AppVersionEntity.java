package com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity;

/**
 * The newest app version (POST /calendar/version). versionSerialNo is compared with the installed
 * versionCode; forcedUpdate 1 means the update cannot be skipped; changeDesc uses literal "\n" for
 * line breaks.
 */
public class AppVersionEntity {

    private int versionSerialNo;
    private String versionNo;
    private int forcedUpdate;
    private String changeDesc;
    private String downloadUrl;

    public int getVersionSerialNo() {
        return versionSerialNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
