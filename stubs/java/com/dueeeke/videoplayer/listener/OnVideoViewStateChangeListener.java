// Stand-in for the DKPlayer library (not served by any registry): only the members this app calls, written from its callers.
package com.dueeeke.videoplayer.listener;

/** Hears the player's size mode (normal 10, full screen 11) and play state changes. */
public interface OnVideoViewStateChangeListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
