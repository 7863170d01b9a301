/*
 * Shows one birthday reminder for editing and lets the user save or delete it. initData reads the
 * Remind from the launching Intent, fills the name, date and reminder views through showView, and
 * prepares the date picker, the reminder picker and the delete dialog. The pickers write their
 * results into mSelectedDate and mSelectRemindList, which updateEntity copies back into the Remind
 * before passing it to SyncRemindManager. Save asks for calendar permissions first, delete goes
 * through the confirmation dialog's confirm callback, and the contact picker fills the name field
 * through onActivityResult.
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.agile.frame.utils.LogUtils;
import com.awen.contact.model.ContactsInfo;
import com.awen.contact.view.ContactSelectorActivity;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.presenter.RemindDetailsPresenter;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.module.remind.utils.RemindUiToDateUtils;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerNoLunarPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.TimeRemindPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.luck.calendar.app.widget.confirm.ConfirmDeleteDialog;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ConfirmDeleteDialog.Listener so that confirm and cancel below receive the delete
 * dialog's answer.
 */
public class BirthDayDetailsActivity extends AppBaseActivity<RemindDetailsPresenter> implements IView, ConfirmDeleteDialog.Listener {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.remind_title)
    TextView remindTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.im_tel)
    ImageView imTel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.layout_remind)
    LinearLayout layoutRemind;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.ll_birthday_layout)
    LinearLayout llBirthdayLayout;
    private RxPermissions mRxPermissions;
    /**
     * Remind being edited; it is null when the Intent had no extra, and then showView and
     * updateEntity return without doing anything.
     */
    private Remind mRemind;
    private DatePickerNoLunarPopupWindow mDatePickerPopupWindow;
    private TimeRemindPopupWindow mTimeRemindPopupWindow;
    private ConfirmDeleteDialog confirmAndDeleteDialog;
    /**
     * Birthday date and time currently chosen; it defaults to now and is replaced by the stored
     * alarm time in showView and by each confirmed pick.
     */
    private Date mSelectedDate = new Date();
    public static final int SELECTED_CONTACT_REQUEST_CODE = 1000;
    /**
     * Reminder values chosen in the reminder picker; the list starts empty and stays empty if no
     * Remind was passed.
     */
    private List<Integer> mSelectRemindList = new ArrayList<>();

    /**
     * Packs the Remind under its class's simple name, the same key initData uses to read it back.
     */
    public static void startBirthDayDetailsActivity(Context context, Remind remind) {
        Intent intent = new Intent(context, BirthDayDetailsActivity.class);
        intent.putExtra(Remind.class.getSimpleName(), remind);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        btCommit.setText("保存");
        // Must run before showView, which fills the views from this Remind.
        mRemind = getIntent().getParcelableExtra(Remind.class.getSimpleName());
        showView();
        confirmAndDeleteDialog = new ConfirmDeleteDialog(this);
        confirmAndDeleteDialog.setListener(this);

        mDatePickerPopupWindow = new DatePickerNoLunarPopupWindow(this);
        // Dismissing either popup restores full window opacity, undoing the half dimming applied
        // when it was shown.
        mDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });
        mDatePickerPopupWindow.setmOnDatePickerListener(new DatePickerPopupWindow.OnDatePickerListener() {
            @Override
            public void confirm(int year, int month, int day, int hour, int minute) {
                // The confirmed pick becomes mSelectedDate, so the next time the picker opens and
                // the next save both use it; the label shows the formatted date followed by the
                // zodiac sign in parentheses.
                Date date = AppTimeUtils.getDateByYMDHM(year, month, day, hour, minute);
                mSelectedDate = date;
                String dateStr = AppTimeUtils.date2String(date, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                String shengxiao = AppTimeUtils.getZodiac(date);
                tvDate.setText(dateStr + "(" + shengxiao + ")");
            }

            @Override
            public void cancel() {
            }
        });

        mTimeRemindPopupWindow = new TimeRemindPopupWindow(this);
        mTimeRemindPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });
        mTimeRemindPopupWindow.setmOnTimeRemindListener(new TimeRemindPopupWindow.OnTimeRemindListener() {
            @Override
            public void confirm(List<Integer> valueList) {
                // The confirmed list replaces the previous selection outright and is shown as text
                // built by RemindUiToDateUtils.
                mSelectRemindList = valueList;
                tvRemind.setText(RemindUiToDateUtils.getStrRemindByList(mSelectRemindList));
            }

            @Override
            public void cancel() {
            }
        });
        findClickView(R.id.bt_commit).setClickMethodName("onViewClicked");
    }

    @OnTouch(R.id.edt_name)
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Nothing is done for the name field; returning false leaves the touch unconsumed, so the
        // EditText still handles focus and the cursor normally.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.edt_name:
                    break;
            }
        }
        return false;
    }

    private void showView() {
        if (mRemind == null) {
            return;
        }
        //0.title
        String title = mRemind.getTitle();
        if (!TextUtils.isEmpty(title)) {
            edtName.setText(title);
            // Puts the cursor after the last character of the stored title.
            edtName.setSelection(title.length());
        }

        //1.生日

        long alarmTime = mRemind.getAlarmTime();
        // alarmTime is read as epoch milliseconds, the unit Date(long) expects and the unit
        // updateEntity writes back through getTime.
        Date date = new Date(alarmTime);
        String dateStr = AppTimeUtils.date2String(date, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
        String shengxiao = AppTimeUtils.getZodiac(date);
        tvDate.setText(dateStr + "(" + shengxiao + ")");
        mSelectedDate = date;

        //2.提醒
        String alarmTimePrior = mRemind.getAlarmTimePrior();
        // alarmTimePrior holds the reminder list as a string; it is parsed here and turned back
        // into a string by getStringByIntegerList on save, so the two utility methods must stay
        // consistent with each other.
        mSelectRemindList = RemindUiToDateUtils.getIntegerListByString(alarmTimePrior);
        String strRemind = RemindUiToDateUtils.getStrRemindByList(mSelectRemindList);
        tvRemind.setText(strRemind);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_birthday_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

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
     * One handler serves all six ids; the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.return_btn, R.id.tv_delete, R.id.layout_date, R.id.layout_remind,
            R.id.bt_commit, R.id.im_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                //生日详情_保存
                BuriedPointClick.click("birthdaydetails_preservation ", "生日详情_保存", "birthdaydetails");
                // request emits a single Boolean for both permissions together; the save and
                // finish happen inside that callback, so the screen stays open until the
                // permission dialog is answered.
                mRxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isGranted) {
                                updateEntity();
                                finish();
                            }
                        });

                break;
            case R.id.return_btn:
                //生日详情_返回
                BuriedPointClick.click("birthdaydetails_back","生日详情_返回","birthdaydetails");
                finish();
                break;
            case R.id.tv_delete:
                //生日详情_删除
                BuriedPointClick.click("birthdaydetails_delete","生日详情_删除","birthdaydetails");
                // Only shows the dialog; the actual deletion happens in confirm if the user
                // accepts.
                confirmAndDeleteDialog.show();
                break;
            case R.id.im_tel:
                selectorContact();
                break;
            case R.id.layout_date:
                // The picker opens on the current selection, anchored to the birthday layout, and
                // the window is dimmed to half opacity until the dismiss listener restores it.
                mDatePickerPopupWindow.setmDefaultDate(mSelectedDate);
                mDatePickerPopupWindow.show(llBirthdayLayout);
                bgAlpha(0.5f);
                break;
            case R.id.layout_remind:
                // Preselects the current reminder list so the picker reflects what will be saved.
                mTimeRemindPopupWindow.setmSelectedDate(mSelectRemindList);
                mTimeRemindPopupWindow.show(llBirthdayLayout);
                bgAlpha(0.5f);
                break;
            default:
                break;
        }
    }

    private void selectorContact() {
        // When the contacts permission is already held, the picker opens at once; otherwise it
        // opens only from the grant branch of requestEach, and a denial just logs.
        if (!mRxPermissions.isGranted(Manifest.permission.READ_CONTACTS)) {
            mRxPermissions.requestEach(Manifest.permission.READ_CONTACTS).subscribe(permission -> {
                if (permission.granted) {
                    if (permission.name.equals(Manifest.permission.READ_CONTACTS)) {
                        Intent intent = new Intent(getApplicationContext(), ContactSelectorActivity.class);
                        intent.putExtra("CHOOSE_MODE", 2);
                        startActivityForResult(intent, SELECTED_CONTACT_REQUEST_CODE);
                    }
                    // `permission.name` is granted !
                    Log.d(TAG, permission.name + " is granted.");

                } else if (permission.shouldShowRequestPermissionRationale) {
                    if (permission.name.equals(Manifest.permission.READ_CONTACTS)) {

                    }
                    // Denied permission without ask never again
                    Log.d(TAG, permission.name + " is denied. More info should be provided.");
                } else {
                    Log.d(TAG, permission.name + " is denied.");
                    // Denied permission with ask never again
                    if (permission.name.equals(Manifest.permission.READ_CONTACTS)) {

                    }
                }
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), ContactSelectorActivity.class);
            intent.putExtra("CHOOSE_MODE", 2);
            startActivityForResult(intent, SELECTED_CONTACT_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result Intent carries no contact list, so nothing changes.
        if (data == null) {
            return;
        }

        if (requestCode == SELECTED_CONTACT_REQUEST_CODE) {
            ArrayList<ContactsInfo> contactsInfoList = (ArrayList<ContactsInfo>) data.getSerializableExtra("outputList");
            LogUtils.d("contact", "contact result:" + JsonUtils.encode(contactsInfoList));
            if (CollectionUtils.isEmpty(contactsInfoList)) {

            } else {
                // Only the first contact is used; its name is preferred, the phone number is the
                // fallback, and if both are empty the field keeps its text.
                ContactsInfo contactsInfo = contactsInfoList.get(0);
                if (contactsInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(contactsInfo.getName())) {
                    edtName.setText(contactsInfo.getName());
                } else if (!TextUtils.isEmpty(contactsInfo.getPhone())) {
                    edtName.setText(contactsInfo.getPhone());
                }
                // Moves the cursor to the end of whatever text the field now holds.
                edtName.setSelection(edtName.getText().toString().length());
            }
        }
    }

    private void updateEntity() {
        if (mRemind == null) return;
        // Surrounding spaces are trimmed, and a title that is blank after trimming falls back to a
        // fixed default label.
        String title = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            title = "生日";
        }
        // Category is set to 3 on every save, whatever the Remind held before.
        mRemind.setCategory(3);
        mRemind.setTitle(title);
        mRemind.setAlarmTime(mSelectedDate.getTime());
        String timePrior = RemindUiToDateUtils.getStringByIntegerList(mSelectRemindList);
        // Example: an empty reminder list gives an empty string, so needAlarm becomes 0 and the
        // prior string is set to empty; a non-empty list stores its string with needAlarm 1.
        if (!TextUtils.isEmpty(timePrior)) {
            mRemind.setAlarmTimePrior(timePrior);
            mRemind.setNeedAlarm(1);
        } else {
            mRemind.setNeedAlarm(0);
            mRemind.setAlarmTimePrior("");
        }
        //更新日历和数据库
        SyncRemindManager.getmInstance().updateRemind(mRemind);
    }

    /**
     * Sets the activity window's alpha: 0.5 while a picker is showing and 1.0 after it is
     * dismissed.
     */
    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onResume() {
        // Page tracking starts here and is closed in onPause, so each visible period is reported
        // as one page view.
        super.onResume();
        //生日详情_(页面事件)
        BuridedViewPage.onPageStart("生日详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //生日详情_(页面事件)
        BuridedViewPage.onPageEnd("生日详情", "birthdaydetails", "");
    }

    /**
     * Accept callback of the delete dialog: it removes the Remind by its id when one was passed,
     * and closes the screen in either case.
     */
    @Override
    public void confirm() {
        if (mRemind != null) {
            SyncRemindManager.getmInstance().delRemind(mRemind.get_id());
        }
        finish();
    }

    @Override
    public void cancel() {

    }
}
