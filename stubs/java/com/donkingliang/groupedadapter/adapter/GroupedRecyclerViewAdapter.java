// Stand-in for the GroupedRecyclerViewAdapter library (not served by any registry): only the members this app calls, written from its callers.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * A list of groups, each laid out as an optional header row, its child rows and an optional
 * footer row. Subclasses give the counts, the layouts and the binding; taps on child rows reach
 * the OnChildClickListener with the group and child index.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    /** Rows taken by one group. */
    public int countGroupItem(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += countGroupItem(g);
        }
        return count;
    }

    /** The group that holds an adapter position, or -1. */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int size = countGroupItem(g);
            if (position < start + size) {
                return g;
            }
            start += size;
        }
        return -1;
    }

    /** {type, group, child index (children only)} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int offset = position - start;
            int size = countGroupItem(g);
            if (offset < size) {
                if (hasHeader(g)) {
                    if (offset == 0) {
                        return new int[]{TYPE_HEADER, g, -1};
                    }
                    offset--;
                }
                if (offset < getChildrenCount(g)) {
                    return new int[]{TYPE_CHILD, g, offset};
                }
                return new int[]{TYPE_FOOTER, g, -1};
            }
            start += size;
        }
        return new int[]{TYPE_CHILD, -1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int[] where = locate(position);
        if (where[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, where[1]);
        } else if (where[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, where[1]);
        } else {
            onBindChildViewHolder(holder, where[1], where[2]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mOnChildClickListener == null || pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int[] at = locate(pos);
                    mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, at[1], at[2]);
                }
            });
        }
    }

    /** Hears a tap on a child row. */
    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
