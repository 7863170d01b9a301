/*
 * Shows four links in a hot-calculation list row. Tapping one opens WebActivity on a fixed page
 * with a matching title, then records a click event tagged with that link's position. The holder
 * is the only click listener for its four text views, and onClick routes each click by view id to
 * jumpToWeb.
 */
package com.pelvivel.luck.calendar.app.module.huangli.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;

public class HotCalculateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView   tv_wealth;
    private TextView   tv_horoscope;
    private TextView   tv_cause;
    private TextView   tv_name;

    public HotCalculateViewHolder(View itemView) {
        super(itemView);
        tv_wealth = itemView.findViewById(R.id.tv_wealth);
        tv_horoscope = itemView.findViewById(R.id.tv_horoscope);
        tv_cause = itemView.findViewById(R.id.tv_cause);
        tv_name = itemView.findViewById(R.id.tv_name);
        // Listeners are attached here so the row is clickable as soon as it is built. Each view
        // looked up above must exist in the row layout, or setOnClickListener is called on a null
        // view.
        initListener();
    }

    public void initListener() {
        tv_wealth.setOnClickListener(this);
        tv_horoscope.setOnClickListener(this);
        tv_cause.setOnClickListener(this);
        tv_name.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String url;
        String title;
        // A click from any other view falls through with no navigation and no event. The cases
        // send nodea "0" to "3" in the order wealth, horoscope, cause, name, so the four links can
        // be told apart in the click events.
        switch (view.getId()) {
            case R.id.tv_wealth:
                title = "财运测算";
                url = "https://fortune.example/yishengcaiyun/index.html?channel=CHANNEL_ID";
                jumpToWeb(title, url);
                new ClickBuriedPoint.Builder().page("old_calendar").mod1(ClickMod1.OLDCALENDAR_HOT)
                        .nodea("0").build();
                break;
            case R.id.tv_horoscope:
                title = "八字合婚";
                url = "https://fortune.example/hehunzhuiwen/index.html?channel=CHANNEL_ID";
                jumpToWeb(title, url);
                new ClickBuriedPoint.Builder().page("old_calendar").mod1(ClickMod1.OLDCALENDAR_HOT)
                        .nodea("1")  .build();
                break;
            case R.id.tv_cause:
                title = "事业评批";
                url = "https://career.example/shiyexiangpi/index?channel=CHANNEL_ID";
                jumpToWeb(title, url);
                new ClickBuriedPoint.Builder().page("old_calendar").mod1(ClickMod1.OLDCALENDAR_HOT)
                        .nodea("2")  .build();
                break;
            case R.id.tv_name:
                title = "姓名格局";
                url = "https://fortune.example/xingmingxiangpi/index.html?channel=CHANNEL_ID";
                jumpToWeb(title, url);
                new ClickBuriedPoint.Builder().page("old_calendar").mod1(ClickMod1.OLDCALENDAR_HOT)
                        .nodea("3")  .build();
                break;
        }
    }

    /**
     * Uses tv_name's Context to start the activity, since all four views sit in the same row. The
     * "more" extra is always true from this holder.
     */
    private void jumpToWeb(String title, String url) {
        Intent intent = new Intent(tv_name.getContext(), WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("more", true);
        tv_name.getContext().startActivity(intent);
    }


}
