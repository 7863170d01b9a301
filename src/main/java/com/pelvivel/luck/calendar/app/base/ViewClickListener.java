package com.pelvivel.luck.calendar.app.base;

import android.view.View;

/**
 * Click listener that forwards the click to a public method of the target (an activity or
 * fragment) taking the clicked View, named with setClickMethodName, e.g. onViewClicked(View).
 */
public class ViewClickListener implements View.OnClickListener {

    private final Object target;
    private String methodName;

    public ViewClickListener(Object target) {
        this.target = target;
    }

    public void setClickMethodName(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public void onClick(View v) {
        try {
            target.getClass().getMethod(methodName, View.class).invoke(target, v);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
