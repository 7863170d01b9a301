/*
 * Adapter whose list is replaced in one of two ways. setData redraws everything. setList runs
 * DiffUtil against the current list and dispatches only the computed inserts, removals, moves and
 * changes. Each path copies the new items into the adapter's own list rather than keeping the
 * caller's list.
 */
package com.pelvivel.luck.calendar.app.base.adapter;

import android.support.v7.util.DiffUtil;

import com.agile.frame.adapter.BaseAdapter;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.List;

public abstract class DiffAdapter<T>  extends BaseAdapter<T> {

    public DiffAdapter(List<T> infos) {
        super(infos);
    }

    /**
     * Replaces the contents with no diff, so every row is rebound.
     */
    public void setData(List<T> infos) {
        mInfos.clear();
        mInfos.addAll(infos);
        notifyDataSetChanged();
    }


    /**
     * Uses reference equality for both identity and content, so an item counts as unchanged only
     * if the same object is in both lists; equal but distinct objects show as removed and
     * inserted.
     */
    public void setList(List<T> adapterData) {
        setList(new DiffCallback<T>(adapterData) {
            @Override
            public boolean isItemTheSame(T oldItem, T newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean isContentTheSame(T oldItem, T newItem) {
                return oldItem == newItem;
            }
        });
    }


    public void setList(DiffCallback<T> callback) {
        List<T> oldList = getInfos();
        callback.setOldList(oldList);
        // The diff runs on the calling thread with move detection on, and it is computed before
        // the list contents are replaced.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, true);
        setList(oldList, callback.getNewList(), result);
    }

    public void setList(List<T> newList, DiffUtil.DiffResult result) {
        setList(getInfos(), newList, result);
    }

    /**
     * Contents are swapped before dispatch so the adapter already reports the new items when
     * notifications run. A null or empty new list leaves the adapter empty.
     */
    private void setList(List<T> oldList, List<T> adapterData, DiffUtil.DiffResult result) {
        oldList.clear();
        if (!CollectionUtils.isEmpty(adapterData)) {
            oldList.addAll(adapterData);
        }
        result.dispatchUpdatesTo(this);
    }


}
