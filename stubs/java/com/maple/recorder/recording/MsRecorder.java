// Stand-in for the maple recorder library (not served by any registry): only the members this app calls, written from its callers.
package com.maple.recorder.recording;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records a WAV file. This build has no microphone access: the source gives silence, pulled in
 * real time, so the file holds silence as long as the time spent recording (pauses excluded).
 */
public final class MsRecorder {

    private MsRecorder() {
    }

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new WavRecorder(file, config, transport);
    }

    private static final class WavRecorder implements Recorder {
        private static final int CHUNK_MILLIS = 100;

        private final File file;
        private final AudioRecordConfig config;
        private final PullTransport transport;
        private volatile boolean recording;
        private volatile boolean paused;
        private Thread thread;
        private RandomAccessFile out;
        private long dataBytes;

        WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
            this.file = file;
            this.config = config;
            this.transport = transport;
        }

        @Override
        public synchronized void startRecording() {
            if (recording) {
                return;
            }
            try {
                out = new RandomAccessFile(file, "rw");
                out.setLength(0);
                out.write(new byte[44]);
                dataBytes = 0;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            recording = true;
            paused = false;
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    pull();
                }
            }, "MsRecorder");
            thread.start();
        }

        private void pull() {
            int samples = config.sampleRate() * config.channels() * CHUNK_MILLIS / 1000;
            while (recording) {
                try {
                    Thread.sleep(CHUNK_MILLIS);
                } catch (InterruptedException e) {
                    break;
                }
                if (paused || !recording) {
                    continue;
                }
                // In this stub every chunk is all zeros and is produced after a 100 ms sleep, so
                // the file holds only silence; the library instead reads each chunk of samples
                // from the microphone through Android's AudioRecord.
                AudioChunk chunk = new AudioChunk(new short[samples]);
                if (transport.chunkListener != null) {
                    transport.chunkListener.onAudioChunkPulled(chunk);
                }
                if (transport.accept(chunk, CHUNK_MILLIS)) {
                    write(chunk.toShorts());
                }
            }
        }

        private synchronized void write(short[] data) {
            if (out == null) {
                return;
            }
            byte[] bytes = new byte[data.length * 2];
            for (int i = 0; i < data.length; i++) {
                bytes[2 * i] = (byte) (data[i] & 0xFF);
                bytes[2 * i + 1] = (byte) ((data[i] >> 8) & 0xFF);
            }
            try {
                out.write(bytes);
                dataBytes += bytes.length;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void pauseRecording() {
            paused = true;
        }

        @Override
        public void resumeRecording() {
            paused = false;
        }

        @Override
        public void stopRecording() {
            recording = false;
            if (thread != null) {
                thread.interrupt();
                try {
                    thread.join(1000);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
                thread = null;
            }
            synchronized (this) {
                if (out == null) {
                    return;
                }
                try {
                    out.seek(0);
                    out.write(header());
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                out = null;
            }
        }

        /** The 44-byte RIFF/WAVE header for the PCM data written. */
        private byte[] header() {
            int channels = config.channels();
            int rate = config.sampleRate();
            int bits = config.bitsPerSample();
            int byteRate = rate * channels * bits / 8;
            byte[] h = new byte[44];
            putAscii(h, 0, "RIFF");
            putInt(h, 4, (int) (36 + dataBytes));
            putAscii(h, 8, "WAVE");
            putAscii(h, 12, "fmt ");
            putInt(h, 16, 16);
            putShort(h, 20, 1);
            putShort(h, 22, channels);
            putInt(h, 24, rate);
            putInt(h, 28, byteRate);
            putShort(h, 32, channels * bits / 8);
            putShort(h, 34, bits);
            putAscii(h, 36, "data");
            putInt(h, 40, (int) dataBytes);
            return h;
        }

        private static void putAscii(byte[] b, int at, String s) {
            for (int i = 0; i < s.length(); i++) {
                b[at + i] = (byte) s.charAt(i);
            }
        }

        private static void putInt(byte[] b, int at, int v) {
            for (int i = 0; i < 4; i++) {
                b[at + i] = (byte) (v >> (8 * i));
            }
        }

        private static void putShort(byte[] b, int at, int v) {
            b[at] = (byte) v;
            b[at + 1] = (byte) (v >> 8);
        }
    }
}
