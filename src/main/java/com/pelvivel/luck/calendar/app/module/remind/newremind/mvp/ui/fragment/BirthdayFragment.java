/*
 * Collects a birthday reminder and saves it as a Remind entity. The user types a name or picks one
 * from a contact chooser, chooses a date in a date popup and chooses prior-reminder entries in a
 * reminder popup. The chosen values live in mSelectedDate and mSelectRemindList, which the popup
 * callbacks overwrite and addEntity reads. Pressing commit requests calendar permissions. Once a
 * result arrives it saves the entity through SyncRemindManager, returns RESULT_OK with a
 * categoryId extra to the host activity and finishes it.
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
import com.agile.frame.utils.LogUtils;
import com.awen.contact.model.ContactsInfo;
import com.awen.contact.view.ContactSelectorActivity;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.provider.Provider2;
import com.pelvivel.luck.calendar.app.base.fragment.PopManagerFragment;
import com.pelvivel.luck.calendar.app.base.popup.BasePopupWindow;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.presenter.NewRemindPresenter;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.module.remind.utils.RemindUiToDateUtils;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerNoLunarPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.TimeRemindPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.niuburied.BuriedPointClick;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BirthdayFragment extends PopManagerFragment<NewRemindPresenter> {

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

    /**
     * Created in initData, so clicks that request permissions must not arrive before initData has
     * run.
     */
    private RxPermissions mRxPermissions;

    /**
     * Starts from AppTimeUtils.nextWholePointDate of the construction time, so the label and
     * addEntity have a date even if the picker is never opened.
     */
    private Date mSelectedDate;

    /**
     * Replaced wholesale by the reminder popup's confirm callback, not edited in place.
     */
    private List<Integer> mSelectRemindList;

    /**
     * Used both to start the contact chooser and to recognise its result in onActivityResult.
     */
    public static final int SELECTED_CONTACT_REQUEST_CODE = 1000;

    public BirthdayFragment() {
        this.mSelectedDate = AppTimeUtils.nextWholePointDate(new Date());
        this.mSelectRemindList = new ArrayList<Integer>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_birthday;
    }

    @Override
    protected void setupView(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        findClickView(R.id.bt_commit).setClickMethodName("onViewClicked");

        //设置日期
        String formatStr = AppTimeUtils.date2String(mSelectedDate, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
        // The label is the formatted date followed by its zodiac in parentheses, the same format
        // the date picker's confirm callback writes.
        String zodiac = AppTimeUtils.getZodiac(mSelectedDate);
        tvDate.setText(formatStr + "(" + zodiac + ")");

        //默认提醒
        mSelectRemindList.add(0);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent component) {

    }

    @OnTouch(R.id.edt_name)
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.edt_name:
                    break;
            }
        }
        return false;
    }

    @OnClick({R.id.bt_commit, R.id.layout_date, R.id.layout_remind, R.id.im_tel, R.id.edt_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                BuriedPointClick.click("addremind_birthday_over", "新建事项_生日_完成", "addremind");
                // Requesting two permissions yields a single Boolean, true only if both are
                // granted.
                mRxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                handlePermission(aBoolean);
                            }

                            // The grant flag is not checked here, so saving, setting the result
                            // and finishing run whether or not the permissions were granted.
                            public void handlePermission(Boolean grant) {
                                addEntity();
                                // The categoryId extra 3 is the same value addEntity stores as the
                                // entity's category.
                                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("categoryId", 3));
                                getActivity().finish();
                            }
                        });
                break;
            case R.id.im_tel:
                selectorContact();
                break;
            case R.id.edt_name:
                break;
            case R.id.layout_date:
                // The popup is built through the provider under the key
                // "DatePickerNoLunarPopupWindow". getPop below uses the same string to fetch it,
                // so the two keys must stay identical.
                showPop("DatePickerNoLunarPopupWindow", new Provider2() {
                    @Override
                    public Object provide() {
                        return createDatePickerPopup();
                    }

                    public BasePopupWindow createDatePickerPopup() {
                        DatePickerNoLunarPopupWindow pop = new DatePickerNoLunarPopupWindow(getActivity());
                        pop.setmOnDatePickerListener(new DatePickerPopupWindow.OnDatePickerListener() {
                            @Override
                            public void confirm(int year, int month, int day, int hour, int minute) {
                                Date date = AppTimeUtils.getDateByYMDHM(year, month, day, hour, minute);
                                // Confirming replaces the stored date and redraws the label.
                                // Cancelling leaves both unchanged.
                                mSelectedDate = date;
                                String formatStr = AppTimeUtils.date2String(date, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                                String zodiac = AppTimeUtils.getZodiac(date);
                                tvDate.setText(formatStr + "(" + zodiac + ")");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return pop;
                    }
                });
                DatePickerNoLunarPopupWindow pickerPop = (DatePickerNoLunarPopupWindow) getPop("DatePickerNoLunarPopupWindow");
                // Each time the picker is shown it is preset to the currently stored date.
                pickerPop.setmDefaultDate(mSelectedDate);
                break;
            case R.id.layout_remind:
                showPop("TimeRemindPopupWindow", new Provider2() {
                    @Override
                    public Object provide() {
                        return createTimeRemindPopup();
                    }

                    public BasePopupWindow createTimeRemindPopup() {
                        TimeRemindPopupWindow pop = new TimeRemindPopupWindow(getActivity());
                        pop.setmOnTimeRemindListener(new TimeRemindPopupWindow.OnTimeRemindListener() {
                            @Override
                            public void confirm(List<Integer> selectRemindList) {
                                // The popup's list is adopted as is, and the label text is rebuilt
                                // from it.
                                mSelectRemindList = selectRemindList;
                                tvRemind.setText(RemindUiToDateUtils.getStrRemindByList(mSelectRemindList));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return pop;
                    }
                });
                ((TimeRemindPopupWindow)(getPop("TimeRemindPopupWindow"))).setmSelectedDate(new ArrayList<Integer>(mSelectRemindList));
                break;
        }
    }

    private void selectorContact() {
        mRxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        handlePermission(aBoolean);
                    }

                    public void handlePermission(Boolean grant) {
                        // On grant, the contact chooser is opened with CHOOSE_MODE 2. On denial,
                        // the shared permission dialog explains that contacts cannot be read.
                        if (grant) {
                            Intent intent = new Intent(getActivity(), ContactSelectorActivity.class);
                            intent.putExtra("CHOOSE_MODE", 2);
                            startActivityForResult(intent, SELECTED_CONTACT_REQUEST_CODE);
                            LogUtils.d(TAG , "-----permission granted-----");
                        } else {
                            LogUtils.e(TAG , "-----permission denied-----");
                            permissionApplyDialog.setMessage("读取联系人权限已被禁止,无法获取联系人");
                            permissionApplyDialog.show();
                        }
                    }
                });
    }

    private void addEntity() {
        // A blank or whitespace-only name falls back to a fixed default title.
        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            name = "生日";
        }

        Remind entity = new Remind();
        // The creation time and alarm time are both epoch milliseconds. The alarm time is the date
        // chosen in the picker, or the constructor's default.
        entity.setGmtCreate(new Date().getTime());
        entity.setCategory(3);
        entity.setTitle(name);
        entity.setAlarmTime(mSelectedDate.getTime());

        // If the reminder list converts to a non-empty string, that string is stored and needAlarm
        // is 1. Otherwise needAlarm is 0 and no prior string is set.
        String prior = RemindUiToDateUtils.getStringByIntegerList(mSelectRemindList);
        if (!TextUtils.isEmpty(prior)) {
            entity.setAlarmTimePrior(prior);
            entity.setNeedAlarm(1);
        } else {
            entity.setNeedAlarm(0);
        }
        SyncRemindManager.getmInstance().addRemind(entity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the chooser is left without a selection, ends handling
        // early.
        if (null == data) {
            return;
        }
        if (requestCode == SELECTED_CONTACT_REQUEST_CODE) {
            // Only the first contact of the returned list is used. An empty list or a null first
            // entry leaves the name field unchanged.
            ArrayList<ContactsInfo> resultList = (ArrayList<ContactsInfo>) data.getSerializableExtra("outputList");
            LogUtils.d("dev" , "contact result:"+ JsonUtils.encode(resultList));
            if (CollectionUtils.isEmpty(resultList)) {
                return;
            }
            ContactsInfo info = resultList.get(0);
            if (null == info) {
                return;
            }
            // The contact's name is preferred. A contact with an empty name but a phone number
            // puts the phone number into the field, and one with neither leaves the text
            // unchanged.
            if (!TextUtils.isEmpty(info.getName())) {
                edtName.setText(info.getName());
            } else if (!TextUtils.isEmpty(info.getPhone())) {
                edtName.setText(info.getPhone());
            }
            // Moves the cursor to the end of whatever text the field now holds.
            edtName.setSelection(edtName.getText().toString().length());

        }
    }

}
