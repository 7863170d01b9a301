/*
 * Base activity that adds a back-arrow toolbar, a toast on lost connectivity and keyboard
 * dismissal on top of AppBaseActivity. onCreate sets up the toolbar when the layout has tool_bar
 * and registers a connectivity receiver whose listener calls onChangeListener. onDestroy
 * unregisters that receiver, so each create and destroy pair registers exactly once.
 * dispatchTouchEvent uses isOutsideEditText to hide the soft keyboard when a press lands outside
 * the focused EditText. getResources forces a fixed font scale on every call.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.agile.frame.mvp.IPresenter;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.module.newweather.receiver.NetworkConnectChangedReceiver;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;

public abstract class BaseSettingActivity<P extends IPresenter> extends AppBaseActivity<P>
        implements IPresenter , NetworkConnectChangedReceiver.NetChangeListener {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy to pair with the registration in onCreate;
        // ToastUtils.reset runs after the superclass teardown.
        unregisterReceiver(netChangeReceiver);

        super.onDestroy();
        ToastUtils.reset();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate; layouts without tool_bar skip the action-bar setup.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.returnback);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netChangeReceiver = new NetworkConnectChangedReceiver();
        this.registerReceiver(netChangeReceiver, filter);
        netChangeReceiver.setListener((state)->{
            onChangeListener(state);
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the activity, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private NetworkConnectChangedReceiver netChangeReceiver;

    @Override
    public void onChangeListener(int key) {
        //0:网络断开，
        if (key==0){
            G.toast("您断开网络连接");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, a focused EditText that was touched outside its bounds gets the keyboard
        // hidden before normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                // 获得当前得到焦点的View，并判断是否是EditText
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch with the view's window rectangle using strict bounds. An EditText at
     * (100,200) sized 300x80 covers x 101..399 and y 201..279, so a touch at (50,250) returns
     * true. A null focus or a non-EditText view returns false.
     */
    public boolean isOutsideEditText(final View eView, final MotionEvent event) {
        if (eView != null && (eView instanceof EditText)) {
            int[] location = { 0, 0 };
            eView.getLocationInWindow(location);
            int left = location[0], top = location[1];
            int bottom = top + eView.getHeight(), right = left + eView.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 固定使用的字体缩放比例
     */
    public static final float WEATHER_DEFAULT_FONT_SCALE = 1.2f;
    /**
     * Each call rewrites fontScale on the returned configuration and applies it with
     * updateConfiguration, so text sized in sp renders at 1.2x whatever the system setting; for
     * example, 14sp renders as 16.8sp.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = WEATHER_DEFAULT_FONT_SCALE;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

}
