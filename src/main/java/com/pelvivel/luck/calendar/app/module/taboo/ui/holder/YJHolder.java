/*
 * Shows one YJEntity as a key and value pair, coloring the key by the flag passed when the holder
 * is built.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.taboo.model.entity.YJEntity;

public class YJHolder extends BaseHolder<YJEntity> {

    @BindView(R.id.key_message)
    TextView keyMessage;
    @BindView(R.id.value_message)
    TextView valueMessage;
    /**
     * Set once in the constructor, so every item this holder binds uses the same key color.
     */
    boolean positive;

    @Override
    public void setData(YJEntity data, int position) {
        bind(data, position);
    }

    public YJHolder(View itemView, boolean positive) {
        super(itemView);
        this.positive = positive;
    }

    public void bind(YJEntity item, int position) {
        keyMessage.setText(item.getYjkey());
        valueMessage.setText(item.getYijivalue());
        // True selects color_24A44F, false selects color_D92B2B; the value text keeps its layout
        // color.
        keyMessage.setTextColor(itemView.getContext().getResources().getColor(positive ? R.color.color_24A44F : R.color.color_D92B2B));
    }
}
