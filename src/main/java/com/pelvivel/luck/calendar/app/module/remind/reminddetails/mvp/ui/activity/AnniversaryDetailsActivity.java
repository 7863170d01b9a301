/*
 * Edits or deletes one anniversary Remind passed in the "Remind" intent extra. initData reads the
 * extra, fills the form through showView, then builds the delete dialog and three popups for date,
 * advance-reminder times and repeat. Their confirm callbacks update the pending fields
 * mSelectedDate, mSelectRemindList, mSelectRepeat and mEndAlarmTime, along with the matching
 * labels. Saving requests calendar permissions, writes those fields into the Remind through
 * updateEntity and passes it to SyncRemindManager; confirming the delete dialog removes it by id.
 * Each popup dims the window while it is open and restores it on dismiss.
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.IView;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.presenter.RemindDetailsPresenter;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.module.remind.utils.BinaryWeekUtils;
import com.pelvivel.luck.calendar.app.module.remind.utils.RemindUiToDateUtils;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerNoLunarPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.RepeatSelectPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.TimeRemindPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.widget.confirm.ConfirmDeleteDialog;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnniversaryDetailsActivity extends AppBaseActivity<RemindDetailsPresenter> implements IView, ConfirmDeleteDialog.Listener {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.remind_title)
    TextView remindTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.edt_remind_content)
    EditText edtRemindContent;
    @BindView(R.id.tv_remind_date)
    TextView tvRemindDate;
    @BindView(R.id.tv_remind_time_show)
    TextView tvRemindTimeShow;
    @BindView(R.id.tv_remind_again)
    TextView tvRemindAgain;
    @BindView(R.id.ll_remind_date)
    LinearLayout llRemindDate;
    @BindView(R.id.ll_remind_time)
    LinearLayout llRemindTime;
    @BindView(R.id.ll_remind_again)
    LinearLayout llRemindAgain;
    @BindView(R.id.bt_complete)
    Button btComplete;
    @BindView(R.id.ll_new_remind)
    LinearLayout llNewRemind;

    private TimeRemindPopupWindow mTimeRemindPopupWindow;
    private DatePickerNoLunarPopupWindow mDatePickerPopupWindow;
    private RepeatSelectPopupWindow mRepeatSelectPopupWindow;

    /**
     * Advance-reminder choices as integers, converted to and from the Remind's prior string
     * through RemindUiToDateUtils.
     */
    private List<Integer> mSelectRemindList;


    /**
     * The entity being edited; it is null if the intent carried no "Remind" extra, in which case
     * the form stays at its defaults, saving only closes the screen and deleting does nothing.
     */
    private Remind mRemind;

    // 重复类型
    private int mSelectRepeat;
    // 临时选中的日期
    private Date mSelectedDate;
    // 重复结束时间
    private long mEndAlarmTime;
    private ConfirmDeleteDialog confirmAndDeleteDialog;
    private RxPermissions mRxPermissions;
    /**
     * Starts with an empty reminder list and the current time, so the popups and updateEntity have
     * values even when showView returns early.
     */
    public AnniversaryDetailsActivity() {
        mSelectRemindList = new ArrayList<>();
        mSelectedDate = new Date();
    }


    /**
     * The Remind is stored under the "Remind" key, which initData reads back with
     * getParcelableExtra.
     */
    public static void startAnniversaryDetailsActivity(Context context, Remind remind) {
        Intent intent = new Intent(context, AnniversaryDetailsActivity.class);
        intent.putExtra("Remind", remind);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_anniversary_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created here so the save button can request calendar permissions later.
        mRxPermissions = new RxPermissions(this);
        mRemind = getIntent().getParcelableExtra("Remind");
        // showView runs before the popups exist; it only touches views and the pending fields.
        showView();
        confirmAndDeleteDialog = new ConfirmDeleteDialog(this);
        confirmAndDeleteDialog.setListener(this);
        mDatePickerPopupWindow = new DatePickerNoLunarPopupWindow(this);
        mDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dim that onViewClicked applied when it opened this popup.
                bgAlpha(1f);
            }
        });
        mDatePickerPopupWindow.setmOnDatePickerListener(new DatePickerPopupWindow.OnDatePickerListener() {
            @Override
            public void confirm(int year, int month, int day, int hour, int minute) {
                // Keeps the full date and time as mSelectedDate, which updateEntity saves as the
                // alarm time; the label shows the same value in YYYYMMDDHHMM_FORMAT.
                Date dateNew = AppTimeUtils.getDateByYMDHM(year, month, day, hour, minute);
                mSelectedDate = dateNew;
                String strDateNew = AppTimeUtils.date2String(dateNew, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                tvRemindDate.setText(strDateNew);
            }

            @Override
            public void cancel() {
            }

        });
        mTimeRemindPopupWindow = new TimeRemindPopupWindow(this);
        mTimeRemindPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
        mTimeRemindPopupWindow.setmOnTimeRemindListener(new TimeRemindPopupWindow.OnTimeRemindListener() {
            @Override
            public void confirm(List<Integer> list) {
                // The popup's list is kept as given, not copied; its label text comes from
                // RemindUiToDateUtils.
                mSelectRemindList = list;
                tvRemindTimeShow.setText(RemindUiToDateUtils.getStrRemindByList(mSelectRemindList));
            }

            @Override
            public void cancel() {
            }
        });
        mRepeatSelectPopupWindow = new RepeatSelectPopupWindow(this);
        mRepeatSelectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
        mRepeatSelectPopupWindow.setmOnRepeatListener(new RepeatSelectPopupWindow.OnRepeatListener() {

            @Override
            public void confirm(int selectRepeat, long endTime) {
                // A repeat type above 0 later sets needRepeat to 1 in updateEntity, and endTime
                // becomes the Remind's end alarm time.
                mSelectRepeat = selectRepeat;
                mEndAlarmTime = endTime;
                tvRemindAgain.setText(BinaryWeekUtils.repeatTypeToString(mSelectRepeat));
            }

            @Override
            public void cancel() {
            }
        });

        findClickView(R.id.bt_complete).setClickMethodName("onViewClicked");

    }

    /**
     * Returns false, so the touch is never consumed and normal click handling still runs; the
     * switch does not affect the result.
     */
    @OnTouch(value = {2131296472})
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.getId();
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return false;
    }

    private void showView() {

        if (null == mRemind) {
            return;
        }
        String title = mRemind.getTitle();
        if (!TextUtils.isEmpty(title)) {
            edtRemindContent.setText(title);
            // Places the cursor after the existing title.
            edtRemindContent.setSelection(title.length());
        }
        long alarmTime = mRemind.getAlarmTime();
        // The stored alarm time is epoch milliseconds; it seeds both the date label and
        // mSelectedDate, so saving without opening the date picker keeps the same time.
        Date dateLong = new Date(alarmTime);
        String dateStr = AppTimeUtils.date2String(dateLong, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
        tvRemindDate.setText(dateStr);
        mSelectedDate = dateLong;

        String prior = mRemind.getAlarmTimePrior();
        // The prior string is parsed into the list that the time popup edits; updateEntity turns
        // it back into a string.
        mSelectRemindList = RemindUiToDateUtils.getIntegerListByString(prior);
        String strRemindByList = RemindUiToDateUtils.getStrRemindByList(mSelectRemindList);
        tvRemindTimeShow.setText(strRemindByList);

        mRemind.getNeedRepeat();
        int repeatType = mRemind.getRepeatType();

        // Because the repeat fields are seeded from the entity, saving without touching the repeat
        // popup writes back the same values.
        mSelectRepeat = repeatType;
        String repeatTypeStr = BinaryWeekUtils.repeatTypeToString(repeatType);
        tvRemindAgain.setText(repeatTypeStr);

        long endAlarmTime = mRemind.getEndAlarmTime();
        mEndAlarmTime = endAlarmTime;

    }

    @OnClick({R.id.return_btn, R.id.tv_delete, R.id.ll_remind_date,
            R.id.ll_remind_time, R.id.ll_remind_again,R.id.bt_complete, 2131296734})
    public void onViewClicked(View view) {
        // Returning, deleting and saving also log a click event. Opening the time or repeat popup
        // first passes it the current selection; the date picker is opened without one.
        switch (view.getId()) {
            case R.id.return_btn:
                BuriedPointClick.click("commemorationdetails_back", "纪念日详情_返回", "commemorationdetails");
                finish();
                break;
            case R.id.tv_delete:
                BuriedPointClick.click("commemorationdetails_delete", "纪念日详情_删除", "commemorationdetails");
                confirmAndDeleteDialog.show();
                break;
            case R.id.ll_remind_date:

                mDatePickerPopupWindow.show(llNewRemind);
                bgAlpha(0.5f);
                break;
            case R.id.ll_remind_time:
                mTimeRemindPopupWindow.setmSelectedDate(mSelectRemindList);
                mTimeRemindPopupWindow.show(llNewRemind);
                bgAlpha(0.5f);
                break;
            case R.id.ll_remind_again:
                mRepeatSelectPopupWindow.setSelectDefault(mSelectRepeat, mEndAlarmTime);
                mRepeatSelectPopupWindow.show(llNewRemind);
                bgAlpha(0.5f);
                break;
            case R.id.bt_complete:
                BuriedPointClick.click("commemorationdetails_preservation", "纪念日详情_保存", "commemorationdetails");
                // accept runs for both a granted and a denied result, so the Remind is updated and
                // the screen closed either way.
                mRxPermissions.request("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        updateEntity();
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void updateEntity() {
        // An empty or blank title falls back to a fixed default label.
        String text = edtRemindContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            text = "纪念日";
        }
        if (null == mRemind) {
            return;
        }
        // Category 4 is set on every save, whatever value the Remind held before.
        mRemind.setCategory(4);
        mRemind.setTitle(text);
        mRemind.setAlarmTime(mSelectedDate.getTime());

        String strPrior = RemindUiToDateUtils.getStringByIntegerList(mSelectRemindList);
        // When the list converts to an empty string, alarms are turned off (needAlarm 0, empty
        // prior string); otherwise they are turned on with that string.
        if (!TextUtils.isEmpty(strPrior)) {
            mRemind.setAlarmTimePrior(strPrior);
            mRemind.setNeedAlarm(1);
        } else {
            mRemind.setNeedAlarm(0);
            mRemind.setAlarmTimePrior("");
        }
        // 设置重复
        mRemind.setNeedRepeat(mSelectRepeat > 0 ? 1 : 0);
        mRemind.setRepeatType(mSelectRepeat);
        mRemind.setEndAlarmTime(mEndAlarmTime);
        // SyncRemindManager receives the same object that was read from the intent, now modified.
        SyncRemindManager.getmInstance().updateRemind(mRemind);

    }


    /**
     * 改变背景透明度
     *
     * @param alpha
     */
    private void bgAlpha(float alpha) {
        // Changing the window's alpha fades the whole activity window: 0.5 while a popup is open
        // and 1 after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking under the same name that onPause uses to end it.
        BuridedViewPage.onPageStart("纪念日详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        BuridedViewPage.onPageEnd("纪念日详情", "commemorationdetails", "");
    }

    @Override
    public void confirm() {
        // Builds a click event for the edit page; the delete and finish only happen when a Remind
        // is loaded.
        new ClickBuriedPoint.Builder()
                .page("editremind")
                .mod1(ClickMod1.EDITAWAIT_TOPNAV)
                .nodea("del").build();
        if (null != mRemind) {
            SyncRemindManager.getmInstance().delRemind(mRemind.get_id());
            finish();
        }
    }

    @Override
    public void cancel() {

    }
}
