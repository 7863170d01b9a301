/*
 * Carries one integer network status, set at construction and changeable through its setter.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder;

/**
 * @description 网络生变
 */
public class ChangeNetWorkErrorEvent {
    private int netstatus;

    public int getNetstatus() {
        return netstatus;
    }

    public void setNetstatus(int netstatus) {
        this.netstatus = netstatus;
    }

    public ChangeNetWorkErrorEvent(int netstatus) {
        this.netstatus = netstatus;
    }
}
