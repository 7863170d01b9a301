/*
 * Gives fragments the same keyed popup cache and date picker as the activity version, with popups
 * anchored to the host activity's decor view and the dimming applied to the host window. Popups
 * are created on first use through a Provider2, dismissed in onPause and released in onDestroy;
 * dismissPop and releasePop act on a single key. The picker is built lazily on the first
 * showPvDialog and forwards the chosen date to the stored TimeSelectListener.
 */
package com.pelvivel.luck.calendar.app.base.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.agile.frame.mvp.IPresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.PopManagerActivity;
import com.pelvivel.luck.calendar.app.base.popup.BasePopupWindow;
import com.pelvivel.luck.calendar.app.base.provider.Provider2;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public abstract class PopManagerFragment<P extends IPresenter> extends AppBaseFragment2<P> {



    /**
     * Null means no date was given; showPvDialog replaces null with a default.
     */
    protected Date mSelectDate;
    /**
     * Popups keyed by name. An entry is removed only by releasePop or by the clear in onDestroy.
     */
    private Map<String, BasePopupWindow> mPopCache = CollectionUtils.createMap();
    /**
     * Read at selection time, so setmOnPvSelectedLinsenter or a later showPvDialog redirects the
     * results of the already built picker.
     */
    protected PopManagerActivity.TimeSelectListener mOnPvSelectedLinsenter;


    protected TimePickerView mPvTime;


    @Override
    public void onPause() {
        super.onPause();
        // Hides visible popups while keeping them for reuse.
        dismissPops();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases each cached popup and empties the cache.
        releasePops();
    }

    private void dismissPops() {
        if (mPopCache.size() > 0) {
            CollectionUtils.traversalMap(mPopCache, (s, pop) -> {
                pop.dismiss();
                return false;
            });
        }
    }

    private void releasePops() {
        if (mPopCache.size() > 0) {
            CollectionUtils.traversalMap(mPopCache, (s, pop) -> {
                pop.release();
                return false;
            });
            mPopCache.clear();
        }
    }

    /**
     * Unchecked cast; returns null for an unknown key.
     */
    protected <T extends BasePopupWindow> T getPop(String key) {
        return (T) mPopCache.get(key);
    }

    /**
     * Example: the first showPop("menu", c) calls c.provide(), caches the popup, shows it and dims
     * the activity to 0.5 alpha; a repeat while it is showing does nothing; after dismissal it
     * re-shows the same instance. An empty key or null creator throws NullPointerException.
     */
    protected void showPop(String key, Provider2<BasePopupWindow> creator) {
        if (TextUtils.isEmpty(key) || creator == null) {
            throw new NullPointerException("params is null");
        }
        BasePopupWindow pop = getPop(key);
        if (pop == null) {
            pop = creator.provide();
            mPopCache.put(key, pop);
        } else if (pop.isShowing()) {
            return;
        }
        // Needs an attached fragment, since getActivity() supplies both the anchor view and the
        // window.
        pop.show(getActivity().getWindow().getDecorView());
        bgAlpha(0.5f);
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bgAlpha(1f);
                }
            });

    }
    /**
     * Sets the alpha of the whole host activity window: 0.5 while a popup is up, and 1 restored by
     * the dismiss listener.
     */
    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Hides the popup but keeps it cached, so the next showPop for the key reuses it. Unknown or
     * already hidden keys are ignored.
     */
    protected void dismissPop(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("params is null");
        }
        BasePopupWindow pop = getPop(key);
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * Removes the key from the cache before releasing, so the next showPop for that key builds a
     * fresh popup through its creator.
     */
    protected void releasePop(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("params is null");
        }
        BasePopupWindow pop = mPopCache.remove(key);
        if (pop != null) {
            pop.release();
        }
    }

    /**
     * Null until the first showPvDialog or initTimePicker call.
     */
    public TimePickerView getmPvTime() {
        return mPvTime;
    }

    /**
     * The picker is built once and reused. Each call replaces the listener and the preset date,
     * falling back to the default date when selectDate is null.
     */
    protected void showPvDialog(PopManagerActivity.TimeSelectListener onPvSelectedLinsenter, Date selectDate) {
        this.mOnPvSelectedLinsenter = onPvSelectedLinsenter;
        this.mSelectDate = selectDate;

        if (mPvTime == null)
            initTimePicker();

        if (mSelectDate == null)
            mSelectDate = AppTimeUtils.getDateByYMD(1990, 0, 1);
        mPvTime.setDate(AppTimeUtils.getCalendarForDate(mSelectDate));
        //弹出时间选择器
        mPvTime.show();

    }

    public void setmOnPvSelectedLinsenter(PopManagerActivity.TimeSelectListener mOnPvSelectedLinsenter) {
        this.mOnPvSelectedLinsenter = mOnPvSelectedLinsenter;
    }

    /**
     * Same setup as the activity picker: 1 Jan 1901 to 31 Dec 2099 (Calendar months count from 0),
     * year, month and day columns only, and outside taps cancel. The cancel button here only logs.
     */
    protected void initTimePicker() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        startDate.set(1901, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        //时间选择器
        mPvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                if (mOnPvSelectedLinsenter != null)
                    mOnPvSelectedLinsenter.onTimeSelect(date);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setOutSideCancelable(true)
                .setTextColorCenter(getResources().getColor(R.color.color_E82425))
                .setTextColorOut(getResources().getColor(R.color.color_666666))
                .setDividerColor(getResources().getColor(R.color.color_EEEEEE))
                .setLabel("", "", "", "时", "分", "秒")
                .setRangDate(startDate, endDate) //起始终止年月日设定
                .build();

        // In dialog mode the container is laid out full width at the bottom, and the dialog window
        // slides up from the bottom over a half-dimmed background.
        Dialog mDialog = mPvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);//dialog背景
            }
        }

    }


}
