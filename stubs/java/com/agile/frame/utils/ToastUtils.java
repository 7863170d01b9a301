// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.utils;

import android.widget.Toast;

import com.agile.frame.app.BaseApplication;

/** One toast for the whole app: each new text replaces the one on screen. */
public final class ToastUtils {
    private static Toast toast;

    private ToastUtils() {
    }

    public static void setToastStrShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void setToastStrLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    /** Cancels the toast on screen and forgets it. */
    public static void reset() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void show(String text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getInstance(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }
}
