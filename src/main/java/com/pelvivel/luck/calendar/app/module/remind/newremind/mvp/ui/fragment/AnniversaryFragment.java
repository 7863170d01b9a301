/*
 * Provides the form for a new anniversary entry: a title box plus popups for the date, alert lead
 * times and repeat rule. Each popup's confirm callback writes into the fields mSelectedDate,
 * mSelectRemindList, mSelectRepeat and mEndAlarmTime and updates the matching text view. Pressing
 * complete requests calendar permissions. When that request reports back, addEntity turns the
 * fields into a Remind of category 4 and passes it to SyncRemindManager. The host activity then
 * finishes with categoryId 4. Each popup is registered by name through showPop and fetched with
 * getPop, and it is given the current field values as defaults every time it opens.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.fragment.PopManagerFragment;
import com.pelvivel.luck.calendar.app.base.popup.BasePopupWindow;
import com.pelvivel.luck.calendar.app.base.provider.Provider2;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract.NewRemindContract;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.presenter.NewRemindPresenter;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.module.remind.utils.BinaryWeekUtils;
import com.pelvivel.luck.calendar.app.module.remind.utils.RemindUiToDateUtils;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerNoLunarPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.RepeatSelectPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.TimeRemindPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.widget.confirm.PermissionApplyDialog;
import com.pelvivel.niuburied.BuriedPointClick;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnniversaryFragment extends PopManagerFragment<NewRemindPresenter> implements NewRemindContract.View {

    @BindView(R.id.edt_remind_content)
    EditText edtRemindContent;
    @BindView(R.id.tv_remind_date)
    TextView tvRemindDate;
    @BindView(R.id.ll_remind_date)
    LinearLayout llRemindDate;
    @BindView(R.id.tv_remind_time_show)
    TextView tvRemindTimeShow;
    @BindView(R.id.tv_remind_time)
    TextView tvRemindTime;
    @BindView(R.id.ll_remind_time)
    LinearLayout llRemindTime;
    @BindView(R.id.tv_remind_again)
    TextView tvRemindAgain;
    @BindView(R.id.ll_remind_again)
    LinearLayout llRemindAgain;
    @BindView(R.id.bt_complete)
    Button btComplete;
    @BindView(R.id.ll_new_remind)
    LinearLayout llNewRemind;
    /**
     * Starts at the value AppTimeUtils.nextWholePointDate derives from the current time; only the
     * date popup's confirm replaces it.
     */
    private Date mSelectedDate = AppTimeUtils.nextWholePointDate(new Date());
    private RxPermissions mRxPermissions;
    private PermissionApplyDialog permissionApplyDialog;
    /**
     * Alert lead times, replaced as a whole by the time popup's confirm; initData seeds it with a
     * single 0 entry.
     */
    private List<Integer> mSelectRemindList = new ArrayList<>();
    /**
     * 0 means no repeat: addEntity sets needRepeat to 1 only when this is positive.
     */
    private int mSelectRepeat;
    /**
     * End time chosen together with the repeat type, copied into the Remind unchanged.
     */
    private long mEndAlarmTime;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void setupView(View view) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anniversary;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        permissionApplyDialog = new PermissionApplyDialog(getActivity());
        findClickView(R.id.bt_complete).setClickMethodName("onViewClicked");

        // The label shows the default date in the same format the date popup's confirm uses, so
        // both paths render alike.
        String s = AppTimeUtils.date2String(mSelectedDate, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
        tvRemindDate.setText(s);
        // Seeding happens here rather than at field declaration, so a new form opens with one
        // preselected alert entry.
        mSelectRemindList.add(0);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * Handles the three popup rows and the complete button; each popup branch shows the popup by
     * name, then pushes the current state into it as its default.
     */
    @OnClick({R.id.ll_remind_date, R.id.ll_remind_time, R.id.ll_remind_again, R.id.bt_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remind_date:
                // The provider builds the date popup and wires its confirm to update mSelectedDate
                // and the date label; cancel leaves both unchanged.
                showPop("DatePickerNoLunarPopupWindow", new Provider2<BasePopupWindow>() {
                    @Override
                    public BasePopupWindow provide() {
                        DatePickerNoLunarPopupWindow datePickerPopupWindow = new DatePickerNoLunarPopupWindow(getActivity());
                        datePickerPopupWindow.setmOnDatePickerListener(new DatePickerPopupWindow.OnDatePickerListener() {
                            @Override
                            public void confirm(int year, int month, int day, int hour, int minute) {
                                // Minute precision comes from the picker's five fields; seconds
                                // are not supplied.
                                Date dateByYMDHM = AppTimeUtils.getDateByYMDHM(year, month, day, hour, minute);
                                mSelectedDate = dateByYMDHM;
                                String s = AppTimeUtils.date2String(dateByYMDHM, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                                tvRemindDate.setText(s);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return datePickerPopupWindow;
                    }
                });
                ((DatePickerNoLunarPopupWindow) getPop("DatePickerNoLunarPopupWindow")).setmDefaultDate(mSelectedDate);
                break;
            // The saved category 4 and the returned categoryId 4 both point at the fourth tab of
            // NewRemindActivity.
            case R.id.bt_complete:
                /**
                 * 埋点：完成
                 */
                BuriedPointClick.click("addremind_commemoration_over","新建事项_纪念日_完成","addremind");
                // Saving and finishing wait until the permission request has reported back.
                mRxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                addEntity();
                                // The caller receives categoryId 4, which makes
                                // NewRemindActivity's numbering select its fourth page.
                                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("categoryId", 4));
                                getActivity().finish();
                            }
                        });

                break;
            case R.id.ll_remind_again:
                showPop("RepeatSelectPopupWindow", new Provider2<BasePopupWindow>() {
                    @Override
                    public BasePopupWindow provide() {
                        RepeatSelectPopupWindow repeatSelectPopupWindow = new RepeatSelectPopupWindow(getActivity());
                        repeatSelectPopupWindow.setmOnRepeatListener(new RepeatSelectPopupWindow.OnRepeatListener() {
                            @Override
                            public void confirm(int selectRepeatTime, long endTime) {
                                // Only a confirm stores the repeat choice, so cancelling keeps the
                                // earlier type and end time.
                                mSelectRepeat = selectRepeatTime;
                                mEndAlarmTime = endTime;
                                tvRemindAgain.setText(BinaryWeekUtils.repeatTypeToString(selectRepeatTime));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return repeatSelectPopupWindow;
                    }
                });
                ((RepeatSelectPopupWindow) getPop("RepeatSelectPopupWindow")).setSelectDefault(mSelectRepeat, mEndAlarmTime);
                break;
            case R.id.ll_remind_time:
                // The popup gets a copy of mSelectRemindList, so its edits reach this fragment
                // only through confirm.
                showPop("TimeRemindPopupWindow", new Provider2<BasePopupWindow>() {
                    @Override
                    public BasePopupWindow provide() {
                        TimeRemindPopupWindow timeRemindPopupWindow = new TimeRemindPopupWindow(getActivity());
                        timeRemindPopupWindow.setmOnTimeRemindListener(new TimeRemindPopupWindow.OnTimeRemindListener() {
                            @Override
                            public void confirm(List<Integer> selectDateList) {
                                // The label is rebuilt from the new list each time, so it always
                                // matches what addEntity will store.
                                mSelectRemindList = selectDateList;
                                tvRemindTimeShow.setText(RemindUiToDateUtils.getStrRemindByList(mSelectRemindList));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return timeRemindPopupWindow;
                    }
                });
                ((TimeRemindPopupWindow) getPop("TimeRemindPopupWindow")).setmSelectedDate(new ArrayList<>(mSelectRemindList));
                break;
        }
    }

    /**
     * Returning false lets the EditText handle the touch itself; the ACTION_DOWN branch takes no
     * action.
     */
    @OnTouch({R.id.edt_remind_content})
    public boolean onTouch(View v, MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.edt_remind_content:
                        break;
                }
                break;
        }
        return false;
    }

    /**
     * 新建纪念日
     */
    private void addEntity() {
        // A blank or whitespace-only title falls back to the default anniversary label.
        String s = edtRemindContent.getText().toString().trim();
        if (TextUtils.isEmpty(s))
            s = "纪念日";
        if (TextUtils.isEmpty(s)) {
            getActivity().finish();
            return;
        }
        Remind remind = new Remind();
        // Creation time in epoch milliseconds.
        remind.setGmtCreate(new Date().getTime());
        remind.setCategory(4);
        remind.setTitle(s);
        // The alarm time is the selected date in epoch milliseconds, e.g. a date confirmed as 9:30
        // is stored at that minute.
        remind.setAlarmTime(mSelectedDate.getTime());

        // The lead-time list is serialized. A non-empty result is stored and turns the alarm on;
        // an empty result stores no lead times and sets needAlarm to 0.
        String stringByIntegerList = RemindUiToDateUtils.getStringByIntegerList(mSelectRemindList);
        if (!TextUtils.isEmpty(stringByIntegerList)) {
            remind.setAlarmTimePrior(stringByIntegerList);
            remind.setNeedAlarm(1);
        } else {
            remind.setNeedAlarm(0);
        }

        // For example, mSelectRepeat 0 gives needRepeat 0 and repeatType 0, while any positive
        // type sets needRepeat to 1 and keeps that type.
        remind.setNeedRepeat(mSelectRepeat > 0 ? 1 : 0);
        remind.setRepeatType(mSelectRepeat);
        remind.setEndAlarmTime(mEndAlarmTime);

        // The shared SyncRemindManager instance takes over storing the new entry.
        SyncRemindManager.getmInstance().addRemind(remind);
    }
}
