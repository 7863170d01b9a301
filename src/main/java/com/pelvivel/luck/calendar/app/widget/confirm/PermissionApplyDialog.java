package com.pelvivel.luck.calendar.app.widget.confirm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Tells the user that a permission (or the location service) is off and offers to open the
 * system settings: the location-service page when openSettings is true, otherwise this app's
 * details page where its permissions are granted. The text is set with setMessage before show.
 */
public class PermissionApplyDialog extends AlertDialog {

    public boolean openSettings = false;

    public PermissionApplyDialog(Context context) {
        super(context);
        setTitle("权限申请");
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        setButton(DialogInterface.BUTTON_POSITIVE, "去设置", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
                openSystemSettings();
            }
        });
    }

    private void openSystemSettings() {
        Intent intent;
        if (openSettings) {
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getContext().getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
