/*
 * Collects a new reminder from a form (title, date and time, lead-time offsets, repeat rule,
 * place, remarks, up to three photos and up to three voice clips) and saves it as a Remind. Each
 * picker row opens a popup through showPop under a name, and that popup's confirm callback writes
 * into a field such as mSelectedDate, mSelectRemindList, mSelectRepeat or mEndAlarmTime and
 * refreshes the matching label. Photos, place and clips arrive through runtime permission
 * requests, onActivityResult and recorder callbacks, landing in mPhotoList, mAddress/mLat/mLng and
 * mRecordList, which two horizontal adapters display. The complete button builds the Remind in
 * addEntity, passes it to SyncRemindManager, returns RESULT_OK with categoryId 1 and finishes the
 * activity.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.agile.frame.adapter.BaseAdapter;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.IPresenter;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.provider.Provider2;
import com.pelvivel.luck.calendar.app.base.fragment.PopManagerFragment;
import com.pelvivel.luck.calendar.app.base.popup.BasePopupWindow;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.entity.RecordEntity;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.adapter.NewRemindPhotoAdapter;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.adapter.NewRemindRecordAdapter;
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
import com.pelvivel.luck.calendar.app.utils.GetImagePathUtils;
import com.pelvivel.luck.calendar.app.utils.widget.InputMethodUtils;
import com.pelvivel.niuburied.BuriedPointClick;
import com.maple.recorder.player.PlayDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The presenter type P is only passed up to PopManagerFragment; the fragment is also the
 * item-click listener of both adapters, so photo deletes, clip deletes and clip playback all
 * arrive in onItemClick.
 */
public class NewRemindFragment<P extends IPresenter> extends PopManagerFragment<P> implements BaseAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.ll_new_remind)
    LinearLayout llNewRemind;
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
    @BindView(R.id.tv_remind_time)
    TextView tvRemindTime;
    @BindView(R.id.ll_remind_again)
    LinearLayout llRemindAgain;
    @BindView(R.id.tv_remind_again)
    TextView tvRemindAgain;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_lookmore)
    TextView tvLookmore;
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
    @BindView(R.id.bt_complete)
    Button btComplete;
    @BindView(R.id.ll_more_content)
    LinearLayout llMoreContent;

    /**
     * Shared with CHOOSE_PHOTO_REQUEST_CODE (0) and TAKE_PHOTO_REQUEST_CODE (1) in one switch in
     * onActivityResult, so the three codes must stay distinct.
     */
    public static final int GET_POSITION_REQUEST_CODE = 1024;

    /**
     * Created in initData; every permission request in the click handlers goes through it, so
     * those handlers rely on initData having run.
     */
    private RxPermissions mRxPermissions;

    /**
     * Starts at 0; addEntity marks the remind as repeating only when this is above 0, and the
     * repeat popup is seeded with it each time it opens.
     */
    private int mSelectRepeat;//重复类型

    /**
     * Stays 0 until the repeat popup confirms; it is always stored on the Remind, even when no
     * repeat is chosen.
     */
    private long mEndAlarmTime;//重复的时候结束的时间

    /**
     * These three are filled only by a successful map result in onActivityResult; until then they
     * stay null and addEntity leaves the place unset. Coordinates are kept as the string form of
     * the returned doubles.
     */
    private String mAddress;
    private String mLng;
    private String mLat;

    /**
     * Replaced whole by the date popup's confirm, read by addEntity as the alarm time, and passed
     * back into the date popup as its starting value.
     */
    private Date mSelectedDate = AppTimeUtils.nextWholePointDate(new Date());//默认到下一个整点

    /**
     * Lead-time offsets; initData puts a single 0 in it. The time popup's confirm replaces this
     * reference with the popup's own list rather than editing it.
     */
    private List<Integer> mSelectRemindList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_remind;
    }

    @Override
    protected void setupView(View fragmentView) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        //页面进入的时候隐藏输入法
        InputMethodUtils.hideInput(getActivity());
    }

    /**
     * Both adapters wrap mPhotoList and mRecordList directly, so the rest of the class updates the
     * thumbnails and clip rows by changing those lists and calling notifyDataSetChanged.
     * Horizontal layout managers lay the attachments out in a row.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewAddImage.setLayoutManager(manager);
        recyclerviewAddImage.setAdapter(mNewRemindPhotoAdapter);
        mNewRemindPhotoAdapter.setOnItemClickListener(this);

        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewAddSound.setLayoutManager(manager2);
        recyclerViewAddSound.setAdapter(mNewRemindRecordAdapter);
        mNewRemindRecordAdapter.setOnItemClickListener(this);

        // The method is given by name, so this string has to stay in step with onViewClicked if
        // that method is renamed.
        findClickView(R.id.bt_complete).setClickMethodName("onViewClicked");

        // Same format the date popup's confirm uses, so the default and a picked date render
        // alike.
        String s = AppTimeUtils.date2String(mSelectedDate, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
        tvRemindDate.setText(s);

        //默认准时提醒
        mSelectRemindList.add(0);

    }


    /**
     * Returning false leaves the touch unconsumed, so the click handler bound to the same views
     * still receives the tap.
     */
    @OnTouch({2131296472, 2131296473})
    public boolean onTouchClick(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                v.getId();
            }
            break;
        }
        return false;
    }

    /**
     * Popup cases follow one pattern: showPop with a name and a Provider2 whose provide builds the
     * popup, then getPop with the same name to seed it. The name strings and the cast in each case
     * must match the type createPopup returns.
     */
    @OnClick({R.id.ll_remind_date, R.id.ll_remind_time, R.id.ll_remind_again, R.id.tv_lookmore, R.id.ll_add_image, R.id.ll_add_sound, R.id.bt_complete, 2131296472,
            2131296473, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remind_date:
                showPop("DatePickerNoLunarPopupWindow", new Provider2() {
                    @Override
                    public Object provide() {
                        return createPopup();
                    }

                    public BasePopupWindow createPopup() {
                        DatePickerNoLunarPopupWindow popup = new DatePickerNoLunarPopupWindow(getActivity());
                        popup.setmOnDatePickerListener(new DatePickerPopupWindow.OnDatePickerListener() {
                            @Override
                            public void confirm(int year, int month, int day, int hour, int minute) {
                                // The picked parts are turned into a Date, stored, and shown in
                                // the same format as the default label.
                                Date date = AppTimeUtils.getDateByYMDHM(year, month, day, hour, minute);
                                mSelectedDate = date;
                                String result = AppTimeUtils.date2String(date, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                                tvRemindDate.setText(result);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return popup;
                    }
                });
                ((DatePickerNoLunarPopupWindow) getPop("DatePickerNoLunarPopupWindow")).setmDefaultDate(mSelectedDate);
                break;
            case R.id.ll_remind_time:
                showPop("TimeRemindPopupWindow", new Provider2() {
                    @Override
                    public Object provide() {
                        return createPopup();
                    }

                    public BasePopupWindow createPopup() {
                        TimeRemindPopupWindow mTimeRemindPopupWindow = new TimeRemindPopupWindow(getActivity());
                        mTimeRemindPopupWindow.setmOnTimeRemindListener(new TimeRemindPopupWindow.OnTimeRemindListener() {
                            @Override
                            public void confirm(List<Integer> list) {
                                // The label is rebuilt from the confirmed list; on cancel both the
                                // field and the label stay as they were.
                                mSelectRemindList = list;
                                tvRemindTimeShow.setText(RemindUiToDateUtils.getStrRemindByList(mSelectRemindList));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return mTimeRemindPopupWindow;
                    }
                });
                ((TimeRemindPopupWindow) getPop("TimeRemindPopupWindow")).setmSelectedDate(new ArrayList<>(mSelectRemindList));
                break;
            case R.id.ll_remind_again:
                showPop("RepeatSelectPopupWindow", new Provider2() {
                    @Override
                    public Object provide() {
                        return createPopup();
                    }

                    public BasePopupWindow createPopup() {
                        RepeatSelectPopupWindow mTimeRemindPopupWindow = new RepeatSelectPopupWindow(getActivity());
                        mTimeRemindPopupWindow.setmOnRepeatListener(new RepeatSelectPopupWindow.OnRepeatListener() {
                            @Override
                            public void confirm(int repeatType, long endTime) {
                                // Type and end time are stored together; the label comes from the
                                // type alone.
                                mSelectRepeat = repeatType;
                                mEndAlarmTime = endTime;
                                String s = BinaryWeekUtils.repeatTypeToString(repeatType);
                                tvRemindAgain.setText(s);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return mTimeRemindPopupWindow;
                    }
                });
                ((RepeatSelectPopupWindow) getPop("RepeatSelectPopupWindow")).setSelectDefault(mSelectRepeat, mEndAlarmTime);
                break;
            case R.id.tv_lookmore:
                //埋点
                BuriedPointClick.click("addremind_remind_more", "新建事项_提醒_展开", "addremind");
                // One-way: the link is hidden and the extra section shown, and nothing in this
                // class reverses it.
                tvLookmore.setVisibility(View.GONE);
                llMoreContent.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_add_image:
                // With three photos already listed, the tap does nothing and shows no message.
                if (mPhotoList.size() >= 3) {
                    return;
                }
                showPop("PickerPhotoPopupWindow", new Provider2() {
                    @Override
                    public Object provide() {
                        return createPopup();
                    }

                    public BasePopupWindow createPopup() {
                        PickerPhotoPopupWindow mPickerPhotoPopupWindow = new PickerPhotoPopupWindow(getActivity());
                        mPickerPhotoPopupWindow.setmOnPickerPhotoListener(new PickerPhotoPopupWindow.OnPickerPhotoListener() {
                            @Override
                            public void chooseFromPhono() {
                                // Gallery path: only storage permission is needed, then a
                                // GET_CONTENT picker filtered by IMAGE_TYPE; the picked item
                                // returns under CHOOSE_PHOTO_REQUEST_CODE. On denial the
                                // permission dialog explains why the album can't be opened.
                                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) {
                                        if (aBoolean) {
                                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                            i.setType(IMAGE_TYPE);
                                            startActivityForResult(i, CHOOSE_PHOTO_REQUEST_CODE);
                                            LogUtils.d(TAG, "-----permission granted-----");
                                        } else {
                                            LogUtils.e(TAG, "-----permission denied-----");
                                            permissionApplyDialog.setMessage("手机读写权限已被禁用,无法访问相册");
                                            permissionApplyDialog.show();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void chooseCamera() {
                                // RxPermissions emits a single true only when both camera and
                                // storage are granted; takePhoto then launches the camera, whose
                                // result returns under TAKE_PHOTO_REQUEST_CODE.
                                mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) {
                                        if (aBoolean) {
                                            takePhoto();
                                            LogUtils.d(TAG, "-----permission granted-----");
                                        } else {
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
                        return mPickerPhotoPopupWindow;
                    }
                });
                break;
            case R.id.ll_add_sound:
                // Same cap of three applies to voice clips, again without a message.
                if (mRecordList.size() >= 3) {
                    return;
                }
                // Permission is asked before the recorder popup exists, so the popup is only built
                // when both audio and storage are granted.
                mRxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        NewRemindFragment.this.showPop("RecordPopupWindow", new Provider2() {
                            @Override
                            public Object provide() {
                                return createPopup();
                            }

                            public BasePopupWindow createPopup() {
                                RecordPopupWindow popupWindow = new RecordPopupWindow(getActivity());
                                popupWindow.setmOnRecordClickListener(new RecordPopupWindow.OnRecordClickListener() {
                                    @Override
                                    public void confirm(String path, long time) {
                                        // Integer division truncates, so a time of 1999 gives 1
                                        // and the clip is dropped, while 2000 gives 2 and it is
                                        // kept. The raw time is stored as a string, which
                                        // getRecordTimeString later joins.
                                        if (time / 1000l >= 2) {
                                            RecordEntity entity = new RecordEntity();
                                            entity.setPath(path);
                                            entity.setTime(String.valueOf(time));
                                            mRecordList.add(entity);
                                            mNewRemindRecordAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                                return popupWindow;
                            }
                        });
                        LogUtils.d(TAG, "-----permission granted-----");
                    } else {
                        LogUtils.e(TAG, "-----permission denied-----");
                        permissionApplyDialog.setMessage("手机录音权限已被禁用,请添加该权限");
                        permissionApplyDialog.show();
                    }
                });
                break;
            case R.id.ll_location:
                checkLocationPermission();
                break;
            case R.id.bt_complete:
                //埋点
                BuriedPointClick.click("addremind_remind_over", "新建事项_提醒_完成", "addremind");
                // The remind is saved and the screen closed once the calendar permission request
                // emits its result; the emitted value arrives as Object and is cast to Boolean.
                mRxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object aBoolean) {
                                handleResult((Boolean) aBoolean);
                            }

                            public void handleResult(Boolean granted) {

                                //添加事项到数据库
                                addEntity();

                                //通知前台事项提醒模块 有新增事项
                                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("categoryId", 1));
                                getActivity().finish();


                            }
                        });


                break;

        }
    }

    /**
     * Requests coarse and fine location together; on grant an implicit intent with the default
     * category opens the map screen, whose pick returns under GET_POSITION_REQUEST_CODE. On denial
     * a dialog explains that a place reminder can't be added.
     */
    private void checkLocationPermission() {
        mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        LogUtils.d(TAG, "permission granted");
                        Intent intent = new Intent("com.pelvivel.action.calendar.GMAP");
                        intent.addCategory("android.intent.category.DEFAULT");
                        startActivityForResult(intent, GET_POSITION_REQUEST_CODE);
                    } else {
                        LogUtils.d(TAG, "permission denied");
                        permissionApplyDialog.setMessage("位置权限已禁用，无法添加位置提醒");
                        permissionApplyDialog.show();
                    }

                });

    }

    /**
     * Builds the Remind from whatever the fields hold at the moment complete is pressed. Blank or
     * whitespace-only content falls back to the default title, and the creation time is the
     * current time in milliseconds.
     */
    private void addEntity() {
        String trim = edtRemindContent.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            trim = "提醒";
        }
        String title = trim;
        Remind entity = new Remind();
        long gmtCreate = new Date().getTime();
        entity.setGmtCreate(gmtCreate);
        entity.setCategory(1);
        entity.setTitle(title);

        entity.setAlarmTime(mSelectedDate.getTime());//提醒时间

        // needAlarm becomes 1 only when the offset list serialises to a non-empty string;
        // otherwise it is 0 and no prior-time string is set at all.
        String remindString = RemindUiToDateUtils.getStringByIntegerList(mSelectRemindList);
        if (!TextUtils.isEmpty(remindString)) {
            entity.setAlarmTimePrior(remindString);//多个提醒时间
            entity.setNeedAlarm(1);
        } else {
            entity.setNeedAlarm(0);
        }
        // needRepeat is derived from the type, while the type itself is written unchanged either
        // way.
        if (mSelectRepeat > 0) {
            entity.setNeedRepeat(1);
        } else {
            entity.setNeedRepeat(0);
        }
        entity.setRepeatType(mSelectRepeat);
        entity.setEndAlarmTime(mEndAlarmTime);

        //补充扩展
        entity.setImgRecords(RemindUiToDateUtils.getStringByList(mPhotoList));//记录图片 非必填
        entity.setSoundRecords(RemindUiToDateUtils.getRecordPathString(mRecordList));//记录录音 非必填
        entity.setTimelt(getRecordTimeString(mRecordList));
        // The remark is stored untrimmed and may be empty.
        entity.setNote(edtRemindRemarks.getText().toString());

        // Place fields are written only when non-empty, so a form without a map result leaves them
        // unset.
        if (!TextUtils.isEmpty(mAddress)) {
            entity.setAddress(mAddress);
        }
        if (!TextUtils.isEmpty(mLat)) {
            entity.setLat(mLat);
        }
        if (!TextUtils.isEmpty(mLng)) {
            entity.setLng(mLng);
        }

        //添加事项到数据库，并设置提醒
        SyncRemindManager.getmInstance().addRemind(entity);
    }


    /**
     * MIME filter that limits the gallery picker to images.
     */
    private final String IMAGE_TYPE = "image/*";

    //相册选择
    private final int CHOOSE_PHOTO_REQUEST_CODE = 0;

    /**
     * Absolute file paths of the attached photos. Field initialisers run top to bottom, so this
     * list must stay declared above the adapter that wraps it.
     */
    private List<String> mPhotoList = new ArrayList<>();

    private NewRemindPhotoAdapter mNewRemindPhotoAdapter = new NewRemindPhotoAdapter(mPhotoList);

    //相机拍照
    private final int TAKE_PHOTO_REQUEST_CODE = 1;

    //录音
    List<RecordEntity> mRecordList = new ArrayList<>();

    NewRemindRecordAdapter mNewRemindRecordAdapter = new NewRemindRecordAdapter(mRecordList);

    /**
     * Routes each returned activity by its request code; the codes are shared by the map, the
     * gallery and the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GET_POSITION_REQUEST_CODE:
                LogUtils.i(TAG, "获取位置返回...." + resultCode);
                //获取地图返回的定位地址信息
                // The map returns no place when none was found: the form then keeps no place.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("address")) {
                    String address = data.getStringExtra("address");
                    this.mAddress = address;
                    // Missing coordinate extras default to 0, which becomes the string "0.0".
                    double longitude = data.getDoubleExtra("longitude", 0);
                    mLng = String.valueOf(longitude);
                    double latitude = data.getDoubleExtra("latitude", 0);
                    mLat = String.valueOf(latitude);
                    LogUtils.i(TAG, "address : " + address + " longitude:" + longitude + " latitude:" + latitude);
                    tvLocation.setText(address);
                }
                break;
            case CHOOSE_PHOTO_REQUEST_CODE:
                LogUtils.i(TAG, "从相册选取照片后返回....");
                // The gallery Uri is resolved to a file path; a Uri that can't be resolved is
                // dropped without a message. The three-photo cap is checked only before the picker
                // opens, not here.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri originalUri = data.getData();//获取手机本地照片路径
                    LogUtils.i(TAG, "originalUri : " + originalUri);
                    String path = GetImagePathUtils.getFilePathByUri(getActivity(), originalUri);
                    LogUtils.i(TAG, "originalUri path : " + path);
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    mPhotoList.add(path);
                    mNewRemindPhotoAdapter.notifyDataSetChanged();
                }
                break;
            case TAKE_PHOTO_REQUEST_CODE:
                Log.i(TAG, "拍照后返回.........");
                // The camera's returned data is not read; the photo is taken from mPhotoFile, set
                // by takePhoto before launch. When imageUri is null nothing is added.
                if (resultCode == Activity.RESULT_OK) {
                    if (imageUri != null) {
                        LogUtils.i(TAG, "imageUri : " + imageUri);
                        if (this.mPhotoFile == null) {
                            return;
                        }
                        String path = this.mPhotoFile.getAbsolutePath();
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        mPhotoList.add(path);
                        mNewRemindPhotoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both are written by takePhoto and read when the camera returns, so they carry state across
     * the activity round trip.
     */
    private Uri imageUri;

    private File mPhotoFile = null;

    /**
     * Builds a path named remind plus the current milliseconds plus .png in a remind folder on
     * external storage, creating the folder if needed. API 23 and below get a file Uri; newer
     * versions get a FileProvider content Uri, and a failure there is only printed.
     */
    private void takePhoto() {
        String dir = android.os.Environment.getExternalStorageDirectory() + File.separator + "remind";
        String time = new Date().getTime() + "";
        String name = "remind" + time + ".png";
        mPhotoFile = new File(dir, name);
        if (!mPhotoFile.getParentFile().exists()) {
            mPhotoFile.getParentFile().mkdirs();
        }

        if (mPhotoFile == null) {
            LogUtils.e("file is empty");
            return;
        }
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT <= 23) {
            imageUri = Uri.fromFile(mPhotoFile);
        } else {//大于等于24的版本使用以下方式
            try {
                //兼容7.0
                imageUri = FileProvider.getUriForFile(getActivity(), "com.pelvivel.luck.calendar.app.fileprovider", mPhotoFile);//通过FileProvider创建一个content类型的Uri
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Grants the camera app read access to the Uri; EXTRA_OUTPUT makes it write the picture to
        // mPhotoFile.
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//表示对目标应用临时授权该Uri所代表的文件
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//指定拍照输出的Uri
        startActivityForResult(mIntent, TAKE_PHOTO_REQUEST_CODE);
    }

    /**
     * Delete taps remove by equality, so with two identical photo paths only the first is removed;
     * a tap on a clip row plays it instead.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        switch (view.getId()) {
            case R.id.im_del:
                mPhotoList.remove((String) data);
                mNewRemindPhotoAdapter.notifyDataSetChanged();
                break;
            case R.id.im_del_record:
                mRecordList.remove((RecordEntity) data);
                mNewRemindRecordAdapter.notifyDataSetChanged();
                break;
            case R.id.item_record:
                RecordEntity entity = (RecordEntity) data;
                String path = entity.getPath();
                LogUtils.e(">>>path:" + path);
                dialogPlay(path);
                break;
        }
    }


    /**
     * A clip whose file no longer exists is ignored; otherwise the file is handed to PlayDialog as
     * a WAV file.
     */
    private void dialogPlay(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        PlayDialog mPlayDialog = new PlayDialog(getActivity());
        mPlayDialog.addWavFile(file).showDialog();
    }

    /**
     * 拼接各条录音的时长，以";"分隔
     *
     * @param data
     * @return
     */
    private String getRecordTimeString(List<RecordEntity> data) {
        // A null list counts as size 0, so the result is an empty string.
        int size = (data == null) ? 0 : data.size();

        StringBuffer timeSb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            // The separator goes before every entry except the first, so durations "2500" and
            // "3100" give "2500;3100".
            if (timeSb.length() > 0) {
                timeSb.append(";");
            }
            RecordEntity recordEntity = data.get(i);
            String time = recordEntity.getTime();

            timeSb.append(time);
        }

        return timeSb.toString();
    }
}
