// Stand-in for the DKPlayer library (not served by any registry): only the members this app calls, written from its callers.
package com.dueeeke.videocontroller.callback;

/** Hears the playback position, in milliseconds. */
public interface VideoProgressCallback {
    void onVideoProgress(int currentPosition, int duration);
}
