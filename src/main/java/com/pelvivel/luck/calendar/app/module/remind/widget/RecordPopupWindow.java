/*
 * A voice-recording popup. show resets its state and calls init, which makes a new RecorderHelper
 * tied to the chronometer and installs a tick listener. The record button cycles through a
 * three-state machine held in type: 0 idle, 1 recording, 2 paused. Each chronometer tick
 * recomputes the elapsed milliseconds in mTime; the button is re-enabled once two seconds have
 * passed, and at sixty seconds the recording is handed to the listener as if confirmed. dismiss
 * stops the recorder and drops the helper, so every show starts with a fresh helper.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.popup.PickerPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.recorder.RecorderHelper;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

public class RecordPopupWindow extends PickerPopupWindow {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.tv_recording_time)
    Chronometer tvRecordingTime;
    @BindView(R.id.iv_recording)
    ImageView ivRecording;
    @BindView(R.id.tv_recording)
    TextView tvRecording;

    /**
     * Recreated by every show via init and set to null by dismiss.
     */
    private RecorderHelper mRecorderHelper;
    /**
     * Elapsed milliseconds, taken from the latest chronometer tick and passed to confirm.
     */
    private long mTime;
    private OnRecordClickListener mOnRecordClickListener;

    private Context mContext;

    /**
     * 0 means not started, 1 recording, 2 paused; only checkPlay moves between them.
     */
    private int type = 0;

    public void setmOnRecordClickListener(OnRecordClickListener mOnRecordClickListener) {
        this.mOnRecordClickListener = mOnRecordClickListener;
    }

    /**
     * The context is kept because init runs on each show, not here.
     */
    public RecordPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void setupView(View contentView) {
        super.setupView(contentView);
    }


    /**
     * Replaces the context that the next show passes to init.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    private void init(Context context) {
        mRecorderHelper = new RecorderHelper(context);
        mRecorderHelper.setRecorderTime(tvRecordingTime);
        tvRecordingTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed time is the current elapsed realtime minus the chronometer base, in
                // milliseconds.
                mTime = SystemClock.elapsedRealtime() - chronometer.getBase();
                LogUtils.e(">>>timeStr:" + AppTimeUtils.stringForTime(mTime));
                //设置只能录两秒以上的
                if (mTime / 1000 == 2) {
                    ivRecording.setAlpha(1f);
                    ivRecording.setClickable(true);
                } else if (mTime / 1000 >= 60) {
                    if (mOnRecordClickListener != null) {
                        String path = mRecorderHelper.getVoicePath();
                        LogUtils.e(">>>path: " + path);
                        mOnRecordClickListener.confirm(path, mTime);
                    }
                    dismiss();
                }
            }
        });

        // Restores the idle look, and the clickability that a previous recording may have switched
        // off.
        ivRecording.setImageResource(R.mipmap.remind_record);
        ivRecording.setClickable(true);
        ivRecording.setAlpha(1f);
    }

    /**
     * 显示
     *
     * @param rootView
     */
    @Override
    public void show(View rootView) {
        super.show(rootView);
        // The old time and state are reset before init, so a reopened popup starts idle at zero.
        mTime = 0;
        type = 0;
        if (ivRecording != null) {
            ivRecording.setImageResource(R.mipmap.remind_record);
        }
        if (tvRecordingTime != null) {
            tvRecordingTime.setText("00:00");
        }
        // init runs after super.show, since it uses the bound recording views.
        init(mContext);
    }

    @Override
    public void dismiss() {
        // The recorder is stopped after the window closes, whichever path called dismiss: cancel,
        // confirm or the sixty-second limit.
        super.dismiss();
        if (mRecorderHelper != null) {
            mRecorderHelper.stopRecord();
        }
        mRecorderHelper = null;
    }

    @OnClick({R.id.cancel, R.id.determine, R.id.iv_recording})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (mOnRecordClickListener != null) {
                    mOnRecordClickListener.cancel();
                }
                dismiss();
                break;
            case R.id.determine:
                if (mOnRecordClickListener != null) {
                    // The path comes from the helper that the last show created, and the time from
                    // the latest tick.
                    String path = mRecorderHelper.getVoicePath();
                    LogUtils.e(">>>path: " + path);
                    mOnRecordClickListener.confirm(path, mTime);
                }
                dismiss();
                break;
            case R.id.iv_recording:
                checkPlay();
                break;
        }
    }

    private void checkPlay() {
        // The first click starts recording and disables the button at half opacity until the
        // two-second tick re-enables it.
        if (type == 0) { //开始录音
            type = 1;
            mRecorderHelper.startRecord();
            ivRecording.setImageResource(R.mipmap.remind_record_start);
            ivRecording.setClickable(false);
            ivRecording.setAlpha(0.5f);
            tvRecording.setText("点击暂停");
        } else if (type == 1) { //暂停
            // Pausing keeps type at 2, so the next click resumes rather than starting again.
            type = 2;
            mRecorderHelper.pauseRecord();
            ivRecording.setImageResource(R.mipmap.remind_record_stop);
            tvRecording.setText("点击继续录音");
        } else if (type == 2) { //继续
            type = 1;
            mRecorderHelper.resumeRecord();
            ivRecording.setImageResource(R.mipmap.remind_record_start);
            tvRecording.setText("点击暂停");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.popwindow_sound_recording;
    }

    public interface OnRecordClickListener {
        void cancel();

        void confirm(String path, long time);
    }
}
