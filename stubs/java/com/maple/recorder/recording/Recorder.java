// Stand-in for the maple recorder library (not served by any registry): only the members this app calls, written from its callers.
package com.maple.recorder.recording;

/** A recording session into one file. */
public interface Recorder {
    void startRecording();

    void pauseRecording();

    void resumeRecording();

    void stopRecording();
}
