/*
 * DiffUtil callback over two lists. The new list is given at construction, and the old list is set
 * later with setOldList, which must happen before the diff runs. Position-based DiffUtil queries
 * are turned into item lookups and passed to the two abstract comparisons.
 */
package com.pelvivel.luck.calendar.app.base.adapter;

import android.support.v7.util.DiffUtil;

import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.List;

public abstract class DiffCallback<Entity> extends DiffUtil.Callback {
    private List<Entity> oldList;
    private List<Entity> newList;



    public DiffCallback(List<Entity> adapterData) {
        this.newList = adapterData;
    }

    @Override
    public int getOldListSize() {
        return CollectionUtils.size(oldList);
    }

    @Override
    public int getNewListSize() {
        return CollectionUtils.size(newList);
    }


    /**
     * Decides whether two items are the same entity; DiffUtil calls isContentTheSame only for
     * pairs where this holds.
     */
    public abstract boolean isItemTheSame(Entity oldItem, Entity newItem);

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return isItemTheSame(getOldItem(oldItemPosition), getNewItem(newItemPosition));
    }

    public abstract boolean isContentTheSame(Entity oldItem, Entity newItem);


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return isContentTheSame(getOldItem(oldItemPosition), getNewItem(newItemPosition));
    }

    /**
     * Throws if setOldList was not called, because oldList is then null.
     */
    public Entity getOldItem(int position) {
        return oldList.get(position);
    }

    public Entity getNewItem(int position) {
        return newList.get(position);
    }


    public void setOldList(List<Entity> oldList) {
        this.oldList = oldList;
    }

    public List<Entity> getNewList() {
        return newList;
    }


}
