package com.pelvivel.luck.calendar.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.utils.DisplayUtil;
import com.pelvivel.luck.calendar.app.utils.CollectionUtils;

import java.util.List;

/**
 * The hourly strip of one weather detail page (layout id vp_hourtem): a horizontal row of
 * hour_wendu_item cells, each with the hour, the weather icon and the temperature. Six cells fit
 * the screen width less 40dp; the "现在" cell is highlighted.
 */
public class DetailViewPagerIndicator extends HorizontalScrollView {

    private final LinearLayout container;

    public DetailViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Rebuilds the row from the list and scrolls back to its start. A null or empty list leaves
     * the row empty.
     */
    public void setContent(List<DayWeatherBean> dayList) {
        container.removeAllViews();
        if (!CollectionUtils.isListNullOrEmpty(dayList)) {
            int realWidth = DisplayUtil.getWidthPixels(getContext()) - DisplayUtil.dp2px(getContext(), 40.0F);
            int itemWidth = realWidth / 6;
            for (DayWeatherBean bean : dayList) {
                container.addView(createItemView(bean), new LinearLayout.LayoutParams(itemWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        scrollTo(0, 0);
    }

    private View createItemView(DayWeatherBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hour_wendu_item, container, false);
        TextView tvHour = (TextView) view.findViewById(R.id.tv_hour);
        ImageView ivWeather = (ImageView) view.findViewById(R.id.iv_weather);
        TextView tvWendu = (TextView) view.findViewById(R.id.tv_wendu);
        if ("现在".equals(bean.getDate())) {
            tvHour.setTextColor(getResources().getColor(R.color.nowColor));
        } else {
            tvHour.setTextColor(getResources().getColor(R.color.white));
        }
        tvHour.setText(bean.getDate());
        if (bean.getWeatherImg() != 0) {
            ivWeather.setBackgroundResource(bean.getWeatherImg());
        }
        tvWendu.setText(bean.getValue() + getResources().getString(R.string.du));
        return view;
    }
}
