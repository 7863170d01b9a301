package com.pelvivel.luck.calendar.app.module.remind.remindhome.model.bean;

import android.view.View;

/**
 * One page of a view pager: its tab text and the view shown as the page.
 */
public class PagerViewBean {

    private String text;
    private View view;

    public PagerViewBean() {
    }

    public PagerViewBean(String text, View view) {
        this.text = text;
        this.view = view;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
