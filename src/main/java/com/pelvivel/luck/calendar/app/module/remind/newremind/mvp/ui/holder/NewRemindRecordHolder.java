/*
 * Shows one recording row: setData turns the entity's stored time string into display text for
 * tvTime and wires the delete icon to the holder's inherited click handling.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.entity.RecordEntity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

public class NewRemindRecordHolder extends BaseViewHolder2<RecordEntity> {

    @BindView(R.id.im_del_record)
    ImageView imDel;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public NewRemindRecordHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(RecordEntity data, int position) {
        String timeStr = data.getTime();
        // A null or empty time is shown unchanged; otherwise it must parse as a long, or
        // Long.valueOf throws NumberFormatException.
        if (!TextUtils.isEmpty(timeStr)){
            timeStr = AppTimeUtils.stringForTime(Long.valueOf(timeStr));
        }
        tvTime.setText(timeStr);
        imDel.setOnClickListener(this);
    }




}
