/*
 * Counts a value down by one per 1 ms sleep on a background thread and, at zero, sends a message
 * to a Handler so onFinish runs on the thread whose Looper that Handler uses. The caller's thread
 * and the worker share only the volatile type field: pause, resume and stop just write it, and the
 * loop polls it on every pass. start both sets the state and launches the thread, so it can be
 * called once per instance; after that, pause and resume switch the state.
 */
package com.pelvivel.luck.calendar.app.utils.data;

import android.os.Handler;
import android.os.Message;

public class CountDownTimer {

    //开始
    private final int TYPE_START = 0;
    //暂停
    private final int TYPE_PAUSE = 1;
    //停止
    private final int TYPE_STOP = 2;

    //结束
    private final int TYPE_FINISH = 3;

    private Long time;
    /**
     * Written by the caller and read by the worker on every pass; volatile, so the worker sees
     * each change without locking.
     */
    private volatile int type;

    private onFinishListener onFinishListener;


    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that builds this
     * object, and the listener runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (onFinishListener != null)
                        onFinishListener.onFinish();
                    break;
            }
        }
    };

    /**
     * Runs until stop, or until time reaches 0, when onFinish is posted once and the thread ends.
     * While paused the loop keeps running but takes neither branch.
     */
    Thread thread = new Thread() {
        @Override
        public void run() {
            super.run();
            while (true) {
                if (type == TYPE_START) {
                    if (time > 0) {
                        try {
                            // Each pass sleeps about 1 ms and then subtracts one, so a time of
                            // 3000 ends after at least about 3 seconds; an interrupt is only
                            // logged and still counts as a step.
                            sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        time--;
                    } else {
                        if (time <= 0) {
                            Message msg = handler.obtainMessage();
                            msg.what = 1;
                            handler.sendMessage(msg);
                            type = TYPE_FINISH;
                            return;
                        }
                    }
                } else if (type == TYPE_STOP) {
                    return;
                }


            }
        }
    };

    public CountDownTimer(Long time) {
        this.time = time;
    }


    public void start() {
        type = TYPE_START;
        thread.start();
    }

    public void pause() {
        type = TYPE_PAUSE;
    }

    /**
     * Ends the worker loop without calling onFinish.
     */
    public void stop() {
        type = TYPE_STOP;
    }

    public void resume() {
        type = TYPE_START;
    }


    public com.pelvivel.luck.calendar.app.utils.data.CountDownTimer.onFinishListener getOnFinishListener() {
        return onFinishListener;
    }

    public void setOnFinishListener(com.pelvivel.luck.calendar.app.utils.data.CountDownTimer.onFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface onFinishListener {

        void onFinish();
    }
}
