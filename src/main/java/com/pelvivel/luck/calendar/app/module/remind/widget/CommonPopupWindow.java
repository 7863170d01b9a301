package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup built from a layout: the layout is inflated as the content view and wrapped in a
 * PopupWindow of the given size. Subclasses find their views in initView, wire listeners in
 * initEvent and may change the window in initWindow; all three run once, from the constructor.
 */
public abstract class CommonPopupWindow {
    protected Context context;
    protected View contentView;
    protected PopupWindow mInstance;

    public CommonPopupWindow(Context context, int layoutId, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        // Focusable, so the back key and touches outside the popup close it.
        mInstance = new PopupWindow(contentView, width, height, true);
        initView();
        initEvent();
        initWindow();
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    protected abstract void initView();

    protected abstract void initEvent();

    /**
     * A transparent background is what lets an outside touch dismiss the window.
     */
    protected void initWindow() {
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mInstance.showAtLocation(parent, gravity, x, y);
    }
}
