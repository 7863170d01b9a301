/*
 * A bare RecyclerView holder that keeps only the item view and adds no bindings or state.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CalendarHolder extends RecyclerView.ViewHolder {


    public CalendarHolder(View itemView) {
        super(itemView);
    }

}
