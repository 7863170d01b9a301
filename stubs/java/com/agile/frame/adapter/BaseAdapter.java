// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agile.frame.holder.BaseHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list: each row is inflated from getLayoutId(viewType), wrapped by
 * getHolder and given its item; a tap on a row goes to the OnRecyclerViewItemClickListener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public BaseAdapter(List<T> infos) {
        super();
        this.mInfos = infos;
    }

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onViewClick(View view, int position) {
                if (mOnItemClickListener != null && mInfos.size() > 0) {
                    mOnItemClickListener.onItemClick(view, viewType, mInfos.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    public List<T> getInfos() {
        return mInfos;
    }

    public T getItem(int position) {
        return mInfos == null ? null : mInfos.get(position);
    }

    public abstract BaseHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutId(int viewType);

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
