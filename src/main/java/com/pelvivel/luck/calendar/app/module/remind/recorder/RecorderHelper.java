/*
 * Records audio to a WAV file under ROOT_PATH and keeps a Chronometer in step with the recording.
 * The constructor names the file after the current time, creates its folder and an empty file, and
 * builds the Recorder for that path. A Chronometer must be passed in through setRecorderTime
 * before the record calls act; until then start, pause, resume and stop only log an error.
 * pauseRecord and resumeRecord share curBase, so the displayed time leaves out the paused
 * interval.
 */
package com.pelvivel.luck.calendar.app.module.remind.recorder;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.Chronometer;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;

import java.io.File;
import java.io.IOException;

/**
 * @Description: 录音工具类
 */
public class RecorderHelper {


    private static final String TAG = RecorderHelper.class.getSimpleName();
    //wav文件地址
    private String voicePath = null;
    // 是否正在录音
    private boolean isRecording = false;

    private Recorder recorder;
    /**
     * Evaluated once when the class is initialized: the external storage root plus a fixed folder
     * name.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LuckCalendar/";

    //录音时长
    private Chronometer recorderTime;

    public void setMonTimeListener(onTimeListener monTimeListener) {
        this.monTimeListener = monTimeListener;
    }

    private onTimeListener monTimeListener;

    //设置 recorderTime暂停后再设置base时的偏移量
    private long curBase = 0;

    public RecorderHelper(Context mContext) {
        this.init();
    }

    private void init() {

        // The timestamp has second precision, so helpers created within the same second get the
        // same path.
        String fileName = "Record-" + TimeUtils.formatTime("yyyy-MM-dd-HH-mm-ss");
        voicePath = ROOT_PATH + fileName + ".wav";
        try {
            // If creating the folder or file fails, the exception is only printed; voicePath keeps
            // the built path and the recorder is still set up for it.
            voicePath = isExistDir(voicePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        setupRecorder();

    }


    public void startRecord() {
        if (recorder != null && recorderTime != null) {
            recorder.startRecording();
            recorderTime.setBase(SystemClock.elapsedRealtime());//计时器清零
            recorderTime.start();
        } else {
            LogUtils.e(TAG, "record or recorderTime is null");
        }
    }

    /**
     * 暂停录制
     */
    public void pauseRecord() {
        if (recorder != null && recorderTime != null) {

            recorder.pauseRecording();
            curBase = SystemClock.elapsedRealtime() - recorderTime.getBase();//记录暂停录制时到开始录制时的时间差
            recorderTime.stop();
        } else {
            LogUtils.e(TAG, "record or recorderTime is null");
        }
    }

    /**
     * 恢复录制
     */
    public void resumeRecord() {
        if (recorder != null && recorderTime != null) {
            recorder.resumeRecording();

            // Example: started at elapsedRealtime 10000 and paused at 15000 gives curBase 5000;
            // resumed at 20000, the base becomes 15000, so the chronometer shows 5 s and continues
            // from there.
            recorderTime.setBase(SystemClock.elapsedRealtime() - curBase);
            recorderTime.start();
        } else {
            LogUtils.e(TAG, "record or recorderTime is null");
        }
    }

    public void stopRecord() {
        if (recorder != null && recorderTime != null) {
            recorder.stopRecording();
            recorderTime.stop();
            curBase = 0;
        } else {
            LogUtils.e(TAG, "record or recorderTime is null");
        }
    }

    public void setRecorderTime(Chronometer recorderTime) {
        this.recorderTime = recorderTime;
    }

    public long getDuration() {
        if (recorderTime == null)
            return 0;
        // Measures from the chronometer base, so after a pause and resume it leaves out the paused
        // time; returns 0 until a chronometer is set.
        return SystemClock.elapsedRealtime() - recorderTime.getBase();
    }

    public String getVoicePath() {
        return voicePath;
    }

    /**
     * 常规录制，持续返回振幅
     */
    private void setupRecorder() {
        // The chunk listener only logs each chunk's peak amplitude; nothing else here reads the
        // audio.
        recorder = MsRecorder.wav(new File(voicePath), new AudioRecordConfig.Default(), new PullTransport.Default()
                .setOnAudioChunkPulledListener(audioChunk -> {
                    LogUtils.e("max  ", "amplitude: " + audioChunk.maxAmplitude());
                }));
    }


    /**
     * 噪音模式
     */
    private void setupNoiseRecorder() {
        recorder = MsRecorder.wav(new File(voicePath), new AudioRecordConfig.Default(), new PullTransport.Noise()
                .setOnAudioChunkPulledListener(audioChunk -> {

                })
                .setOnSilenceListener((silenceTime, discardTime) -> LogUtils.e("silenceTime", "沉默时间：" + silenceTime + " ,丢弃时间：" + discardTime)));
    }



    /**
     * 确保文件存在，不存在则创建
     */
    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        if (!downloadFile.getParentFile().exists()) {
            // 如果文件夹不存在，则创建新的的文件夹
            downloadFile.getParentFile().mkdirs();
        }
        if (!downloadFile.exists()) {
            // 不存在文件创建
            downloadFile.createNewFile();
        }
        // Returns the same path it was given, with the file already created empty if it was
        // missing.
        return saveDir;
    }

    /**
     * Callback type carrying a time value; setMonTimeListener stores one.
     */
    public interface onTimeListener {
        void onTime(long time);
    }
}
