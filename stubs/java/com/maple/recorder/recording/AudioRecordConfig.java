// Stand-in for the maple recorder library (not served by any registry): only the members this app calls, written from its callers.
package com.maple.recorder.recording;

/** The recording format. */
public interface AudioRecordConfig {

    int sampleRate();

    int channels();

    int bitsPerSample();

    /** 16-bit mono PCM at 44.1 kHz. */
    class Default implements AudioRecordConfig {
        @Override
        public int sampleRate() {
            return 44100;
        }

        @Override
        public int channels() {
            return 1;
        }

        @Override
        public int bitsPerSample() {
            return 16;
        }
    }
}
