// Stand-in for the XRefreshView library (not served by any registry): only the members this app calls, written from its callers.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IHeaderCallBack;

/**
 * Pull-to-refresh container. It holds its content (the children from the layout) under an optional
 * header view. Pulling the content down while it is at its top, and letting go far enough, starts
 * a refresh; reaching the end of a RecyclerView content asks for more (load more). The listener
 * hears both; the caller ends them with {@link #stopRefresh()} and {@link #stopLoadMore()}.
 */
public class XRefreshView extends LinearLayout {

    /** The pull, in pixels, past which a release starts a refresh. */
    private static final int PULL_DP = 60;
    /** How long the finished header stays visible before it hides. */
    private static final int FINISH_DELAY_MS = 400;

    private View mHeaderView;
    private XRefreshViewListener mListener;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = false;
    private boolean mDisallowIntercept = false;
    private int mPreLoadCount = 0;
    private boolean mRefreshing = false;
    private boolean mLoadingMore = false;
    private RecyclerView mWatchedRecycler;

    private final int mTouchSlop;
    private final int mPullThreshold;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mReady;

    private final RecyclerView.OnScrollListener mLoadMoreWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkLoadMore(recyclerView);
        }
    };

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullThreshold = (int) (PULL_DP * context.getResources().getDisplayMetrics().density);
    }

    /** Puts the header above the content; it stays hidden until a pull or a refresh. */
    public void setCustomHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        if (header != null) {
            addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (header instanceof IHeaderCallBack) {
                ((IHeaderCallBack) header).onStateNormal();
                ((IHeaderCallBack) header).hide();
            } else {
                header.setVisibility(GONE);
            }
        }
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        watchContent();
    }

    /** The stand-in asks for more when the end of the list shows; this changes nothing. */
    public void enableReleaseToLoadMore(boolean enable) {
    }

    /** The stand-in asks for more when the end of the list shows; this changes nothing. */
    public void enableRecyclerViewPullUp(boolean enable) {
    }

    /** The stand-in asks for more when the end of the list shows; this changes nothing. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    /** Number of items before the end of the list at which more is asked for. */
    public void setPreLoadCount(int count) {
        mPreLoadCount = Math.max(0, count);
    }

    /** A flag the home screen sets; it changes nothing that this stand-in does. */
    public void setFlge(boolean flag) {
    }

    /** With true, this view leaves all touches to its children (no pull to refresh). */
    public void disallowInterceptTouchEvent(boolean disallow) {
        mDisallowIntercept = disallow;
    }

    public void startRefresh() {
        if (!mPullRefreshEnable || mRefreshing) {
            return;
        }
        mRefreshing = true;
        if (mHeaderView != null) {
            if (mHeaderView instanceof IHeaderCallBack) {
                ((IHeaderCallBack) mHeaderView).show();
                ((IHeaderCallBack) mHeaderView).onStateRefreshing();
            } else {
                mHeaderView.setVisibility(VISIBLE);
            }
        }
        if (mListener != null) {
            mListener.onRefresh();
            mListener.onRefresh(true);
        }
    }

    public void stopRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mHeaderView instanceof IHeaderCallBack) {
            ((IHeaderCallBack) mHeaderView).onStateFinish(true);
            ((IHeaderCallBack) mHeaderView).setRefreshTime(System.currentTimeMillis());
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing && mHeaderView != null) {
                    if (mHeaderView instanceof IHeaderCallBack) {
                        ((IHeaderCallBack) mHeaderView).onStateNormal();
                        ((IHeaderCallBack) mHeaderView).hide();
                    } else {
                        mHeaderView.setVisibility(GONE);
                    }
                }
            }
        }, FINISH_DELAY_MS);
    }

    public void stopLoadMore() {
        mLoadingMore = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watchContent();
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView) {
                return child;
            }
        }
        return null;
    }

    private void watchContent() {
        View content = getContentView();
        if (content instanceof RecyclerView && content != mWatchedRecycler) {
            if (mWatchedRecycler != null) {
                mWatchedRecycler.removeOnScrollListener(mLoadMoreWatcher);
            }
            mWatchedRecycler = (RecyclerView) content;
            mWatchedRecycler.addOnScrollListener(mLoadMoreWatcher);
        }
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        if (!mPullLoadEnable || mLoadingMore || mRefreshing || mListener == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(lm instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last >= adapter.getItemCount() - 1 - mPreLoadCount) {
            mLoadingMore = true;
            mListener.onLoadMore(false);
        }
    }

    private boolean contentAtTop() {
        View content = getContentView();
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDisallowIntercept || !mPullRefreshEnable || mRefreshing || !isEnabled()) {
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
                float dx = ev.getX() - mDownX;
                if (dy > mTouchSlop && dy > Math.abs(dx) && contentAtTop()) {
                    mDragging = true;
                    mReady = false;
                    if (mHeaderView instanceof IHeaderCallBack) {
                        ((IHeaderCallBack) mHeaderView).show();
                        ((IHeaderCallBack) mHeaderView).onStateNormal();
                    } else if (mHeaderView != null) {
                        mHeaderView.setVisibility(VISIBLE);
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
        int offsetY = (int) Math.max(0, ev.getY() - mDownY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                boolean ready = offsetY >= mPullThreshold;
                if (mHeaderView instanceof IHeaderCallBack) {
                    IHeaderCallBack header = (IHeaderCallBack) mHeaderView;
                    if (ready != mReady) {
                        if (ready) {
                            header.onStateReady();
                        } else {
                            header.onStateNormal();
                        }
                    }
                    header.onHeaderMove(offsetY / (double) mPullThreshold, offsetY, 0);
                }
                mReady = ready;
                if (mListener != null) {
                    mListener.onHeaderMove(offsetY / (double) mPullThreshold, offsetY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mListener != null) {
                    mListener.onRelease(offsetY);
                }
                if (mReady && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (mHeaderView instanceof IHeaderCallBack) {
                    ((IHeaderCallBack) mHeaderView).hide();
                } else if (mHeaderView != null) {
                    mHeaderView.setVisibility(GONE);
                }
                mReady = false;
                return true;
            default:
                return true;
        }
    }

    /** What the caller hears: refreshes, load-mores and the pull of the header. */
    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    /** A listener with empty bodies, for callers that need only some of the calls. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }
}
