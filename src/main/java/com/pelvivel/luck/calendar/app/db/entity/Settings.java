package com.pelvivel.luck.calendar.app.db.entity;

/**
 * 设置: one stored value per key (e.g. "birthday" holds the birth time in milliseconds as a
 * decimal string, and param1 1 once it has been synced to the server).
 */
public class Settings {

    private String key;

    private String value;

    private int param1;

    public Settings() {
    }

    public Settings(String key, String value, int param1) {
        this.key = key;
        this.value = value;
        this.param1 = param1;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getParam1() {
        return this.param1;
    }

    public void setParam1(int param1) {
        this.param1 = param1;
    }
}
