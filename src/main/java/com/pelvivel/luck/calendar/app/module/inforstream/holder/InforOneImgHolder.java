/*
 * Renders a stream item with one thumbnail. It follows the same flow as the text-only holder: the
 * constructor binds the views, then bindData sets the title and the time-plus-source line, loads
 * the first thumbnail with a cross-fade, and attaches the click handler. A click opens WebActivity
 * on the item's https URL and records two click events tagged with the item's page.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.niuburied.BuridedInfoClick;
import com.pelvivel.niuburied.BuriedPointClick;

public class InforOneImgHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source_time)
    TextView tvSourceTime;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.ll_item)
    LinearLayout llItem;

    public InforOneImgHolder(View view) {
        super(view);
        // Views are bound here so that every field is set before bindData uses it.
        ThirdViewUtils.bindTarget(this, view);
    }

    public void bindData(final InforStream.DataBean data) {
        tvTitle.setText(data.getTopic());
        tvSourceTime.setText(AppTimeUtils.getStringTimeByLong(data.getCtrtime()) + "  " + data.getSource());
        // Only the first entry of the thumbnail list is used; an empty list makes get(0) throw, so
        // the data must carry at least one image.
        Glide.with(itemView.getContext()).load(data.getMiniimg().get(0).getSrc())
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imgOne);


        // Rebinding replaces the listener, so a recycled row always opens its current item.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(itemView.getContext(), WebActivity.class);
                intent.putExtra("url", data.getHttpsurl());
                intent.putExtra("title", "");
                intent.putExtra("more", false);
                intent.putExtra("isNews",true);
                itemView.getContext().startActivity(intent);
                BuridedInfoClick.InforClick("news_list", "新闻点击日志");
                // For example, page 3 produces the event name "homepage_newslist3" and the
                // matching label "首页_信息流3".
                BuriedPointClick.click("homepage_newslist" + data.getPage(), "首页_信息流" + data.getPage(), "calendar");

            }
        });
    }
}
