/*
 * Wraps one RecyclerView, set through the chainable with call, and reports its vertical scroll
 * offset. with must run before getScrollY, or the field is null.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.support.v7.widget.RecyclerView;

/**
 * Reads how far a RecyclerView has been scrolled.
 */
public class RecyclerViewUtils {

    private RecyclerView recyclerView;

    public RecyclerViewUtils with(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public int getScrollY() {
        return recyclerView.computeVerticalScrollOffset();
    }
}
