// Stand-in for the DKPlayer library (not served by any registry): only the members this app calls, written from its callers.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Video player view. This build has no video decoder: starting playback goes to the preparing
 * state and then reports an error, as a device without a decoder would. The controller view
 * (thumbnail, title, start button) is shown on top and hears every state change.
 */
public class IjkVideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PAUSED = 4;

    private final List<OnVideoViewStateChangeListener> mListeners = new ArrayList<>();
    private BaseVideoController mController;
    private int mPlayState = STATE_IDLE;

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

    /** There is no decoder, so the url is not opened. */
    public void setUrl(String url) {
    }

    /** 0 is the default scale (fit the view). */
    public void setScreenScale(int screenScale) {
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void clearOnVideoViewStateChangeListeners() {
        mListeners.clear();
    }

    public boolean isPlaying() {
        return false;
    }

    /** The player never goes full screen. */
    public boolean isFullScreen() {
        return false;
    }

    /** Tries to play the url: preparing, then an error, since there is no decoder. */
    public void start() {
        addToVideoViewManager();
        setPlayState(STATE_PREPARING);
        post(new Runnable() {
            @Override
            public void run() {
                if (mPlayState == STATE_PREPARING) {
                    setPlayState(STATE_ERROR);
                }
            }
        });
    }

    void pause() {
        if (mPlayState == STATE_PREPARING) {
            setPlayState(STATE_PAUSED);
        }
    }

    void resume() {
        if (mPlayState == STATE_PAUSED) {
            start();
        }
    }

    public void stopPlayback() {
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
}
