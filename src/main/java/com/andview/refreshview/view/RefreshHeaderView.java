/*
 * Shows a pull-to-refresh header that inflates its own layout and reacts to the refresh view's
 * state callbacks by swapping a hint text and showing or hiding a frame animation. The state calls
 * are meant to arrive in order, normal, ready, refreshing and then finish. The animation drawable
 * is created in onStateRefreshing and stopped in onStateFinish, so finish expects a refresh to
 * have started first. At finish, the device's network state decides which result message is shown.
 */
package com.andview.refreshview.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.andview.refreshview.callback.IHeaderCallBack;

/**
 * 下拉刷新Header
 */
public class RefreshHeaderView extends LinearLayout implements IHeaderCallBack {

    private LinearLayout mHeaderLayout;
    private TextView mHintTextView;
    private ImageView refreshing;
    /**
     * Holds the animation created by the latest onStateRefreshing call, so that onStateFinish can
     * stop it.
     */
    private AnimationDrawable frameAnim;

    public RefreshHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * init
     *
     * @param context
     */
    private void initView(Context context) {
        // Inflates into this view itself, so the findViewById lookups below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this);

        mHeaderLayout = (LinearLayout) findViewById(R.id.header_layout);
        mHintTextView = (TextView) findViewById(R.id.refresh_header_hint);
        refreshing = (ImageView) findViewById(R.id.refreshing);
    }

    /**
     * set header layout background color
     *
     * @param color
     */
    public void setLayoutColoer(int color) {
        if (mHeaderLayout != null) {
            mHeaderLayout.setBackgroundColor(color);
        }
    }

    /**
     * set title text color
     *
     * @param color
     */
    public void setTextColor(int color) {
        mHintTextView.setTextColor(color);
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {
    }

    @Override
    public void onHeaderMove(double offset, int offsetY, int deltaY) {

    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateNormal() {
        mHintTextView.setText(R.string.xrefreshview_header_hint_normal);
        refreshing.setVisibility(View.GONE);
    }

    @Override
    public void onStateReady() {
        mHintTextView.setText(R.string.xrefreshview_header_hint_ready);
    }

    @Override
    public void onStateRefreshing() {
        mHintTextView.setText(R.string.xrefreshview_header_hint_refreshing);
        // A fresh drawable is fetched on every refresh, replacing any earlier one held in
        // frameAnim.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.refresh_anim);
        if(refreshing.getVisibility() != VISIBLE){
            refreshing.setVisibility(View.VISIBLE);
        }
        refreshing.setImageDrawable(frameAnim);
        frameAnim.start();
    }

    @Override
    public void onStateFinish(boolean _success) {
        // Losing the network takes precedence, so the fail hint shows whatever _success says.
        if (!isConnected(getContext())) {
            mHintTextView.setText(R.string.xrefreshview_footer_hint_fail);
        } else {
            if (_success) {
                mHintTextView.setText(R.string.xrefreshview_header_hint_loaded);
            } else {
                mHintTextView.setText(R.string.xrefreshview_header_hint_loaded_fail);
            }
        }
        refreshing.setVisibility(View.GONE);
        frameAnim.stop();
    }

    @Override
    public int getHeaderHeight() {
        // Returns 0 until the view has been measured.
        return getMeasuredHeight();
    }

    public boolean isConnected(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = mgr.getActiveNetworkInfo();
        // getActiveNetworkInfo yields null when there is no active network, which counts here as
        // disconnected.
        boolean connected = (ni != null && ni.isConnected());
        return connected;
    }

}
