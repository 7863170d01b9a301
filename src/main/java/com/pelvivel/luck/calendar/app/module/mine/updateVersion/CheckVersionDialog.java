/*
 * Shows a full-width update prompt built from an AppVersionEntity. Its views exist only after
 * onCreate, which AlertDialog runs on the first show, so the caller must show the dialog before
 * passing the entity to updateVersionInfo. That call fills in the text and sets whether the dialog
 * can be closed. Tapping update dismisses this dialog and opens UpdatingDialog with the stored
 * entity.
 */
package com.pelvivel.luck.calendar.app.module.mine.updateVersion;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.AppVersionEntity;

/**
 * Tells the user a new version exists: version number, change notes, a close button (hidden for a
 * forced update) and an update button that starts the download in UpdatingDialog.
 */
public class CheckVersionDialog extends AlertDialog implements View.OnClickListener {

    private final String TAG = CheckVersionDialog.class.getSimpleName();

    private TextView versionCode;
    private TextView versionInfo;
    private ImageView closeBtn;
    private TextView updateBtn;
    private AppVersionEntity appVersionEntity;

    public CheckVersionDialog(Activity activity) {
        super(activity, R.style.UpdateDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removing the decor padding and setting MATCH_PARENT makes the dialog span the screen
        // width, with its height following the content.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // The layout must be set before initView, because findViewById would otherwise return
        // null.
        setContentView(R.layout.version_check_dialog);
        initView();
    }

    private void initView() {
        LogUtils.d(TAG, "----init check dialog----");
        versionCode = findViewById(R.id.version_code);
        versionInfo = findViewById(R.id.version_des_text);
        closeBtn = findViewById(R.id.version_close_dialog);
        updateBtn = findViewById(R.id.version_start_update_btn);
        closeBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
    }

    /* 更新版本信息 */
    public void updateVersionInfo(AppVersionEntity appVersionEntity) {
        // Stored for the update button; if this is never called, the click passes null to
        // UpdatingDialog.
        this.appVersionEntity = appVersionEntity;
        // If this runs before onCreate, versionCode is still null and this line throws a
        // NullPointerException.
        versionCode.setText("V" + appVersionEntity.getVersionNo());
        // The server text holds literal backslash-n pairs; each becomes a real line break.
        versionInfo.setText(appVersionEntity.getChangeDesc() == null ? "" : appVersionEntity.getChangeDesc().replace("\\n", "\n"));
        // A forced update (1) cannot be closed or cancelled.
        if (appVersionEntity.getForcedUpdate() == 1) {
            setCancelable(false);
            closeBtn.setVisibility(View.GONE);
        } else {
            setCancelable(true);
            closeBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.version_close_dialog:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.version_start_update_btn:
                // The prompt is dismissed first, so the download dialog replaces it instead of
                // opening on top of it.
                if (isShowing()) {
                    dismiss();
                }
                new UpdatingDialog(getContext(), appVersionEntity).show();
                break;
        }
    }
}
