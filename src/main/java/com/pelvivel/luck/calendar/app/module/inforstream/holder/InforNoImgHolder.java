/*
 * Renders a text-only stream item. The constructor binds the annotated views into the fields, and
 * bindData then fills the title and a time-plus-source line and attaches a click handler to the
 * item row. A click opens WebActivity with the item's https URL and sends two click-tracking
 * events, the second keyed by the item's page value.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.niuburied.BuridedInfoClick;
import com.pelvivel.niuburied.BuriedPointClick;

public class InforNoImgHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source_time)
    TextView tvSourceTime;
    @BindView(R.id.ll_item)
    LinearLayout llItem;

    public InforNoImgHolder(View view) {
        super(view);
        // Binding must happen here, before any bindData call, or the annotated view fields are
        // still null.
        ThirdViewUtils.bindTarget(this, view);
    }

    public void bindData(final InforStream.DataBean data) {
        tvTitle.setText(data.getTopic());
        // Time text and source are joined with two spaces; a null source appears as the text
        // "null" through string concatenation.
        tvSourceTime.setText(AppTimeUtils.getStringTimeByLong(data.getCtrtime()) + "  " + data.getSource());

        // Each bind sets a new listener that replaces the old one, so a recycled holder opens the
        // URL of the item it currently shows.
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
                // The page value is appended to both event names; for example, page 2 yields
                // "homepage_newslist2".
                BuriedPointClick.click("homepage_newslist" + data.getPage(), "首页_信息流" + data.getPage(), "calendar");
            }
        });
    }
}
