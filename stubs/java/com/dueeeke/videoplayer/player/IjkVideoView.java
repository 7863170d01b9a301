// Stand-in for the DKPlayer library (not served by any registry): only the members this app calls, written from its callers.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Video player view. This build has no video decoder, so it plays without a picture, by the clock:
 * starting opens the url, reads the clip's length from its MP4 header (the movie header box,
 * "mvhd"), then plays from 0 to that length in real time (paused time not counted) and completes.
 * A url that can't be read, or a file with no movie header, is an error. The controller view (cover,
 * title, start button) is shown on top, hears every state change and reads the position.
 */
public class IjkVideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private final List<OnVideoViewStateChangeListener> mListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mComplete = new Runnable() {
        @Override
        public void run() {
            mPosition = mDuration;
            setPlayState(STATE_PLAYBACK_COMPLETED);
        }
    };
    private BaseVideoController mController;
    private int mPlayState = STATE_IDLE;
    private String mUrl;
    /** Counts the opens, so that a clip read for an earlier start is dropped. */
    private int mOpen;
    private int mDuration;
    /** The position when playing last stopped or paused, and the clock time when it last (re)started. */
    private int mPosition;
    private long mPlayingSince;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What a controller view is told by its player. */
    public interface BaseVideoController {
        View getView();

        void setMediaPlayer(IjkVideoView player);

        void setPlayState(int playState);
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController.getView());
        }
        mController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(mPlayState);
        }
    }

    /** Makes this the player that VideoViewManager pauses, resumes and releases. */
    public void addToVideoViewManager() {
        VideoViewManager.instance().setCurrentVideoPlayer(this);
    }

    /** The clip to play; a new url stops what plays. */
    public void setUrl(String url) {
        if (url != null && !url.equals(mUrl) && mPlayState != STATE_IDLE) {
            stopPlayback();
        }
        mUrl = url;
    }

    /** 0 is the default scale (fit the view); there is no picture to scale. */
    public void setScreenScale(int screenScale) {
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void clearOnVideoViewStateChangeListeners() {
        mListeners.clear();
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    /** The player never goes full screen. */
    public boolean isFullScreen() {
        return false;
    }

    /** The clip's length in milliseconds, 0 until it is known. */
    public int getDuration() {
        return mDuration;
    }

    /** Where playback is, in milliseconds. */
    public int getCurrentPosition() {
        if (mPlayState != STATE_PLAYING) {
            return mPosition;
        }
        return (int) Math.min(mDuration, mPosition + SystemClock.uptimeMillis() - mPlayingSince);
    }

    /** Opens the url and plays it from the start; a paused clip goes on where it stopped. */
    public void start() {
        addToVideoViewManager();
        if (mPlayState == STATE_PAUSED && mDuration > 0) {
            play();
            return;
        }
        mMainHandler.removeCallbacks(mComplete);
        mPosition = 0;
        mDuration = 0;
        final int open = ++mOpen;
        final String url = mUrl;
        setPlayState(STATE_PREPARING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int duration;
                try {
                    duration = readDuration(url);
                } catch (IOException | RuntimeException e) {
                    duration = -1;
                }
                final int length = duration;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (open != mOpen || mPlayState != STATE_PREPARING) {
                            return;
                        }
                        if (length <= 0) {
                            setPlayState(STATE_ERROR);
                            return;
                        }
                        mDuration = length;
                        setPlayState(STATE_PREPARED);
                        play();
                    }
                });
            }
        }, "IjkVideoView-open").start();
    }

    private void play() {
        mPlayingSince = SystemClock.uptimeMillis();
        mMainHandler.postDelayed(mComplete, mDuration - mPosition);
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (mPlayState == STATE_PLAYING) {
            mPosition = getCurrentPosition();
            mMainHandler.removeCallbacks(mComplete);
            setPlayState(STATE_PAUSED);
        } else if (mPlayState == STATE_PREPARING) {
            mOpen++;
            setPlayState(STATE_PAUSED);
        }
    }

    void resume() {
        if (mPlayState == STATE_PAUSED) {
            start();
        }
    }

    public void stopPlayback() {
        mOpen++;
        mMainHandler.removeCallbacks(mComplete);
        mPosition = 0;
        setPlayState(STATE_IDLE);
    }

    void release() {
        stopPlayback();
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        if (mController != null) {
            mController.setPlayState(playState);
        }
        for (OnVideoViewStateChangeListener l : new ArrayList<>(mListeners)) {
            l.onPlayStateChanged(playState);
        }
    }

    /** The length, in milliseconds, that the MP4 clip at url gives in its movie header. */
    private static int readDuration(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try (InputStream in = connection.getInputStream()) {
            return readDuration(new DataInputStream(in), Long.MAX_VALUE);
        } finally {
            connection.disconnect();
        }
    }

    /** Walks the boxes of an ISO media file (length, 4-letter type, body), into "moov", to "mvhd". */
    private static int readDuration(DataInputStream in, long length) throws IOException {
        while (length > 0) {
            long size;
            try {
                size = in.readInt() & 0xFFFFFFFFL;
            } catch (EOFException e) {
                return -1;
            }
            String type = new String(new byte[] {in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "ISO-8859-1");
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            long body = size == 0 ? Long.MAX_VALUE : size - header;
            length -= size;
            if (type.equals("moov")) {
                return readDuration(in, body);
            }
            if (type.equals("mvhd")) {
                int version = in.readByte();
                in.skipBytes(3 + (version == 1 ? 16 : 8));
                long timescale = in.readInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                return timescale == 0 ? -1 : (int) (duration * 1000 / timescale);
            }
            while (body > 0) {
                long skipped = in.skip(body);
                if (skipped <= 0) {
                    if (in.read() < 0) {
                        return -1;
                    }
                    skipped = 1;
                }
                body -= skipped;
            }
        }
        return -1;
    }
}
