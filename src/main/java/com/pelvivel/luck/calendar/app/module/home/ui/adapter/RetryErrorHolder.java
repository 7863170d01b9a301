/*
 * Holds an error and loading row. showErrorView hides the loading layout, shows the error layout
 * and arms the retry button. A click switches back to loading and posts a Refresh event on the
 * default EventBus, so that a subscriber can reload the data.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.home.model.entity.Refresh;

import org.simple.eventbus.EventBus;

class RetryErrorHolder extends RecyclerView.ViewHolder {

    Button replaceButton;
    LinearLayout errorLayout;
    LinearLayout loadingLayout;

    public RetryErrorHolder(View view) {
        super(view);
        // itemView is the field that super(view) sets, so these lookups search the view passed in.
        replaceButton = (Button) itemView.findViewById(R.id.bt_replace);
        errorLayout = (LinearLayout) itemView.findViewById(R.id.ll_error);
        loadingLayout = (LinearLayout) itemView.findViewById(R.id.loading);
    }

    public void showErrorView() {
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        replaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.INVISIBLE);
                // The listener is removed before posting, so only one Refresh is sent per
                // showErrorView call, even if the user taps again.
                replaceButton.setOnClickListener(null);
                EventBus.getDefault().post(new Refresh());
            }
        });
    }
}
