/*
 * Downloads an apk over HTTP on a worker thread, writes it to the path the caller gives, and
 * reports progress, success or failure to a Handler with the three message codes. It can then
 * build and start the system installer intent for the finished file. downloadApp checks the url
 * and starts the thread, and download does the blocking copy. close drops close errors so cleanup
 * cannot hide the result already reported. Messages are sent from the worker thread, so the
 * handler's Looper decides which thread handles them; install takes the path that MSG_FINISH
 * delivers in obj.
 */
package com.pelvivel.luck.calendar.app.module.mine.updateVersion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.agile.frame.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new apk and hands it to the system installer. Progress is reported to the given
 * handler: 1000 with the percent in arg1, 1001 with the file path in obj when done, 1002 on
 * failure.
 */
public class DownloadUtils {

    private static final String TAG = DownloadUtils.class.getSimpleName();

    private static final int MSG_PROGRESS = 1000;
    private static final int MSG_FINISH = 1001;
    private static final int MSG_FAIL = 1002;

    /**
     * Root of the external storage; the apk goes to DOWNLOAD_PATH + "/Download/...".
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Starts the download on a background thread and returns at once.
     */
    public static void downloadApp(final Handler handler, final String url, final String path) {
        // A null or empty url fails before any thread is started or any file is touched.
        if (TextUtils.isEmpty(url)) {
            LogUtils.e(TAG, "download url is empty");
            handler.sendEmptyMessage(MSG_FAIL);
            return;
        }
        // OkHttp's execute() blocks, so the whole download runs on its own named thread rather
        // than the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(handler, url, path);
            }
        }, "app-download").start();
    }

    private static void download(Handler handler, String url, String path) {
        File file = new File(path);
        // The result of mkdirs is ignored; if the directory cannot be made, FileOutputStream
        // throws below and the catch turns that into MSG_FAIL.
        file.getParentFile().mkdirs();
        InputStream in = null;
        OutputStream out = null;
        try {
            // Any exception from here to the end of the try block, including one from
            // Request.Builder for a malformed url, ends in the catch: the partial file is deleted
            // and MSG_FAIL is sent.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // A non-2xx status or a missing body is turned into an IOException so it takes the
            // same failure path. The body is closed here because in is still null, and the finally
            // block would not close it.
            if (!response.isSuccessful() || body == null) {
                close(body);
                throw new IOException("download failed: " + response.code());
            }
            // contentLength() is -1 when the server sends no length; in that case no progress
            // messages are sent, only the final one.
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // The long arithmetic keeps done * 100 from overflowing on large files. For
                    // example, 4,915,200 of 9,830,400 bytes gives 50; integer division truncates,
                    // so 100 appears only with the last bytes.
                    int percent = (int) (done * 100 / total);
                    // A message is posted only when the whole percent changes, so many 8 KB reads
                    // inside one percent add nothing to the handler's queue.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        Message msg = handler.obtainMessage(MSG_PROGRESS);
                        msg.arg1 = percent;
                        handler.sendMessage(msg);
                    }
                }
            }
            out.flush();
            // obj carries the absolute path, which is the form install and getInstallIntent take.
            Message msg = handler.obtainMessage(MSG_FINISH);
            msg.obj = file.getAbsolutePath();
            handler.sendMessage(msg);
        } catch (Exception e) {
            LogUtils.e(TAG, "download error:" + e.getMessage());
            file.delete();
            handler.sendEmptyMessage(MSG_FAIL);
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Closes a stream that may be null and drops any IOException, since the result has already
     * been sent to the handler.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void install(Context context, String path) {
        // This works from a non-activity context because getInstallIntent adds
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(getInstallIntent(context, path));
    }

    /**
     * The installer intent for the apk at path, with a content uri from the app's FileProvider on
     * Android 7 and later.
     */
    public static Intent getInstallIntent(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest whose paths include
            // the file, or getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, "com.pelvivel.luck.calendar.app.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The apk MIME type is what sends this VIEW intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
