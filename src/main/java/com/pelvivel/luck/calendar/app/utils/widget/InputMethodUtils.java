/*
 * Shows or hides the soft keyboard through the InputMethodManager system service. Showing first
 * makes the view focusable and focused, and only then asks for the keyboard. Hiding by view clears
 * its focus and then hides by the view's window token. The Activity form looks up the currently
 * focused view and does nothing when there is none or it has no window token.
 */
package com.pelvivel.luck.calendar.app.utils.widget;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 类的描述 ：输入法控制工具类
 */
public class InputMethodUtils {
    /**
     * 显示输入法软键盘有焦点的
     *
     * @param context
     * @param editText
     */
    public static void showInput(Context context, View editText) {
        ViewUtils.requestFocus(editText);
        InputMethodManager imm = getInputManager(context);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * 隐藏输入法软键盘,
     * 清除焦点
     *
     * @param context
     * @param editText
     */
    public static void hideInput(Context context, View editText) {
        ViewUtils.clearFocus(editText);
        // getWindowToken is null when the view is not attached to a window.
        hideInput(context, editText.getWindowToken());
    }

    /**
     * 隐藏输入法键盘
     *
     * @param context
     * @param windowToken
     */
    public static void hideInput(Context context, IBinder windowToken) {
        InputMethodManager imm = getInputManager(context);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * 隐藏屏幕内焦点view的键盘
     *
     * @param act
     */
    public static void hideInput(Activity act) {
        View view = act.getCurrentFocus();
        if (view == null) return;
        IBinder windowToken = view.getWindowToken();
        if (windowToken == null) return;
        hideInput(act, windowToken);
    }

    /**
     * Cast of the system service lookup; every caller skips the call when this returns null.
     */
    private static InputMethodManager getInputManager(Context context) {
        return (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
    }
}
