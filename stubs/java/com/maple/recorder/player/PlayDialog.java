// Stand-in for the maple recorder library (not served by any registry): only the members this app calls, written from its callers.
package com.maple.recorder.player;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A dialog for a recorded WAV file: it shows the file's name and length. This build has no audio
 * output, so nothing is played.
 */
public class PlayDialog {

    private final Context mContext;
    private File mFile;

    public PlayDialog(Context context) {
        mContext = context;
    }

    public PlayDialog addWavFile(File file) {
        mFile = file;
        return this;
    }

    public void showDialog() {
        if (mFile == null) {
            return;
        }
        long seconds = durationSeconds(mFile);
        new AlertDialog.Builder(mContext)
                .setTitle(mFile.getName())
                .setMessage(String.format(java.util.Locale.CHINA, "录音时长 %02d:%02d", seconds / 60, seconds % 60))
                .setPositiveButton("关闭", null)
                .show();
    }

    /** The length from the WAV header's byte rate and data size, or 0 if unreadable. */
    private static long durationSeconds(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            if (in.length() < 44) {
                return 0;
            }
            byte[] h = new byte[44];
            in.readFully(h);
            int byteRate = readInt(h, 28);
            int dataSize = readInt(h, 40);
            return byteRate > 0 ? dataSize / byteRate : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }
}
