// Stand-in for the maple recorder library (not served by any registry): only the members this app calls, written from its callers.
package com.maple.recorder.recording;

/** How pulled chunks are handled: all written (Default), or silent ones dropped (Noise). */
public abstract class PullTransport {

    public interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    public interface OnSilenceListener {
        void onSilence(long silenceTime, long discardTime);
    }

    OnAudioChunkPulledListener chunkListener;

    /** Whether a chunk goes into the file; chunkMillis is its length in time. */
    abstract boolean accept(AudioChunk chunk, long chunkMillis);

    /** Writes every chunk. */
    public static class Default extends PullTransport {

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            chunkListener = listener;
            return this;
        }

        @Override
        boolean accept(AudioChunk chunk, long chunkMillis) {
            return true;
        }
    }

    /** Drops silent chunks and tells how long the silence has lasted and how much was dropped. */
    public static class Noise extends PullTransport {

        private static final int SILENCE_THRESHOLD = 1500;
        private OnSilenceListener silenceListener;
        private long silenceTime;
        private long discardTime;

        public Noise setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            chunkListener = listener;
            return this;
        }

        public Noise setOnSilenceListener(OnSilenceListener listener) {
            silenceListener = listener;
            return this;
        }

        @Override
        boolean accept(AudioChunk chunk, long chunkMillis) {
            if (chunk.maxAmplitude() > SILENCE_THRESHOLD) {
                silenceTime = 0;
                return true;
            }
            silenceTime += chunkMillis;
            discardTime += chunkMillis;
            if (silenceListener != null) {
                silenceListener.onSilence(silenceTime, discardTime);
            }
            return false;
        }
    }
}
