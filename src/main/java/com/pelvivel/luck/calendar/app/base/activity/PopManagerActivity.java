/*
 * Adds two kinds of overlay to the base activity: keyed popups and one shared date picker. showPop
 * creates a popup through the caller's Provider2 the first time a key is used, caches it and shows
 * it over the decor view, dimming the window until it is dismissed. onPause dismisses every cached
 * popup, and onDestroy releases and clears them and dismisses the picker. showPvDialog builds the
 * picker lazily, stores the callbacks it forwards to, and shows it preset to the given or default
 * date.
 */
package com.pelvivel.luck.calendar.app.base.activity;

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
import com.pelvivel.luck.calendar.app.base.popup.BasePopupWindow;
import com.pelvivel.luck.calendar.app.base.provider.Provider2;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public abstract class PopManagerActivity<P extends IPresenter> extends AppBaseActivity<P> {

    /**
     * Receives the date chosen in the picker; the picker's view argument is dropped before
     * forwarding.
     */
    public interface TimeSelectListener {
        void onTimeSelect(Date date);
    }
    /**
     * Called when the picker's cancel button is clicked.
     */
    public interface CancelCallback {
        void onCancel();
    }


    /**
     * These fields are replaced on every showPvDialog call, and the picker, which is built once,
     * reads them when an event fires, so it reports to the most recent caller.
     */
    protected TimeSelectListener timeSelectListener;
    protected CancelCallback cancelListener;
    protected Date selectedDate;
    protected TimePickerView timePicker;
    /**
     * Popups keyed by a caller-chosen string. An entry stays until onDestroy, so a key reuses the
     * same instance across shows.
     */
    private Map<String, BasePopupWindow> popCache = CollectionUtils.createMap();


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground hides any visible popup, while the instances stay cached for the
        // next showPop.
        dismissPops();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases and empties the popup cache before the picker is dismissed and dropped.
        releasePops();
        if (timePicker != null) {
            timePicker.dismiss();
        }
        timePicker = null;
    }

    private void dismissPops() {
        if (popCache.size() > 0) {
            CollectionUtils.traversalMap(popCache, (s, pop) -> {
                pop.dismiss();
                return false;
            });
        }
    }

    private void releasePops() {
        if (popCache.size() > 0) {
            CollectionUtils.traversalMap(popCache, (s, pop) -> {
                pop.release();
                return false;
            });
            popCache.clear();
        }
    }

    /**
     * Unchecked cast to the caller's type, so a wrong type parameter fails with ClassCastException
     * at the call site; an unknown key yields null.
     */
    protected <T extends BasePopupWindow> T getPop(String key) {
        return (T) popCache.get(key);
    }

    /**
     * An empty key or null creator throws NullPointerException. Example: the first showPop("a", c)
     * calls c.provide() and caches the result; a second call while it is showing returns at once;
     * a call after dismissal re-shows the cached popup without calling c.
     */
    protected void showPop(String key, Provider2<BasePopupWindow> creator) {
        if (TextUtils.isEmpty(key) || creator == null) {
            throw new NullPointerException("params is null");
        }
        BasePopupWindow pop = getPop(key);
        if (pop == null) {
            pop = creator.provide();
            popCache.put(key, pop);
        } else if (pop.isShowing()) {
            return;
        }
        pop.show(getWindow().getDecorView());
        // Dims the activity to half alpha. The dismiss listener set next restores full alpha and
        // is set again on every show.
        setBackgroundAlpha(0.5f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });


    }


    /**
     * A null selectDate falls back to the default date; null listeners mean the matching picker
     * events are ignored.
     */
    protected void showPvDialog(TimeSelectListener onPvSelectedLinsenter, CancelCallback cancelListener, Date selectDate) {
        this.timeSelectListener = onPvSelectedLinsenter;
        this.cancelListener = cancelListener;
        this.selectedDate = selectDate;

        if (timePicker == null) {
            initTimePicker();
        }

        if (selectedDate == null) {
            selectedDate = AppTimeUtils.getDateByYMD(1990, 0, 1);
        }
        // setDate takes a Calendar, so the Date is converted first.
        timePicker.setDate(AppTimeUtils.getCalendarForDate(selectedDate));
        //弹出时间选择器
        timePicker.show();
    }


    /**
     * Changing the window's alpha attribute fades the whole activity window, not only the area
     * behind the popup.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Builds the picker once. The range runs from 1 Jan 1901 to 31 Dec 2099 (Calendar months count
     * from 0, so 11 is December), only the year, month and day columns are shown, and tapping
     * outside cancels. Only the date fields of the range calendars are set, so their time of day
     * stays at the current clock time.
     */
    protected void initTimePicker() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        startDate.set(1901, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelect(date);
                }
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
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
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

        // In dialog mode the picker's container is stretched to full width at the bottom, and the
        // dialog window slides in from the bottom over a half-dimmed background.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);//dialog背景
            }
        }

    }
}
