// Stand-in for the GroupedRecyclerViewAdapter library (not served by any registry): only the members this app calls, written from its callers.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Holds a RecyclerView with a GroupedRecyclerViewAdapter and keeps the header of the group at
 * the top of the list pinned over it while the list scrolls.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private BaseViewHolder mStickyHolder;
    private int mStickyGroup = -1;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mRecyclerView == null && child instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateSticky();
                }
            });
        }
    }

    /**
     * The pinned header here only appears, changes and hides as each scroll passes; unlike the
     * library's layout, the next group's header never pushes it up off the top.
     */
    private void updateSticky() {
        if (!(mRecyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)
                || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) mRecyclerView.getAdapter();
        int first = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int group = first == RecyclerView.NO_POSITION ? -1 : adapter.getGroupPositionForPosition(first);
        if (group < 0 || !adapter.hasHeader(group)) {
            if (mStickyHolder != null) {
                mStickyHolder.itemView.setVisibility(GONE);
            }
            mStickyGroup = -1;
            return;
        }
        if (mStickyHolder == null) {
            mStickyHolder = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(mStickyHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (group != mStickyGroup) {
            adapter.onBindHeaderViewHolder(mStickyHolder, group);
            mStickyGroup = group;
        }
        mStickyHolder.itemView.setVisibility(VISIBLE);
    }
}
