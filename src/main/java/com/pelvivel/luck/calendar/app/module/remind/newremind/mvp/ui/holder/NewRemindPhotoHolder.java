/*
 * Displays one photo row of a list: setData loads the given string into imPhoto through Glide with
 * a cross-fade, and clicks on the delete icon go to the holder's inherited click handling.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;

public class NewRemindPhotoHolder extends BaseViewHolder2<String> {


    @BindView(R.id.im_photo)
    ImageView imPhoto;
    @BindView(R.id.im_del)
    ImageView imDel;

    public NewRemindPhotoHolder(View itemView) {
        super(itemView);
        // The listener is registered once at construction, so rebinding the holder to other
        // positions keeps the same listener.
        imDel.setOnClickListener(this);
    }


    @Override
    public void setData(String data, int position) {
        Glide.with(imPhoto)
                .load(data)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imPhoto)
        ;
    }


}
