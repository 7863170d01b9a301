/*
 * Popup that fills the window's width, wraps its content's height and sits at the bottom, resizing
 * with the soft keyboard. Subclasses supply only the layout.
 */
package com.pelvivel.luck.calendar.app.base.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelvivel.jilsli.R;

/**
 * 内容不定底部弹窗,
 * 将会在底部显示, 显示类型由该类的具体实现类决定.
 */
public abstract class BottomPopupWindow extends BasePopupWindow {
    public BottomPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void setupPopupWindow(Context context) {
        // Base flags and the BOTTOM gravity are set first, then size and input mode.
        super.setupPopupWindow(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置 windowInputMode
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 显示PopupWindow
     */
    @Override
    public void show(View v) {
        super.show(v);
        setAnimationStyle(R.style.animTranslate);
    }

    @Override
    protected int getGravity() {
        // Read once, from setupPopupWindow during construction.
        return Gravity.BOTTOM;
    }
}
