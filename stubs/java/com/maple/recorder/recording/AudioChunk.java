// Stand-in for the maple recorder library (not served by any registry): only the members this app calls, written from its callers.
package com.maple.recorder.recording;

/** One block of 16-bit samples pulled from the source. */
public class AudioChunk {

    private final short[] samples;

    public AudioChunk(short[] samples) {
        this.samples = samples;
    }

    public short[] toShorts() {
        return samples;
    }

    public int maxAmplitude() {
        int max = 0;
        for (short s : samples) {
            max = Math.max(max, Math.abs((int) s));
        }
        return max;
    }
}
