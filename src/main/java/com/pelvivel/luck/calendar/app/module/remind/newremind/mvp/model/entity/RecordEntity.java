package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.entity;

/**
 * 一条录音：文件路径和时长（毫秒数的字符串）
 */
public class RecordEntity {

    /**
     * Local path of the recorded file; the paths of a remind's recordings are joined with ";".
     */
    private String path;
    /**
     * Length in milliseconds, kept as a string because it is joined with ";" into timelt.
     */
    private String time;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
