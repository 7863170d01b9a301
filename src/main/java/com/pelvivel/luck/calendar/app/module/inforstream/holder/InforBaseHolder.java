/*
 * A RecyclerView holder that only wraps the given item view and binds nothing.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class InforBaseHolder extends RecyclerView.ViewHolder {
    public InforBaseHolder(View view) {
        super(view);
    }
}
