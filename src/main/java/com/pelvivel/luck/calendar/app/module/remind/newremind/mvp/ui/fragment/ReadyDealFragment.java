/*
 * Creates a remind in category 2 from a form. The user types a title, toggles an importance mark,
 * optionally picks an alarm time in a date-picker popup, and taps complete. onViewClicked handles
 * the three clickable areas. The popup's confirm callback writes mSelectedDate and
 * mSelectRemindType, and addEntity later reads both to build the Remind. Completing first requests
 * the calendar read and write permissions, then saves through SyncRemindManager, returns RESULT_OK
 * with categoryId 2 to the host activity and finishes it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.IPresenter;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.provider.Provider2;
import com.pelvivel.luck.calendar.app.base.fragment.PopManagerFragment;
import com.pelvivel.luck.calendar.app.base.popup.BasePopupWindow;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerHasNoReminPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.niuburied.BuriedPointClick;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;

public class ReadyDealFragment<P extends IPresenter> extends PopManagerFragment<P>  {
    @BindView(R.id.edt_remind_content)
    EditText edtRemindContent;
    @BindView(R.id.im_star)
    ImageView imStar;
    @BindView(R.id.tv_important)
    TextView tvImportant;
    @BindView(R.id.ll_new_ready)
    LinearLayout llNewReady;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.remind_new_set)
    LinearLayout remindNewSet;
    @BindView(R.id.bt_complete)
    Button btComplete;
    @BindView(R.id.ll_ready)
    LinearLayout llReady;

    //选中的提醒时间
    private Date mSelectedDate = AppTimeUtils.nextWholePointDate(new Date());
    /**
     * 0 means no alarm, and any other value makes addEntity set an alarm at mSelectedDate. The
     * popup's confirm callback is the only writer, and the popup is seeded with the current value
     * each time it opens.
     */
    private int mSelectRemindType = 0;

    private RxPermissions mRxPermissions;

    @Override
    public void setData(Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ready_dealwith;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    protected void setupView(View rootView) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created in initData; the complete click depends on it, so initData has to run first.
        mRxPermissions = new RxPermissions(this);
        findClickView(R.id.bt_complete).setClickMethodName("onViewClicked");
    }
    /**
     * The three ids listed here must match the listeners that ReadyDealFragment_ViewBinding
     * attaches, since that binder is what actually calls this method.
     */
    @OnClick({R.id.bt_complete,R.id.layout_important,R.id.remind_new_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_complete:
                BuriedPointClick.click("addremind_with_over","新建事项_待办_完成","addremind");
                // When several permissions are requested, RxPermissions emits a single Boolean
                // that is true only when all of them were granted.
                mRxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR).
                        subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                onPermissionResult(aBoolean);
                            }

                            // Runs on the emitted result whether or not permission was granted. It
                            // saves the remind, then hands back categoryId 2, matching the
                            // category addEntity sets, and finishes the host activity.
                            protected void onPermissionResult(Boolean granted) {
                                addEntity();
                                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("categoryId", 2));
                                getActivity().finish();
                            }
                        });
                break;
            case R.id.layout_important:
                BuriedPointClick.click("addremind_with_point","新建事项_待办_重要","addremind");
                // The star icon and the label flip together; addEntity reads only tvImportant's
                // selected state, setting important to 1 when it is selected and 0 otherwise.
                imStar.setSelected(!imStar.isSelected());
                tvImportant.setSelected(!tvImportant.isSelected());
                break;
            case R.id.remind_new_set:
                //选择去提醒日期
                showPop("DatePickerHasNoReminPopupWindow", new Provider2() {
                    @Override
                    public Object provide() {
                        return createPopup();
                    }

                    public BasePopupWindow createPopup() {
                        DatePickerHasNoReminPopupWindow window = new DatePickerHasNoReminPopupWindow(getActivity());
                        window.setmOnDatePickerListener(new DatePickerHasNoReminPopupWindow.OnDatePickerListener() {
                            @Override
                            public void confirm(int year, int month, int day, int hour, int minute, int mSelectRemindType) {
                                // The popup's type is stored first. Only type 1 replaces
                                // mSelectedDate and shows it formatted; any other type leaves the
                                // previous date in place and shows the "不提醒" label.
                                ReadyDealFragment.this.mSelectRemindType = mSelectRemindType;
                                if (ReadyDealFragment.this.mSelectRemindType == 1) {
                                    //去提醒
                                    mSelectedDate = AppTimeUtils.getDateByYMDHM(year, month, day, hour, minute);
                                    String daltTime = AppTimeUtils.date2String(mSelectedDate, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                                    tvDate.setText(daltTime);
                                } else {
                                    //不提醒
                                    tvDate.setText("不提醒");
                                }
                            }
                        });
                        return window;
                    }
                });
                // The popup is fetched by the same key given to showPop, then seeded with the last
                // confirmed date and type, so reopening the picker starts from the previous
                // choice.
                DatePickerHasNoReminPopupWindow window = (DatePickerHasNoReminPopupWindow) getPop("DatePickerHasNoReminPopupWindow");
                window.setmDefaultDate(mSelectedDate);
                window.setmSelectRemindType(mSelectRemindType);
                break;
        }
    }
    private void addEntity() {
        // A blank or whitespace-only title falls back to the default text; for example, "   "
        // trims to "" and becomes "待办".
        String content = edtRemindContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            content = "待办";
        }
        Remind remind = new Remind();
        remind.setGmtCreate(new Date().getTime());
        remind.setCategory(2);
        remind.setTitle(content);
        // Type 0 stores no alarm. Any other type stores needAlarm 1 with a prior offset of "0" and
        // alarmTime set to mSelectedDate in epoch milliseconds.
        if (mSelectRemindType == 0) {
            remind.setNeedAlarm(0);
        } else {
            remind.setNeedAlarm(1);
            remind.setAlarmTimePrior("0");
            remind.setAlarmTime(mSelectedDate.getTime());
        }
        if (tvImportant.isSelected()){
            remind.setImportant(1);
        }else {
            remind.setImportant(0);
        }
        SyncRemindManager.getmInstance().addRemind(remind);
    }
    /**
     * Every branch only breaks, so the method always returns false. The touch is therefore never
     * consumed, and the EditText keeps its normal touch handling.
     */
    @OnTouch({R.id.edt_remind_content})
    public boolean onTouchClick(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:

                switch (view.getId()) {
                    case R.id.edt_remind_content:
                        break;

                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }
}
