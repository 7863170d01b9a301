/*
 * Holds a row that shows either an error layout or a loading layout. setView shows the error
 * layout and arms the retry button. A click switches to the loading layout and posts a
 * HuangliRefresh on the default EventBus, so that a subscriber can reload.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.huangli.bean.HuangliRefresh;

import org.simple.eventbus.EventBus;

public class HuangliErrorHolder extends RecyclerView.ViewHolder {

    Button button;
    LinearLayout ll_error;
    LinearLayout loading;

    public HuangliErrorHolder(View itemView) {
        super(itemView);
        button = (Button) itemView.findViewById(R.id.bt_replace);
        ll_error = (LinearLayout) itemView.findViewById(R.id.ll_error);
        loading = (LinearLayout) itemView.findViewById(R.id.loading);

    }

    public void setView() {
        loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.setVisibility(View.VISIBLE);
                ll_error.setVisibility(View.INVISIBLE);
                // Removing the listener makes each setView call give a single retry. Further taps
                // post nothing until setView runs again.
                button.setOnClickListener(null);
                EventBus.getDefault().post(new HuangliRefresh());
            }
        });
    }
}
