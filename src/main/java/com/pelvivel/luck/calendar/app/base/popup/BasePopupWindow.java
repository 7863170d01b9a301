/*
 * Base for popups built from a layout resource. The constructor runs in a fixed order: store the
 * application context, call the overridable setupPopupWindow (which caches getGravity), inflate
 * getLayoutId, bind ButterKnife to this popup, set the content view, then run setupView. show
 * waits for the anchor to be attached before displaying at the cached gravity, and release tears
 * the binding down.
 */
package com.pelvivel.luck.calendar.app.base.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivel.jilsli.R;

public abstract class BasePopupWindow extends PopupWindow {
    /**
     * Created in the constructor; only release() unbinds it.
     */
    private Unbinder mButterKnife;
    protected Context mContext;
    private int mGravity;

    protected abstract int getLayoutId();

    protected abstract int getGravity();

    public BasePopupWindow(Context context) {
        // Only the application context is kept; inflation below still uses the context passed in.
        mContext = context.getApplicationContext();
        // Runs from the base constructor, before any subclass constructor body, so overrides of
        // setupPopupWindow and getGravity must not rely on subclass fields.
        setupPopupWindow(mContext);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        // 绑定ButterKnife
        mButterKnife = ButterKnife.bind(this, view);
        // 设置content view
        setContentView(view);
        // 设置BasePopupWindow自定义事件
        setupView(view);
    }

    /**
     * Clicks that reach the root content view dismiss the popup; child views that handle their own
     * clicks do not trigger this.
     */
    protected void setupView(View contentView) {
        setBackgroundDrawable(contentView.getResources().getDrawable(R.color.pop_translucence_bg));
        // 点击边缘着让当前弹出窗口消失
        contentView.setOnClickListener(v -> dismiss());
    }

    /**
     * 配置PopupWindow,  为保证易用性依据实际需求设计PopupWindow
     */
    protected void setupPopupWindow(Context context) {
        // 配置PopupWindow的焦点,外部点击是否消失
        // 如果不设置背景,该属性将会毫无作用
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        setClippingEnabled(true);
        mGravity = getGravity();
    }

    public void show(View view) {
        // 视图尚未附加到窗口时, 等待其附加后再显示
        if (view.getWindowToken() == null) {
            // showAtLocation needs the anchor's window token, so this re-posts itself until the
            // anchor is attached.
            view.post(() -> show(view));
            return;
        }
        // Uses the gravity cached during setupPopupWindow, with no x or y offset.
        showAtLocation(view, mGravity, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 不再使用popup时调用该方法,将会释放资源和变量等.
     */
    public void release() {
        // After this mContext is null, so no subclass code may use it once release has run.
        mButterKnife.unbind();
        mContext = null;
        super.dismiss();
    }
}
