// Stand-in for the DKPlayer library (not served by any registry): only the members this app calls, written from its callers.
package com.dueeeke.videoplayer.player;

/** Keeps the one player that is in use, so screens can pause, resume or release it. */
public class VideoViewManager {

    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private IjkVideoView mPlayer;

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    void setCurrentVideoPlayer(IjkVideoView player) {
        mPlayer = player;
    }

    public void pauseVideoPlayer() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public void startVideoPlayer() {
        if (mPlayer != null) {
            mPlayer.resume();
        }
    }

    public void releaseVideoPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /** The player never goes full screen, so there is nothing to leave. */
    public boolean onBackPressed() {
        return false;
    }
}
