// Stand-in for the SmartRefreshLayout library (not served by any registry): only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container: its content (the layout's children) sits under a hidden header.
 * Pulling the content down from its top far enough and letting go starts a refresh, which the
 * listener hears and ends with {@link #finishRefresh(boolean)}.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int PULL_DP = 60;
    private static final int FINISH_DELAY_MS = 400;

    private RefreshHeader mHeader;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private final int mTouchSlop;
    private final int mPullThreshold;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mReady;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullThreshold = (int) (PULL_DP * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        if (header != null) {
            View view = header.getView();
            // The header view is only shown or hidden here, and the content does not move with the
            // finger, whereas the SmartRefreshLayout library slides the header and content down as
            // the pull goes on.
            addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setVisibility(GONE);
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts a refresh as if the user had pulled. */
    public boolean autoRefresh() {
        if (mRefreshing) {
            return false;
        }
        mRefreshing = true;
        if (mHeader != null) {
            mHeader.getView().setVisibility(VISIBLE);
            mHeader.onRefreshing();
        }
        // As in the library, the listener hears the refresh once the header has come down, not
        // within this call: a listener set right after autoRefresh() is the one told.
        post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshing && mListener != null) {
                    mListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /** Ends the refresh; success picks the header's finished text. */
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (!mRefreshing) {
            return this;
        }
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.onFinish(success);
            // The header simply disappears after a fixed 400 ms, whereas the library animates the
            // header and content back up once a refresh finishes.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mRefreshing && mHeader != null) {
                        mHeader.getView().setVisibility(GONE);
                    }
                }
            }, FINISH_DELAY_MS);
        }
        return this;
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null || child != mHeader.getView()) {
                return !child.canScrollVertically(-1);
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX) && contentAtTop()) {
                    mDragging = true;
                    mReady = false;
                    if (mHeader != null) {
                        mHeader.getView().setVisibility(VISIBLE);
                        mHeader.onPulling(false);
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        float offset = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                boolean ready = offset >= mPullThreshold;
                if (ready != mReady && mHeader != null) {
                    mHeader.onPulling(ready);
                }
                mReady = ready;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mReady && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    autoRefresh();
                } else if (mHeader != null) {
                    mHeader.getView().setVisibility(GONE);
                }
                mReady = false;
                return true;
            default:
                return true;
        }
    }
}
