/*
 * Builds and drives the reminder editor's bottom popups through one shared instance.
 * initPopupWindow creates a CommonPopupWindow whose initView override wires the layout's buttons
 * to one shared click listener and prepares that layout's pickers, and whose dismiss listener
 * undoes the dimming. openWindow then records that popup, clears the previous selection, shows it
 * at the bottom and dims the activity. The click listener highlights and remembers the chosen
 * option, toggles the recording prompt, and on confirm closes the popup and passes the chosen
 * option's text to the registered OnSubmitListener. Popup, chosen option and recording flag all
 * live on the singleton, so only the most recently opened popup is tracked.
 */
package com.pelvivel.luck.calendar.app.module.remind.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.OnClick;

import com.agile.frame.utils.LogUtils;
import com.androidkun.xtablayout.XTabLayout;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.bean.PagerViewBean;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.pager.PagerViewAdapter;
import com.pelvivel.luck.calendar.app.module.remind.widget.CommonPopupWindow;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class PopupWindowUtils {
    private static PopupWindowUtils mInstance = null;
    /**
     * Popup last passed to openWindow; held weakly so this long-lived singleton doesn't keep the
     * popup reachable.
     */
    private WeakReference<CommonPopupWindow> sCommonPopupWindow = null;
    /**
     * Option view currently highlighted; openWindow clears it, the click listener replaces it, and
     * confirm reads its text.
     */
    private WeakReference<View> sView = null;
    /**
     * Receives the chosen option's text on confirm; it stays set across popups until replaced.
     */
    private OnSubmitListener onSubmitListener;
    /**
     * True after an odd number of record-button taps since a recording layout was last prepared;
     * the listener flips it and swaps prompt and icon to match.
     */
    private boolean isStart = false;

    private PopupWindowUtils() {
    }

    public static PopupWindowUtils getInstance() {
        // Rechecks after taking the lock so a caller that waited on it reuses the instance created
        // in the meantime.
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new PopupWindowUtils();
                }
            }
        }
        return mInstance;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }


    /**
     * Creates, without showing, a full-width, wrap-height popup for layoutId; pass the result to
     * openWindow to display it. Layouts not listed in the switch below get only the optional
     * cancel and confirm wiring.
     */
    public CommonPopupWindow initPopupWindow(Activity activity, int layoutId) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new CommonPopupWindow(activity, layoutId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                //取消
                if (null != getContentView().findViewById(R.id.cancel)) {
                    // Cancel and confirm are optional, so each is wired only when the layout
                    // contains it.
                    getContentView().findViewById(R.id.cancel).setOnClickListener(sMOnClickListener);
                }
                //确定
                if (null != getContentView().findViewById(R.id.determine)) {
                    getContentView().findViewById(R.id.determine).setOnClickListener(sMOnClickListener);
                }

                switch (layoutId) {
                    case R.layout.popup_choose_date:
                        XTabLayout tabLayout = getContentView().findViewById(R.id.xtablayout);
                        ViewPager viewPager = getContentView().findViewById(R.id.viewpager);
                        List<PagerViewBean> datas = new ArrayList<>();
                        View view1 = View.inflate(activity, R.layout.tablayout_date_view, null);
                        DatePicker datePicker = view1.findViewById(R.id.datePicker);
                        datePicker.init(2019, 3, 1, new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {
                                LogUtils.e("年月日：" + year + ", " + monthOfYear + ", " + dayOfMonth + ", ");
                            }
                        });
                        // Keeps focus from reaching the picker's inner text fields, so values
                        // change by scrolling rather than typing.
                        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
                        setDatePickerDividerColor(datePicker);
                        datas.add(new PagerViewBean("选择日期", view1));

                        View view2 = View.inflate(activity, R.layout.tablayout_time_view, null);
                        TimePicker timePicker = view2.findViewById(R.id.timePicker);
                        timePicker.setIs24HourView(true);
                        setTimerPickerDiverColor(timePicker);
                        timePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
                        datas.add(new PagerViewBean("选择时间", view2));
                        // The pager holds the date view, then the time view, and
                        // setupWithViewPager makes the tab strip follow its pages.
                        PagerViewAdapter<PagerViewBean> pagerAdapter = new PagerViewAdapter<>();
                        pagerAdapter.setItems(datas);
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setupWithViewPager(viewPager);

                        break;
                    case R.layout.popup_new_readytime:
                        DatePicker datePicker1 = getContentView().findViewById(R.id.remind_date_picker);
                        TimePicker timePicker1 = getContentView().findViewById(R.id.remind_time_picker);
                        datePicker1.init(2019, 3, 30, null);
                        timePicker1.setIs24HourView(true);
                        setDatePickerDividerColor(datePicker1);
                        setTimerPickerDiverColor(timePicker1);

                        break;
                    case R.layout.popup_reset_date:
                        DatePicker pickerView1 = getContentView().findViewById(R.id.datePicker);
                        pickerView1.init(2019, 3, 1, new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {

                            }
                        });
                        setDatePickerDividerColor(pickerView1);
                        break;
                    case R.layout.popup_single_choose:
                        NumberPicker weekPicker = getContentView().findViewById(R.id.numberPicker);
                        String[] weekDesc = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
                        // When setMaxValue runs, the label array must be at least as long as the
                        // min-max range, which seven labels for 0 to 6 satisfy; value 0 is Monday.
                        weekPicker.setDisplayedValues(weekDesc);
                        weekPicker.setMinValue(0);
                        weekPicker.setMaxValue(6);
                        setNumberPickerDivider(weekPicker);

                        break;
                    // Each repeat option goes to the shared listener, which keeps only the last
                    // tapped one highlighted.
                    case R.layout.popwindow_remind_again:

                        //设置再次提醒时间
                        getContentView().findViewById(R.id.tv_set_again_time).setOnClickListener(sMOnClickListener);
                        //不再重复
                        getContentView().findViewById(R.id.tv_no_again).setOnClickListener(sMOnClickListener);
                        //每年
                        getContentView().findViewById(R.id.tv_year).setOnClickListener(sMOnClickListener);
                        //每周
                        getContentView().findViewById(R.id.tv_week).setOnClickListener(sMOnClickListener);
                        //选择工作日
                        getContentView().findViewById(R.id.tv_working_day).setOnClickListener(sMOnClickListener);
                        //法定节假日
                        getContentView().findViewById(R.id.tv_holidays).setOnClickListener(sMOnClickListener);
                        //天重复
                        getContentView().findViewById(R.id.tv_day).setOnClickListener(sMOnClickListener);
                        break;
                    // The advance-notice options get the same highlight-and-remember handling as
                    // the repeat options.
                    case R.layout.popwindow_set_remind:
                        //准时
                        getContentView().findViewById(R.id.whole_remind).setOnClickListener(sMOnClickListener);
                        //5分钟前
                        getContentView().findViewById(R.id.five_min_remind).setOnClickListener(sMOnClickListener);
                        //15分钟前
                        getContentView().findViewById(R.id.fifteen_min_remind).setOnClickListener(sMOnClickListener);
                        //30分钟前
                        getContentView().findViewById(R.id.thirty_min_remind).setOnClickListener(sMOnClickListener);

                        //1小时前
                        getContentView().findViewById(R.id.one_hour_remind).setOnClickListener(sMOnClickListener);
                        //一天前
                        getContentView().findViewById(R.id.one_day_remind).setOnClickListener(sMOnClickListener);
                        //三天前
                        getContentView().findViewById(R.id.three_day_remind).setOnClickListener(sMOnClickListener);

                        break;
                    case R.layout.popwindow_sound_recording:
                        // So the first tap on the record button takes the else branch and shows
                        // the pause prompt.
                        PopupWindowUtils.this.isStart = false;
                        //初始点击事件
                        getContentView().findViewById(R.id.iv_recording).setOnClickListener(sMOnClickListener);
                        break;
                }
            }

            @Override
            protected void initEvent() {

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Reverses openWindow's dimming however the popup closes, whether by cancel,
                // confirm or any other dismissal. It also un-highlights the chosen option but
                // leaves sView set.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        params.alpha = 1f;
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(params);
                        if (null != sView && null != sView.get()) {
                            sView.get().setBackgroundResource(R.drawable.remind_again_unselect_shape);
                        }
                    }
                });
            }

        };
    }


    @OnClick(R.id.month)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Shared by every popup built here; it reaches its popup through sCommonPopupWindow, so it
     * acts on the popup last opened with openWindow.
     */
    private View.OnClickListener sMOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.whole_remind:
            case R.id.five_min_remind:
            case R.id.fifteen_min_remind:
            case R.id.thirty_min_remind:
            case R.id.one_hour_remind:
            case R.id.one_day_remind:
            case R.id.three_day_remind:

            case R.id.tv_no_again:  //不再重复
            case R.id.tv_year:      //每年重复
            case R.id.tv_working_day:      //工作日

            case R.id.tv_holidays:      //法定节假日
            case R.id.tv_week:      //每周重复
            case R.id.tv_month:      //每月重复
            case R.id.tv_day:      //天重复
                // Highlights the tapped option, un-highlights the previous one unless it is the
                // same view, and remembers the tapped view; e.g. tapping tv_year and then tv_week
                // leaves only tv_week highlighted, with sView pointing at it.
                view.setBackgroundResource(R.drawable.remind_again_select_shape);
                if (null != sView && null != sView.get() && sView.get() != view) {
                    sView.get().setBackgroundResource(R.drawable.remind_again_unselect_shape);
                }
                sView = new WeakReference<>(view);
                if (view.getId() == R.id.month) {
                    sCommonPopupWindow.get().getPopupWindow().dismiss();
                }
                break;
            case R.id.iv_recording:

                 // Reads sCommonPopupWindow without a null check, so openWindow must already have
                 // run for this popup.
                 TextView tv_recording = sCommonPopupWindow.get().getContentView().findViewById(R.id.tv_recording);
                 TextView tv_recording_time = sCommonPopupWindow.get().getContentView().findViewById(R.id.tv_recording_time);
                 ImageView imageView = (ImageView)sCommonPopupWindow.get().getContentView().findViewById(R.id.iv_recording);
                // isStart lives on the singleton and is reset whenever a recording popup is
                // built.
                if(isStart){
                    isStart = false;
                    //继续
                    tv_recording.setText("点击继续录音");
                    imageView.setImageResource(R.mipmap.remind_record_stop);
                }else {
                    isStart = true;
                    //暂停
                    tv_recording.setText("点击暂停");
                    imageView.setImageResource(R.mipmap.remind_record_start);
                }

                break;
            case R.id.cancel:
                if (null != sCommonPopupWindow && null != sCommonPopupWindow.get())
                    sCommonPopupWindow.get().getPopupWindow().dismiss();
                break;
            case R.id.determine:
                // Closes first; the dismiss listener only restores the background, so sView still
                // holds the chosen view for the callback below.
                if (null != sCommonPopupWindow && null != sCommonPopupWindow.get())
                    sCommonPopupWindow.get().getPopupWindow().dismiss();
                // No callback fires when nothing was chosen since openWindow, or when the chosen
                // view isn't a TextView; otherwise the reported value is its displayed text.
                if (null != onSubmitListener && null != sView && null != sView.get()) {
                    if (sView.get() instanceof TextView) {
                        TextView textView = (TextView) sView.get();
                        onSubmitListener.onSubmit(textView.getText().toString());
                    }
                }
                break;
        }
    };

    public interface OnSubmitListener {
        void onSubmit(String nextTime);
    }


    /**
     * Shows a popup from initPopupWindow at the bottom edge of v's window and dims the activity
     * behind it; the dismiss listener installed in initWindow restores both.
     */
    public void openWindow(CommonPopupWindow commonPopupWindow, View v, Activity activity) {
        sCommonPopupWindow = new WeakReference<>(commonPopupWindow);
        // Drops the selection left by an earlier popup, so confirming without a new choice sends
        // nothing.
        sView = null;
        // Set before showing, because a popup's animation style applies only when it is shown.
        commonPopupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        commonPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the activity to 30% opacity; the dismiss listener sets alpha back to 1 and clears
        // the dim flag.
        params.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    /**
     * DatePicker控件
     */
    public static void setDatePickerDividerColor(DatePicker picker) {
        // Divider changing:
        LinearLayout llFirst = (LinearLayout) picker.getChildAt(0);
        // 获取 mSpinners
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        // Walks the DatePicker's tree (its first child, then that child's first child) to reach
        // the spinner NumberPickers; the casts expect this layout and throw ClassCastException on
        // any other structure.
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker1 = (NumberPicker) mSpinners.getChildAt(i);
            // Scans NumberPicker's declared fields for mSelectionDivider and sets it to a
            // transparent drawable to hide the selection lines; reflection errors are printed and
            // the next spinner is still processed.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                String name = pf.getName();
                if (!name.equals("mSelectionDivider")) {
                    continue;
                }
                pf.setAccessible(true);
                try {
                    pf.set(picker1, new ColorDrawable(Color.parseColor("#00000000")));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * 具体改变分割线颜色的方法
     */
    public static void setTimerPickerDiverColor(TimePicker picker) {
        // Looks up the framework ids "hour" and "minute" in the android package to find the
        // TimePicker's inner NumberPickers, then strips each one's divider.
        Resources system = Resources.getSystem();
        int hourNumberPickerId = system.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = system.getIdentifier("minute", "id", "android");

        NumberPicker hourNumberPicker = (NumberPicker) picker.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = (NumberPicker) picker.findViewById(minuteNumberPickerId);

        setNumberPickerDivider(hourNumberPicker);
        setNumberPickerDivider(minuteNumberPicker);
    }

    /**
     * 分割线下划线去掉
     */
    public static void setNumberPickerDivider(NumberPicker numberPicker) {
        // The body repeats once per child, each pass doing the same work on the picker itself; a
        // picker with no children is left unchanged.
        int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                // Replaces the private selection divider with a transparent drawable, so no lines
                // show around the selected value.
                Field numberPickerField = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                numberPickerField.setAccessible(true);
                numberPickerField.set(numberPicker, new ColorDrawable(ContextCompat.getColor(numberPicker.getContext(), android.R.color.transparent)));

                // Next it clears the final flag of SELECTOR_WHEEL_ITEM_COUNT through Field's own
                // modifiers field and sets the count to 5. If the running platform's Field has no
                // modifiers field, NoSuchFieldException ends the pass after the divider change.
                Field fSelectorWheelItemCount = numberPicker.getClass().getDeclaredField("SELECTOR_WHEEL_ITEM_COUNT");
                fSelectorWheelItemCount.setAccessible(true);
                Field modifiersField = fSelectorWheelItemCount.getClass().getDeclaredField("modifiers");
                modifiersField.setAccessible(true);
                modifiersField.setInt(fSelectorWheelItemCount, fSelectorWheelItemCount.getModifiers() & ~Modifier.FINAL);
                fSelectorWheelItemCount.set(numberPicker, 5);
                modifiersField.setInt(fSelectorWheelItemCount, fSelectorWheelItemCount.getModifiers() & ~Modifier.FINAL);

                // Redraws with the new divider; reached only when every reflective step above
                // succeeded.
                numberPicker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            }
        }
    }
}
