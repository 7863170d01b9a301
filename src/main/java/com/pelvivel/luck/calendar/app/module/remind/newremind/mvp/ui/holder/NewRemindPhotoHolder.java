package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.c.a.c.d.c.c_2;
import com.c.a.e_2;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;

/**
 * Shows one photo item from its path or URL string, with a delete button whose clicks are handled
 * by the holder itself.
 */
public class NewRemindPhotoHolder extends BaseViewHolder2<String> {


    @BindView(R.id.im_photo)
    ImageView imPhoto;
    @BindView(R.id.im_del)
    ImageView imDel;

    public NewRemindPhotoHolder(View itemView) {
        super(itemView);
        // The listener is set once here because the delete button does not change with the bound
        // data.
        imDel.setOnClickListener(this);
    }


    @Override
    public void setData(String data, int position) {
        e_2.a(imPhoto)
                .load_4(data)
                .transition(new c_2().d())
                .into(imPhoto)
        ;
    }


}
