/*
 * Static helpers for UI code: string and number checks, reusable toasts, a live character counter
 * for an EditText, a network check, preset centred dialogs and bitmap tinting. The methods are
 * mostly independent. setEtWordCount calls toast(String) and look, and isEmpty(TextView) reuses
 * isEmpty(String). State is kept in static fields, including two cached Toast instances that are
 * reused across calls.
 */
package com.pelvivel.luck.calendar.app.module.newweather.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;

import java.math.BigDecimal;
import java.util.List;

public class G {
    /**
     * Created lazily by toast(String) from MainApp's context. It is separate from cacheToast, so
     * the two toast overloads never overwrite each other's text.
     */
    private static Toast toast;
    private static Toast cacheToast;

    private static Dialog progressDialog;
    private static Context progressContext;

    /**
     * Accepts anything BigDecimal can parse, such as "12", "-3.5" or "1e3". Input like "12a", "
     * 12" (leading space) or null makes the constructor throw, and the method returns false.
     */
    public static boolean isNum(String str) {
        try {
            BigDecimal decimal = new BigDecimal(str);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    public static void lookBundleInfo(Bundle extras) {
        look("-----lookBundleInfo  start-----");
        // A null bundle logs only the start marker and returns before the end marker.
        if (extras == null) {
            return;
        }
        for (String s : extras.keySet()) {
            look(s + ":" + extras.get(s));
        }
        look("-----lookBundleInfo  end-----");
    }

    /**
     * 判断字符串是否空
     */
    public static boolean isEmpty(String s) {
        // The literal text "null" counts as empty, as do null and whitespace-only strings such as
        // "  ".
        if ("null".equals(s)) {
            return true;
        }
        if ("".equals(s)) {
            return true;
        }
        if (s == null || s.trim().equals("")) {
            return true;
        }
        return false;
    }

    public static boolean isListNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 判断输入框是否空
     */
    public static boolean isEmpty(TextView et) {
        // Throws if et is null. The text is judged by isEmpty(String), so a field showing "null"
        // counts as empty.
        String content = et.getText().toString();
        return isEmpty(content);
    }

    /**
     * 显示Toast
     */
    public static void toast(Context context, String info) {
        // One Toast is reused, so quick messages replace each other instead of queuing. It stays
        // bound to the application context of the Context passed on the first call.
        if (cacheToast == null) {
            cacheToast = Toast.makeText(context.getApplicationContext(), info, Toast.LENGTH_SHORT);
        } else {
            cacheToast.setText(info);
        }
        cacheToast.show();
    }

    public static void toast(String info) {
        // Double-checked creation under the class lock, so concurrent first calls build a single
        // Toast; later calls only replace its text.
        if (toast == null) {
            synchronized (G.class) {
                if (toast == null) {
                    toast = Toast.makeText(MainApp.getContext(), info, Toast.LENGTH_SHORT);
                }
            }
        } else {
            toast.setText(info);

        }
        toast.show();
    }

    /**
     * 输入框根据字数显示数量
     */
    public static void setEtWordCount(final Context context, final EditText et, final TextView tv, final int maxSize) {
        // Before any edit the counter shows just the limit, for example "50". After each edit it
        // shows "count/max".
        tv.setText(maxSize + "");
        et.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed on every edit, including when the field is cleared.
                if (s != null) {
                    String text = s.length() + "/" + maxSize;
                    SpannableString spannableString = new SpannableString(text);

                    look("text=" + text);

                    // Only the count before the slash is coloured. For 5 of 50 characters the text
                    // is "5/50", indexOf returns 1, and the span covers "5".
                    int indexOf = text.indexOf("/");
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, indexOf, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                }

                // Over the limit, a warning toast is shown, the tail past maxSize is deleted from
                // the Editable in place, the text is re-applied and the cursor moves to the end.
                if (temp.length() > maxSize) {
                    toast("不能超过" + maxSize + "个字数");
                    s.delete(maxSize, s.length());
                    et.setText(s);
                    et.setSelection(s.length());
                }


            }
        });
    }

    /**
     * The body is empty, so every look call, such as those in lookBundleInfo and setEtWordCount,
     * has no effect.
     */
    public static void look(String text) {
    }

    public static void look(int text) {
    }

    /**
     * Returns false when there is no active network; otherwise returns that network's isAvailable
     * result.
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }


    /**
     * Returns the dialog without showing it, so the caller must call show(). It differs from
     * getCommonCenterDialog only in using the dialogWindowAnimNew animation.
     */
    public static Dialog getCommonCenterDialogFromTop(Context context, int layoutId) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnimNew);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // layout.
        window.setLayout(-1, -2);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 显示一个commom样式的居中提示对话框
     */
    public static Dialog getCommonCenterDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(-1, -2);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 显示一个commom样式的居中提示对话框
     */
    public static Dialog getOpenCommonCenterDialog(Context context, int layoutId) {
        // Same as getCommonCenterDialog, but no window animation is set.
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(-1, -2);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 获取修改彩色的图片
     */
    public static Drawable changeDrawableColor(Context context, int resId, int color) {
        // Decodes the resource to a bitmap, then tints it through changeBitmapColor.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        bitmap = changeBitmapColor(context, bitmap, color);
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        return drawable;
    }

    /**
     * 修改bitmap的颜色
     */
    public static Bitmap changeBitmapColor(Context context, Bitmap bitmap, int color) {
        //针对背景透明图片更改颜色
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Draws into a new ARGB_8888 bitmap of the same size, so the source bitmap is not drawn
        // on.
        Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        // extractAlpha keeps only the alpha mask, and drawing a mask fills it with the paint's
        // colour. Every pixel becomes color at its original alpha, so a transparent icon keeps its
        // shape in one colour.
        canvas.drawBitmap(bitmap.extractAlpha(), 0, 0, paint);
        return mutableBitmap;
    }

}
