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
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    private final List<OnVideoViewStateChangeListener> mListeners = new ArrayList<>();
    private BaseVideoController mController;
    private String mUrl;
    private int mScreenScale;
    private int mPlayState = STATE_IDLE;
    private int mPlayerState = PLAYER_NORMAL;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What a controller view is told by its player. */
    public interface BaseVideoController {
        View getView();

        void setMediaPlayer(IjkVideoView player);

        void setPlayState(int playState);

        void setPlayerState(int playerState);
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

    public void setUrl(String url) {
        mUrl = url;
    }

    /** 0 is the default scale (fit the view). */
    public void setScreenScale(int screenScale) {
        mScreenScale = screenScale;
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

    public boolean isFullScreen() {
        return mPlayerState == PLAYER_FULL_SCREEN;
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

    boolean onBackPressed() {
        if (mPlayerState == PLAYER_FULL_SCREEN) {
            mPlayerState = PLAYER_NORMAL;
            if (mController != null) {
                mController.setPlayerState(mPlayerState);
            }
            for (OnVideoViewStateChangeListener l : new ArrayList<>(mListeners)) {
                l.onPlayerStateChanged(mPlayerState);
            }
            return true;
        }
        return false;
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
