/*
 * Shows an existing reminder, passed in as the "Remind" extra, lets the user edit it, and then
 * saves or deletes it. initData wires the photo and sound lists and the popups, then showView
 * copies the reminder's fields into the views and into working fields (date, advance-alert list,
 * repeat type, end time, photos, recordings). Each popup's confirm callback overwrites one working
 * field and its label, and onActivityResult adds photos or a chosen place. Saving runs
 * updateEntity, which writes the working fields back into the same Remind and passes it to
 * SyncRemindManager; deleting goes through ConfirmDeleteDialog to confirm().
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.agile.frame.adapter.BaseAdapter;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.IView;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.entity.RecordEntity;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.adapter.NewRemindPhotoAdapter;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.adapter.NewRemindRecordAdapter;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.presenter.RemindDetailsPresenter;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.module.remind.utils.BinaryWeekUtils;
import com.pelvivel.luck.calendar.app.module.remind.utils.RemindUiToDateUtils;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerNoLunarPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.DatePickerPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.PickerPhotoPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.RecordPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.RepeatSelectPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.widget.TimeRemindPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.luck.calendar.app.widget.confirm.ConfirmDeleteDialog;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.maple.recorder.player.PlayDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RemindDetailsActivity extends AppBaseActivity<RemindDetailsPresenter> implements BaseAdapter.OnRecyclerViewItemClickListener, IView, ConfirmDeleteDialog.Listener {
    /**
     * Request code for the place picker started in checkLocationPermission; onActivityResult
     * matches on it to read the address and coordinates.
     */
    public static final int GET_POSITION_REQUEST_CODE = 1024;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.bt_complete)
    Button btComplete;
    @BindView(R.id.remind_title)
    TextView remindTitle;
    @BindView(R.id.edt_remind_content)
    EditText edtRemindContent;
    @BindView(R.id.ll_remind_date)
    LinearLayout llRemindDate;
    @BindView(R.id.tv_remind_date)
    TextView tvRemindDate;
    @BindView(R.id.ll_remind_time)
    LinearLayout llRemindTime;
    @BindView(R.id.tv_remind_time_show)
    TextView tvRemindTimeShow;
    @BindView(R.id.ll_remind_again)
    LinearLayout llRemindAgain;
    @BindView(R.id.tv_remind_again)
    TextView tvRemindAgain;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_more_content)
    LinearLayout llMoreContent;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_new_remind)
    LinearLayout llNewRemind;
    @BindView(R.id.edt_remind_remarks)
    EditText edtRemindRemarks;
    @BindView(R.id.ll_add_image)
    LinearLayout llAddImage;
    @BindView(R.id.recyclerview_add_image)
    RecyclerView recyclerviewAddImage;
    @BindView(R.id.ll_add_sound)
    LinearLayout llAddSound;
    @BindView(R.id.recyclerView_add_sound)
    RecyclerView recyclerViewAddSound;
    /**
     * Built in initData; every permission request on this screen goes through it, so it must exist
     * before any click handler runs.
     */
    private RxPermissions mRxPermissions;
    private DatePickerNoLunarPopupWindow mDatePickerPopupWindow;
    private TimeRemindPopupWindow mTimeRemindPopupWindow;
    private RepeatSelectPopupWindow mRepeatSelectPopupWindow;
    private PickerPhotoPopupWindow mPickerPhotoPopupWindow;
    /**
     * The reminder being edited, read from the launch intent; it is null when the extra is
     * missing, and then showView leaves the defaults and save or delete only close the screen.
     */
    private Remind mRemind;
    private ConfirmDeleteDialog confirmAndDeleteDialog;

    private final String IMAGE_TYPE = "image/*";
    /**
     * Request codes 0 and 1 let onActivityResult tell an album pick from a camera shot.
     */
    private final int CHOOSE_PHOTO_REQUEST_CODE = 0;
    private final int TAKE_PHOTO_REQUEST_CODE = 1;
    /**
     * Set by takePhoto before the camera starts; onActivityResult reads it because the camera
     * result carries the image only through the URI it was given.
     */
    private Uri imageUri;
    private List<String> mPhotoList = new ArrayList<>();
    /**
     * Built from mPhotoList; the activity changes that list and then calls notifyDataSetChanged on
     * this adapter to redraw it.
     */
    private NewRemindPhotoAdapter mNewRemindPhotoAdapter = new NewRemindPhotoAdapter(mPhotoList);

    private List<RecordEntity> mRecordList = new ArrayList<>();
    private NewRemindRecordAdapter mNewRemindRecordAdapter = new NewRemindRecordAdapter(mRecordList);
    private RecordPopupWindow mRecordPopupWindow;
    /**
     * Working copy of the alarm time; it starts as now, showView replaces it with the stored time,
     * and the date popup overwrites it.
     */
    private Date mSelectedDate = new Date();
    private List<Integer> mSelectRemindList = new ArrayList<>();
    /**
     * Repeat type as stored on Remind; updateEntity treats any value above 0 as repeating.
     */
    private int mSelectRepeat;
    /**
     * Set only by a place-picker result, so they stay null unless a place is picked on this
     * screen, and updateEntity then keeps the stored place.
     */
    private String mAddress, mLng, mLat;
    private long mEndAlarmTime;

    /**
     * Entry point for callers: puts the reminder into the intent under the key that initData reads
     * back.
     */
    public static void startRemindDetailsActivity(Context context, Remind remind) {
        Intent intent = new Intent(context, RemindDetailsActivity.class);
        intent.putExtra("Remind", remind);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_remind_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both lists scroll horizontally, and this activity handles their item clicks in
        // onItemClick.
        mRxPermissions = new RxPermissions(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewAddImage.setLayoutManager(layoutManager);
        recyclerviewAddImage.setAdapter(mNewRemindPhotoAdapter);
        mNewRemindPhotoAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewAddSound.setLayoutManager(layoutManager2);
        recyclerViewAddSound.setAdapter(mNewRemindRecordAdapter);
        mNewRemindRecordAdapter.setOnItemClickListener(this);
        // Must run before showView, which fills every field from this object.
        mRemind = getIntent().getParcelableExtra("Remind");
        showView();
        confirmAndDeleteDialog = new ConfirmDeleteDialog(this);
        confirmAndDeleteDialog.setListener(this);
        mRecordPopupWindow = new RecordPopupWindow(this);
        // Every popup here dims the window to 0.5 when opened, and its dismiss listener restores
        // full opacity.
        mRecordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });
        mRecordPopupWindow.setmOnRecordClickListener(new RecordPopupWindow.OnRecordClickListener() {
            @Override
            public void confirm(String path, long timeLength) {

                // Integer division drops the remainder, so only recordings of at least 2 units are
                // kept: 1999 gives 1 and is discarded, 2500 gives 2 and is added.
                if (timeLength / 1000 >= 2) {
                    RecordEntity recordEntity = new RecordEntity();
                    recordEntity.setPath(path);
                    // The length is stored as text, and getRecordTimeString later joins these
                    // texts for saving.
                    recordEntity.setTime(String.valueOf(timeLength));
                    mRecordList.add(recordEntity);
                    mNewRemindRecordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void cancel() {

            }
        });
        mDatePickerPopupWindow = new DatePickerNoLunarPopupWindow(this);
        mDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });
        mDatePickerPopupWindow.setmOnDatePickerListener(new DatePickerPopupWindow.OnDatePickerListener() {
            @Override
            public void confirm(int year, int month, int day, int hour, int min) {
                // The picked parts are combined into one Date that becomes the new alarm time; the
                // label shows it in the same format showView uses.
                Date date = AppTimeUtils.getDateByYMDHM(year, month, day, hour, min);
                mSelectedDate = date;
                String dateStr = AppTimeUtils.date2String(date, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                tvRemindDate.setText(dateStr);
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
            public void confirm(List<Integer> timeList) {
                // The new list replaces the old one completely, and the label is rebuilt from it.
                mSelectRemindList = timeList;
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
                bgAlpha(1.0f);
            }
        });
        mRepeatSelectPopupWindow.setmOnRepeatListener(new RepeatSelectPopupWindow.OnRepeatListener() {
            @Override
            public void confirm(int repeatType, long endTime) {
                // The end time comes with the repeat type, so both are saved together by
                // updateEntity.
                mSelectRepeat = repeatType;
                mEndAlarmTime = endTime;
                String resultStr = BinaryWeekUtils.repeatTypeToString(repeatType);
                tvRemindAgain.setText(resultStr);
            }

            @Override
            public void cancel() {

            }
        });
        mPickerPhotoPopupWindow = new PickerPhotoPopupWindow(this);
        mPickerPhotoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });
        mPickerPhotoPopupWindow.setmOnPickerPhotoListener(new PickerPhotoPopupWindow.OnPickerPhotoListener() {
            @Override
            public void chooseFromPhono() {
                // The album only needs storage access; RxPermissions emits a single true only when
                // every requested permission is granted.
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                handlePermission(aBoolean);
                            }

                            public void handlePermission(Boolean aBoolean) {
                                if (aBoolean) {
                                    //权限允许
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType(IMAGE_TYPE);
                                    startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE);
                                    LogUtils.d(TAG, "-----permission granted-----");
                                } else {
                                    //权限拒绝
                                    LogUtils.e(TAG, "-----permission denied-----");
                                    // permissionApplyDialog is inherited from the base activity;
                                    // it only explains the denial, and the picker is not opened.
                                    permissionApplyDialog.setMessage("手机读写权限已被禁用,无法访问相册");
                                    permissionApplyDialog.show();
                                }
                            }
                        });
            }

            @Override
            public void chooseCamera() {
                // The camera path asks for camera and storage together, because takePhoto writes
                // the shot into external storage.
                mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                handlePermission(aBoolean);
                            }

                            public void handlePermission(Boolean aBoolean) {
                                if (aBoolean) {
                                    //权限允许
                                    takePhoto();
                                    LogUtils.d(TAG, "-----permission granted-----");
                                } else {
                                    //权限拒绝
                                    LogUtils.e(TAG, "-----permission denied-----");
                                    permissionApplyDialog.setMessage("手机读写权限已被禁用,无法访问相机");
                                    permissionApplyDialog.show();
                                }
                            }
                        });
            }

            @Override
            public void cancal() {

            }
        });
        // routes clicks on the complete button to onViewClicked by method name
        findClickView(R.id.bt_complete).setClickMethodName("onViewClicked");
    }

    /**
     * Returning false leaves the touch unconsumed, so the edit texts still take focus and place
     * the cursor as usual.
     */
    @OnTouch({R.id.edt_remind_content, R.id.edt_remind_remarks})
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.bt_complete:

                    break;
                default:
            }
        }
        return false;
    }

    private void showView() {
        // With no reminder, the views keep their layout defaults and the working fields keep their
        // initial values.
        if (mRemind == null) {
            return;
        }
        String title = mRemind.getTitle();
        if (!TextUtils.isEmpty(title)) {
            edtRemindContent.setText(title);
            // Moves the cursor to the end of the restored text.
            edtRemindContent.setSelection(title.length());
        }
        long alarmTime = mRemind.getAlarmTime();
        String dateStr = AppTimeUtils.date2String(new Date(alarmTime), AppTimeUtils.YYYYMMDDHHMM_FORMAT);
        tvRemindDate.setText(dateStr);
        mSelectedDate = new Date(alarmTime);
        String alarmTimePrior = mRemind.getAlarmTimePrior();
        // The stored advance-alert string is parsed into the list the time popup and updateEntity
        // work with.
        mSelectRemindList = RemindUiToDateUtils.getIntegerListByString(alarmTimePrior);
        String strRemindList = RemindUiToDateUtils.getStrRemindByList(mSelectRemindList);
        tvRemindTimeShow.setText(strRemindList);
        mRemind.getNeedRepeat();
        int repeatType = mRemind.getRepeatType();
        String repeatSTr = BinaryWeekUtils.repeatTypeToString(repeatType);
        tvRemindAgain.setText(repeatSTr);
        // Kept so that reopening the repeat popup starts from the stored type.
        mSelectRepeat = repeatType;

        String address = mRemind.getAddress();
        if (!TextUtils.isEmpty(address)) {
            tvLocation.setText(address);
        }
        String imgRecords = mRemind.getImgRecords();
        // Parsed photo entries are appended to the list the photo adapter was built from.
        List<String> imgList = RemindUiToDateUtils.getListByString(imgRecords);
        if (!CollectionUtils.isEmpty(imgList)) {
            mPhotoList.addAll(imgList);
            mNewRemindPhotoAdapter.notifyDataSetChanged();
        }
        String soundRecords = mRemind.getSoundRecords();
        List<String> soundList = RemindUiToDateUtils.getListByString(soundRecords);
        String timelt = mRemind.getTimelt();
        List<String> timeltList = RemindUiToDateUtils.getListByString(timelt);
        // Paths and lengths are parallel lists paired by index, so recordings are restored only
        // when both are non-empty and equal in size; for example, two paths with one length
        // restore nothing.
        if (!CollectionUtils.isEmpty(soundList) && !CollectionUtils.isEmpty(timeltList) && soundList.size() == timeltList.size()) {
            List<RecordEntity> recordEntities = new ArrayList<>();
            for (int i = 0, z = soundList.size(); i < z; i++) {
                RecordEntity recordEntity = new RecordEntity();
                recordEntity.setPath(soundList.get(i));
                recordEntity.setTime(timeltList.get(i));
                recordEntities.add(recordEntity);
            }
            mRecordList.addAll(recordEntities);
            mNewRemindRecordAdapter.notifyDataSetChanged();
        }
        String note = mRemind.getNote();
        if (!TextUtils.isEmpty(note)) {
            edtRemindRemarks.setText(note);
            edtRemindRemarks.setSelection(note.length());
        }
        // Restored so that the repeat popup and a later save keep the stored end time.
        mEndAlarmTime = mRemind.getEndAlarmTime();
    }

    @OnTextChanged(value = R.id.edt_remind_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        // The save button works only while the title field has text.
        btComplete.setClickable(!TextUtils.isEmpty(editable));
        btComplete.setEnabled(!TextUtils.isEmpty(editable));
    }

    @OnClick({R.id.return_btn, R.id.bt_complete, R.id.ll_remind_date, R.id.ll_remind_time, R.id.ll_remind_again,
            R.id.ll_location, R.id.ll_more_content, R.id.tv_delete, R.id.ll_add_image, R.id.ll_add_sound})
    public void onViewClicked(View view) {
        // One handler serves every bound view; the case is chosen by view id.
        switch (view.getId()) {
            case R.id.return_btn:
                // Analytics click event; this and the other click events are sent before the
                // action runs.
                BuriedPointClick.click("reminddetails_back", "提醒详情_返回", "reminddetails");
                finish();
                break;
            case R.id.bt_complete:
                BuriedPointClick.click("reminddetails_preservation", "提醒详情_保存", "reminddetails");
                // Calendar permissions are requested first, but handlePermission ignores the flag,
                // so updateEntity runs and the screen closes whether or not they are granted.
                mRxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                handlePermission(aBoolean);
                            }

                            public void handlePermission(Boolean aBoolean) {
                                // If the title is empty, updateEntity closes the screen without
                                // changing the reminder.
                                updateEntity();
                                finish();
                            }
                        });
                break;
            case R.id.ll_remind_date:
                // Each popup is seeded with the current working value, so reopening it shows the
                // last choice rather than the stored one.
                mDatePickerPopupWindow.setmDefaultDate(mSelectedDate);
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
            case R.id.ll_add_image:
                // The photo picker opens only while fewer than three photos are attached; at three
                // or more the click does nothing.
                if (mPhotoList.size() >= 3) {
                    break;
                }
                mPickerPhotoPopupWindow.show(llNewRemind);
                bgAlpha(0.5f);
                break;
            case R.id.ll_add_sound:
                // Recordings have the same limit of three, checked before any permission prompt.
                if (mRecordList.size() >= 3) {
                    break;
                }
                mRxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                //权限允许
                                mRecordPopupWindow.show(llNewRemind);
                                LogUtils.d(TAG, "-----permission granted-----");
                                bgAlpha(0.5f);
                            } else {
                                //权限拒绝
                                LogUtils.e(TAG, "-----permission denied-----");
                                permissionApplyDialog.setMessage("手机录音权限已被禁用,请添加该权限");
                                permissionApplyDialog.show();
                            }
                        });
                break;
            case R.id.ll_location:
                checkLocationPermission();
                break;
            case R.id.tv_delete:
                BuriedPointClick.click("reminddetails_delete", "提醒详情_删除", "reminddetails");
                // Deletion happens only after the dialog calls back into confirm().
                confirmAndDeleteDialog.show();
                break;
            default:
                break;
        }
    }

    private void checkLocationPermission() {
        // Both location permissions are requested together, and the picker starts only when all
        // are granted.
        mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        //权限允许
                        LogUtils.d(TAG, "permission granted");
                        // Implicit intent for the map screen, which returns its result under
                        // GET_POSITION_REQUEST_CODE.
                        Intent intent = new Intent("com.pelvivel.action.calendar.GMAP");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        startActivityForResult(intent, GET_POSITION_REQUEST_CODE);
                    } else {
                        //权限拒绝
                        LogUtils.d(TAG, "permission denied");
                        permissionApplyDialog.setMessage("位置权限已禁用，无法添加位置提醒");
                        permissionApplyDialog.show();
                    }
                });
    }

    private void updateEntity() {
        String title = edtRemindContent.getText().toString();
        // An empty title ends the edit without saving.
        if (TextUtils.isEmpty(title)) {
            finish();
            return;
        }
        if (mRemind == null) return;
        mRemind.setCategory(1);
        mRemind.setTitle(title);
        // The working date is written back as epoch milliseconds.
        mRemind.setAlarmTime(mSelectedDate.getTime());
        String strRemindList = RemindUiToDateUtils.getStringByIntegerList(mSelectRemindList);
        // An empty advance-alert string turns alerts off and clears the stored string; any entry
        // turns them on.
        if (!TextUtils.isEmpty(strRemindList)) {
            mRemind.setAlarmTimePrior(strRemindList);
            mRemind.setNeedAlarm(1);
        } else {
            mRemind.setNeedAlarm(0);
            mRemind.setAlarmTimePrior("");
        }
        // The repeat flag follows the type: type 0 gives 0 and any positive type gives 1.
        mRemind.setNeedRepeat(mSelectRepeat > 0 ? 1 : 0);
        mRemind.setRepeatType(mSelectRepeat);
        mRemind.setEndAlarmTime(mEndAlarmTime);

        // Photos and recordings are written back from the current lists, so items removed in
        // onItemClick are dropped from the stored reminder.
        String imgRecords = RemindUiToDateUtils.getStringByList(mPhotoList);
        mRemind.setImgRecords(imgRecords);
        mRemind.setSoundRecords(RemindUiToDateUtils.getRecordPathString(mRecordList));
        // Recording lengths are saved in the same order as the paths from getRecordPathString,
        // keeping the index pairing showView relies on.
        mRemind.setTimelt(getRecordTimeString(mRecordList));
        String note = edtRemindRemarks.getText().toString();
        mRemind.setNote(note);
        // Address and coordinates are overwritten only when a place was picked on this screen;
        // otherwise the stored ones are kept.
        if (!TextUtils.isEmpty(mAddress)) {
            mRemind.setAddress(mAddress);
        }
        if (!TextUtils.isEmpty(mLat)) {
            mRemind.setLat(mLat);
        }
        if (!TextUtils.isEmpty(mLng)) {
            mRemind.setLng(mLng);
        }
        // The reminder is updated in place and then passed to the shared sync manager.
        SyncRemindManager.getmInstance().updateRemind(mRemind);
    }

    private void takePhoto() {
        // Photos go into a "remind" folder under external storage, which is created when missing.
        String picPath = Environment.getExternalStorageDirectory() + File.separator + "remind";
        // The millisecond timestamp gives each shot its own file name.
        String fileName = "remind" + new Date().getTime();
        File outputImage = new File(picPath, fileName);
        if (!outputImage.getParentFile().exists()) {
            outputImage.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Up to M a plain file URI is passed to the camera; from N on, a file URI given to another
        // app throws FileUriExposedException, so a FileProvider content URI is used.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            imageUri = Uri.fromFile(outputImage);
        } else {
            try {
                imageUri = FileProvider.getUriForFile(this, "com.pelvivel.luck.calendar.app.fileprovider", outputImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Lets the camera app access the content URI it writes into.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }

    private void bgAlpha(float f) {
        // Changes the opacity of the whole activity window, which is how the popups dim the screen
        // behind them.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Photo and recording items report here, so the clicked child view's id selects play or
        // remove.
        switch (view.getId()) {
            case R.id.item_record:
                String pathAudio = ((RecordEntity) data).getPath();
                LogUtils.e(">>>path:" + pathAudio);
                dialogPlay(pathAudio);
                break;
            case R.id.im_del_record:
                // Removal is by object equality and removes only the first matching entry.
                mRecordList.remove((RecordEntity) data);
                mNewRemindRecordAdapter.notifyDataSetChanged();
                break;
            case R.id.im_del:
                // Photos are plain strings, so if two entries hold the same URI, one click removes
                // only the first.
                mPhotoList.remove((String) data);
                mNewRemindPhotoAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 打开录音播放弹窗
     */
    private void dialogPlay(String path) {

        File fileMp3 = new File(path);
        // A recording whose file no longer exists is skipped, and no player opens.
        if (!fileMp3.exists()) {
            return;
        }

        PlayDialog playDialog = new PlayDialog(RemindDetailsActivity.this);
        // The player dialog is given the file and shown at once.
        playDialog.addWavFile(fileMp3).showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Cancelled or failed results fall through without changing the lists.
            case CHOOSE_PHOTO_REQUEST_CODE:
                LogUtils.i(TAG, "从相册选取照片后返回....");
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    Uri originalUri = data.getData();
                    LogUtils.i(TAG, "originalUri : " + originalUri);

                    // The selected image's content URI is stored as a string, not as a file path.
                    mPhotoList.add(originalUri.toString());
                    mNewRemindPhotoAdapter.notifyDataSetChanged();
                }
                break;
            case TAKE_PHOTO_REQUEST_CODE://拍照功能
                Log.i(TAG, "拍照后返回.........");
                if (resultCode == RESULT_OK) {
                    // imageUri was set by takePhoto before the camera started; the result intent
                    // is not read here.
                    if (imageUri != null) {
                        LogUtils.i(TAG, "imageUri : " + imageUri);
                        mPhotoList.add(imageUri.toString());
                        mNewRemindPhotoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case GET_POSITION_REQUEST_CODE:
                LogUtils.i(TAG, "获取位置返回...." + resultCode);
                if (resultCode == RESULT_OK) {
                    // The map returns no place when none was found: the stored place stays.
                    if (data == null || !data.hasExtra("address")) {
                        return;
                    }
                    String address = data.getStringExtra("address");
                    mAddress = address;
                    // A missing coordinate reads as 0 and is stored as the text "0.0".
                    double longitude = data.getDoubleExtra("longitude", 0);
                    mLng = String.valueOf(longitude);
                    double latitude = data.getDoubleExtra("latitude", 0);
                    mLat = String.valueOf(latitude);
                    LogUtils.i(TAG, "address : " + address + " longitude:" + longitude + " latitude:" + latitude);
                    // Only the label and the working fields change here; the reminder itself
                    // changes on save.
                    tvLocation.setText(address);
                }
                break;
            default:
                break;
        }

    }

    private String getRecordTimeString(List<RecordEntity> recordEntities) {
        // A null or empty list gives an empty string; two recordings timed "3000" and "5200" give
        // "3000;5200".
        int countRecord = recordEntities == null ? 0 : recordEntities.size();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < countRecord; i++) {
            // The separator goes before every item but the first, so there is never a leading or
            // trailing ";".
            if (stringBuffer.length() > 0) {
                stringBuffer.append(";");
            }
            stringBuffer.append(recordEntities.get(i).getTime());
        }
        return stringBuffer.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page-view tracking under this page name; onPause ends it under the same name.
        BuridedViewPage.onPageStart("提醒详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        BuridedViewPage.onPageEnd("提醒详情", "reminddetails", "");
    }

    @Override
    public void confirm() {
        // Deletes by the reminder's id through the sync manager; with no reminder, nothing is
        // deleted and the screen still closes.
        if (mRemind != null) {
            SyncRemindManager.getmInstance().delRemind(mRemind.get_id());
        }
        finish();
    }

    @Override
    public void cancel() {

    }
}
