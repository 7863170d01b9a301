/*
 * Shows a full-width dialog that starts an APK download when it appears and reports progress,
 * completion and failure through its own Handler. show() passes the handler, the version's
 * download URL and the local file path to DownloadUtils.downloadApp. The path and the view fields
 * are set in onCreate/initView, so they must exist before the download starts and before any
 * message reaches the handler. For a forced update, the dialog stays open after the download and
 * offers an install button that reuses the saved apkPath.
 */
package com.pelvivel.luck.calendar.app.module.mine.updateVersion;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.AppVersionEntity;

public class UpdatingDialog extends AlertDialog implements View.OnClickListener {

    private final String TAG = UpdatingDialog.class.getSimpleName();

    private AppVersionEntity version;
    private TextView percentTxt;
    private ProgressBar updatingProgressBar;
    private String path;

    private Button tvInstall ;
    private LinearLayout llUpdate ;
    private String apkPath;

    /**
     * The dialog keeps the version entity. Both the file path and the forced-update checks read it
     * later.
     */
    protected UpdatingDialog(Context context, AppVersionEntity version) {
        super(context, R.style.UpdateDialog);
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setContentView(R.layout.version_updating_dialog);
        initView();
        // Back presses and outside touches are ignored for every version, not only forced ones.
        setCancelable(false);
    }

    private void initView() {
        updatingProgressBar = (ProgressBar) findViewById(R.id.version_update_progress_bar);
        percentTxt = (TextView) findViewById(R.id.version_download_percent_txt);
        // With a version number of 3, this gives DOWNLOAD_PATH + "/Download/luckyCalendar_3.apk".
        path = DownloadUtils.DOWNLOAD_PATH + "/Download/luckyCalendar_" + version.getVersionNo() + ".apk";

        llUpdate = (LinearLayout) findViewById(R.id.ll_update) ;
        tvInstall = (Button) findViewById(R.id.tv_install);
        tvInstall.setOnClickListener(this);

    }

    @Override
    public void show() {
        // super.show() runs first because it triggers onCreate on the first show. That sets path
        // and the views before downloadApp and the handler use them.
        super.show();
        if (version != null) {
            if (version.getForcedUpdate() == 1)
                setCancelable(false);
            DownloadUtils.downloadApp(handler, version.getDownloadUrl(), path);
        } else {
            LogUtils.e(TAG, "version info is null");
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.d(TAG, "-----handleMessage-----" + msg.what);
            switch (msg.what) {
                // download progress
                case 1000:
                    // arg1 carries the percentage. For example, arg1 = 42 sets the bar to 42 and
                    // the text to "42%".
                    updatingProgressBar.setProgress(msg.arg1);
                    percentTxt.setText(msg.arg1 + "%");
                    break;
                // download finished, install
                case 1001:
                    // Views are changed only while the dialog is visible. A forced update hides
                    // the progress row but keeps its space (INVISIBLE) and reveals the install
                    // button.
                    if (isShowing()){
                        if (version.getForcedUpdate() != 1){//非强制更新
                            dismiss();
                        }else{//强制更新
                            llUpdate.setVisibility(View.INVISIBLE);
                            tvInstall.setVisibility(View.VISIBLE);
                        }
                    }
                    // The path from msg.obj is kept so the install button can start the install
                    // again later.
                    apkPath = msg.obj.toString() ;
                    // Installation starts whether or not the dialog is still showing.
                    DownloadUtils.install(getContext(), msg.obj.toString());

                    break;
                // download failed
                case 1002:
                    ToastUtils.setToastStrShort("下载失败，请重新下载");
                    if (isShowing())
                        dismiss();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId()  == R.id.tv_install){//强行安装

            // apkPath is set only by message 1001. The code makes this button visible only in that
            // message's forced-update branch.
            DownloadUtils.install(getContext(), apkPath) ;

        }
    }
}
