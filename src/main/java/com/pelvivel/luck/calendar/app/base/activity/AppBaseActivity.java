/*
 * Base activity for the app's screens. onCreate locks portrait orientation, creates a permission
 * dialog bound to this activity and then calls the overridable setStatusBar hook. onResume and
 * onPause report the session to MobclickAgent analytics. findClickView attaches a
 * ViewClickListener to a view found by id.
 */
package com.pelvivel.luck.calendar.app.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.mvp.IPresenter;
import com.umeng.analytics.MobclickAgent;
import com.pelvivel.luck.calendar.app.base.ViewClickListener;
import com.pelvivel.luck.calendar.app.widget.confirm.PermissionApplyDialog;

public abstract class AppBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IPresenter{

    /**
     * Null until onCreate has run, so subclasses can use it only after calling super.onCreate.
     */
    public PermissionApplyDialog permissionApplyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        permissionApplyDialog = new PermissionApplyDialog(this);
        setStatusBar();

    }

    /**
     * Empty hook, called last in onCreate after the dialog exists; subclasses override it to style
     * the status bar.
     */
    protected void setStatusBar() {}


    /**
     * Throws NullPointerException if the current layout has no view with this id, so call it after
     * setContentView. The listener is returned so the caller can configure it.
     */
    public ViewClickListener findClickView(int id) {
        View view = findViewById(id);
        ViewClickListener viewClickListener = new ViewClickListener(this);
        view.setOnClickListener(viewClickListener);
        return viewClickListener;
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
