/*
 * Shows one to-do remind passed in by intent, lets the user edit its text, importance, done state
 * and alarm time, and saves or deletes it through SyncRemindManager. showView copies the remind
 * into the bound views and into mSelectedDate and mSelectRemindType. Clicks and the date picker
 * then change those views and fields. The save button requests calendar permissions and, whatever
 * the answer, updateEntity copies the views back into the same Remind object before the activity
 * finishes. confirm, the delete dialog's listener callback, removes the remind by id. Opening the
 * picker dims the window through bgAlpha, and its dismiss listener undoes the dim.
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity;

import android.Manifest;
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
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerHasNoReminPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.widget.confirm.ConfirmDeleteDialog;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;

public class ReadyDetailsActivity extends AppBaseActivity<RemindDetailsPresenter>
        implements IView, ConfirmDeleteDialog.Listener {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.remind_title)
    TextView remindTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.edt_remind_content)
    EditText edtRemindContent;
    @BindView(R.id.im_star)
    ImageView imStar;
    @BindView(R.id.tv_important)
    TextView tvImportant;
    @BindView(R.id.layout_important)
    LinearLayout layoutImportant;
    @BindView(R.id.ll_new_ready)
    LinearLayout llNewReady;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.remind_new_set)
    LinearLayout remindNewSet;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.remind_status)
    LinearLayout remindStatus;
    @BindView(R.id.bt_complete)
    Button btComplete;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    private RxPermissions mRxPermissions;
    private DatePickerHasNoReminPopupWindow mDatePickerPopupWindow;
    //用户选择的日期
    private Date mSelectedDate = AppTimeUtils.nextWholePointDate(new Date());
    /**
     * updateEntity writes mSelectedDate as the alarm time only when this is 1. With 0 the date is
     * kept but not saved, so turning the reminder back on in the picker starts from it.
     */
    private int mSelectRemindType = 0;//0不设置，1设置
    /**
     * Edited in place by updateEntity. It is null when the intent carried no remind, and showView,
     * updateEntity and confirm then skip their remind work.
     */
    private Remind mRemind;
    private ConfirmDeleteDialog confirmAndDeleteDialog;

    public static void startReadyDetailsActivity(Context mContext, Remind mRemind) {
        Intent intent = new Intent(mContext, ReadyDetailsActivity.class);
        // The Remind goes in as a Parcelable extra under the key "Remind", which must match the
        // key read in initData.
        intent.putExtra("Remind", mRemind);
        mContext.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ready_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        mRemind = this.getIntent().getParcelableExtra("Remind");
        // showView fills the bound views, so the views must already be bound when initData runs.
        showView();
        confirmAndDeleteDialog = new ConfirmDeleteDialog(this);
        confirmAndDeleteDialog.setListener(this);
        mDatePickerPopupWindow = new DatePickerHasNoReminPopupWindow(this);
        // Undoes the 0.5 window dim set when the picker opens, whichever way the picker is closed.
        mDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
        mDatePickerPopupWindow.setmOnDatePickerListener(new DatePickerHasNoReminPopupWindow.OnDatePickerListener() {
            @Override
            public void confirm(int year, int monthOfYear, int dayofMonth, int hourOfDay, int minute, int reminType) {
                // Type 1 rebuilds mSelectedDate from the picked fields and shows it in
                // YYYYMMDDHHMM_FORMAT; any other type only changes the label and leaves
                // mSelectedDate as it was.
                mSelectRemindType = reminType;
                if (mSelectRemindType == 1) {
                    mSelectedDate = AppTimeUtils.getDateByYMDHM(year, monthOfYear, dayofMonth, hourOfDay, minute);
                    String schedule_time = AppTimeUtils.date2String(mSelectedDate, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                    tvDate.setText(schedule_time);
                } else
                    tvDate.setText("不提醒");
            }
        });
        // 按方法名登记保存按钮的点击处理
        findClickView(R.id.bt_complete).setClickMethodName("onViewClicked");
    }

    @OnClick({R.id.tv_delete, R.id.layout_important, R.id.remind_new_set, R.id.remind_status, R.id.return_btn, R.id.bt_complete})
    public void onViewClicked(View view) {
        // Picks the action by the clicked view's id; the analytics events use the same
        // "withdetails" key as onPause.
        switch (view.getId()) {
            case R.id.return_btn://返回
                BuriedPointClick.click("withdetails_back", "待办详情_返回", "withdetails");
                finish();
                break;
            case R.id.tv_delete://删除提示
                BuriedPointClick.click("withdetails_delete", "待办详情_删除", "withdetails");
                confirmAndDeleteDialog.show();
                break;
            case R.id.layout_important:
                BuriedPointClick.click("withdetails_point", "待办详情_重要", "withdetails");
                // Star and label are flipped together here and set together in showView, so they
                // stay equal; only tvImportant is read when saving.
                imStar.setSelected(!imStar.isSelected());
                tvImportant.setSelected(!tvImportant.isSelected());
                break;
            case R.id.remind_new_set:// 提醒设置
                //打开时间选择弹框
                mDatePickerPopupWindow.setmSelectRemindType(mSelectRemindType);
                mDatePickerPopupWindow.setmDefaultDate(mSelectedDate);
                mDatePickerPopupWindow.show(rootView);
                bgAlpha(0.5f);
                break;
            case R.id.remind_status:
                BuriedPointClick.click("withdetails_over", "待办详情_完成", "withdetails");
                // Selected means done. updateEntity saves 2 when selected and 0 otherwise, so a
                // remind loaded with status 1 shows as not done and is saved as 0.
                tvStatus.setSelected(!tvStatus.isSelected());
                break;
            case R.id.bt_complete://保存待办
                BuriedPointClick.click("withdetails_preservation", "待办详情_保存", "withdetails");
                //请求日历权限，无论结果如何都保存
                mRxPermissions.request( Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                updateEntity();
                                finish();
                            }
                        });
                break;
        }
    }

    @OnTouch({R.id.edt_remind_content})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.edt_remind_content:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        break;
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles focus and
        // cursor placement itself.
        return false;
    }

    private void showView() {
        // With no remind the views keep their layout defaults.
        if (mRemind == null) return;
        String title = mRemind.getTitle();//内容
        if (!TextUtils.isEmpty(title)) {
            edtRemindContent.setText(title);
            // Puts the cursor after the last character of the loaded text.
            edtRemindContent.setSelection(title.length());
        }
        int needAlarm = mRemind.getNeedAlarm();
        if (needAlarm == 1) {
            //需要提醒
            long alarmTime = mRemind.getAlarmTime();
            Date time = new Date(alarmTime);
            String schedule_time = AppTimeUtils.date2String(time, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
            tvDate.setText(schedule_time);
            // Seeding mSelectedDate from the stored alarm makes the picker open on the saved time
            // rather than the field's initial value.
            mSelectedDate = time;
            mSelectRemindType = 1;
        } else {
            // tvDate is not written here and keeps its layout text.
            mSelectRemindType = 0;
        }
        int important = mRemind.getImportant();//1重要
        tvImportant.setSelected(important == 1 ? true : false);
        imStar.setSelected(important == 1 ? true : false);
        int status = mRemind.getStatus();//2完成
        tvStatus.setSelected(status == 2 ? true : false);
    }

    //更新待办实体
    private void updateEntity() {
        if (mRemind == null) return;
        String trim = edtRemindContent.getText().toString().trim();
        // Whitespace-only text counts as empty and gets the fixed default title.
        String title = TextUtils.isEmpty(trim) ? "待办" : trim;
        // Category 2 is written on every save, whatever the remind held before.
        mRemind.setCategory(2);
        mRemind.setTitle(title);
        // type  0不提醒   1提醒
        if (mSelectRemindType == 0) {
            mRemind.setNeedAlarm(0);
            // Only the flag and prior are reset; the old alarmTime value stays in the entity.
            mRemind.setAlarmTimePrior("");
        } else {
            mRemind.setNeedAlarm(1);
            mRemind.setAlarmTimePrior("0");
            // Stored as epoch milliseconds, the same unit showView reads back with new
            // Date(alarmTime).
            mRemind.setAlarmTime(mSelectedDate.getTime());
        }
        // For example, star on and status off save important 1 and status 0.
        int important = tvImportant.isSelected() ? 1 : 0;
        mRemind.setImportant(important);
        int status = tvStatus.isSelected() ? 2 : 0;
        mRemind.setStatus(status);
        // Passes on the same Remind instance read from the intent, already changed in place.
        SyncRemindManager.getmInstance().updateRemind(mRemind);
    }

    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window alpha covers the whole activity, so 0.5 dims it while the picker is shown.
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name, so each visible period is recorded as
        // one start and one end.
        BuridedViewPage.onPageStart("待办详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        BuridedViewPage.onPageEnd("待办详情", "withdetails", "");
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
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void confirm() {
        // Deletes by the remind's id; the activity finishes even when there was no remind.
        if (mRemind != null) {
            SyncRemindManager.getmInstance().delRemind(mRemind.get_id());
        }
        finish();
    }

    @Override
    public void cancel() {

    }
}
