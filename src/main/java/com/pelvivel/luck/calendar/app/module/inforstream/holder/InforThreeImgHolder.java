/*
 * Renders a stream item with three thumbnails. The constructor binds six views, and bindData sets
 * the title and the time-plus-source line, loads thumbnails 0, 1 and 2 into the three image views
 * in order, and attaches the click handler. The three loads run independently, so one failed image
 * does not block the others. A click opens WebActivity on the https URL and sends two tracking
 * events carrying the item's page.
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

public class InforThreeImgHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_tow)
    ImageView imgTow;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_source_time)
    TextView sourceTime;

    public InforThreeImgHolder(View view) {
        super(view);
        // Binding here makes every view field usable before bindData is called.
        ThirdViewUtils.bindTarget(this, view);
    }

    public void bindData(final InforStream.DataBean data) {
        title.setText(data.getTopic());
        sourceTime.setText(AppTimeUtils.getStringTimeByLong(data.getCtrtime()) + "  " + data.getSource());

        // The list must hold at least three entries, or get(1) or get(2) throws; any entries past
        // the third are ignored.
        Glide.with(itemView.getContext()).load(data.getMiniimg().get(0).getSrc())
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imgOne);

        Glide.with(itemView.getContext()).load(data.getMiniimg().get(1).getSrc())
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imgTow);

        Glide.with(itemView.getContext()).load(data.getMiniimg().get(2).getSrc())
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imgThree);

        // Each bind replaces the listener, so the captured data is always the item currently
        // shown.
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
                // The page is appended to both names, for example page 1 gives
                // "homepage_newslist1".
                BuriedPointClick.click("homepage_newslist" + data.getPage(), "首页_信息流" + data.getPage(), "calendar");
            }
        });

    }
}
