// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by any registry): only the members this app calls, written from its callers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: optional header and footer rows around the items,
 * item layouts by view type, and taps on child views reported to an OnItemChildClickListener.
 * Subclasses fill a row in {@link #convert}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    private static final int HEADER_VIEW = 0x00000111;
    private static final int FOOTER_VIEW = 0x00000333;

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    private MultiTypeDelegate<T> mMultiTypeDelegate;
    private OnItemChildClickListener mOnItemChildClickListener;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Fills one item row. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getItemCount() - 1);
        }
        return mFooterLayout.getChildCount() - 1;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Unlike the library, which also counts a load-more row when loading more is on and an
        // empty-view row when the list is empty and an empty view is set, this stub counts only
        // the header, the items and the footer.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        int index = position - getHeaderLayoutCount();
        if (index >= mData.size()) {
            return FOOTER_VIEW;
        }
        return getDefItemViewType(index);
    }

    /** The view type of the item at a data index. */
    protected int getDefItemViewType(int position) {
        if (mMultiTypeDelegate != null) {
            return mMultiTypeDelegate.getDefItemViewType(mData, position);
        }
        return super.getItemViewType(position);
    }

    /** The item layout for a view type. */
    protected int getLayoutIdForType(int viewType) {
        if (mMultiTypeDelegate != null) {
            return mMultiTypeDelegate.getLayoutId(viewType);
        }
        return mLayoutResId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW) {
            view = detach(mHeaderLayout);
        } else if (viewType == FOOTER_VIEW) {
            view = detach(mFooterLayout);
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutIdForType(viewType), parent, false);
        }
        // The library builds the holder as the subclass K through reflection; this stub always
        // makes a plain BaseViewHolder, so an adapter declared with a BaseViewHolder subclass gets
        // a ClassCastException when convert receives it.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.adapter = this;
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW) {
            return;
        }
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    /** Hears taps on the child views that convert registered with addOnClickListener. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
