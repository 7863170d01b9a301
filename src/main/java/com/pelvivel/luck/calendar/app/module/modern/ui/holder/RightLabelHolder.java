/*
 * Binds a Label to a single text view, showing its text and marking the view selected exactly when
 * the label is chosen, so the layout's selected state can mark the chosen label.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.home.model.entity.Label;

public class RightLabelHolder extends BaseHolder {
    @BindView(R.id.label_txt)
    TextView mLabel;

    @Override
    public void setData(Object data, int position) {
        Label label = (Label) data;
        bindLabel(label,position);
    }

    public void bindLabel(Label label,int position) {
        mLabel.setText(label.getLabel());
        if(label.isChoosed()){
            mLabel.setSelected(true);
        }else{
            mLabel.setSelected(false);
        }
    }

    public RightLabelHolder(View itemView) {
        super(itemView);
    }
}
