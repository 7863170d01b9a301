/*
 * Holds the views of the home weather top section so callers can fill them without repeated
 * lookups. The constructor calls ButterKnife.bind, which fills every @BindView field from
 * contentView through HomeFragmentTopViewHolder_ViewBinding. A missing or wrongly typed view fails
 * there, at construction. The fields are public so callers set text and visibility on them
 * directly.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.LineChartView;

public class HomeFragmentTopViewHolder {

    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.ll_point)
    public LinearLayout llPoint;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tv_ht)
    public TextView tvHt;
    @BindView(R.id.tv_tem)
    public TextView tvTem;
    @BindView(R.id.tv_weather_status)
    public TextView tvWeatherStatus;
    /**
     * The tvS and tvQ fields come in four numbered pairs, bound to ids tv_s1 to tv_s4 and tv_q1 to
     * tv_q4.
     */
    @BindView(R.id.tv_s1)
    public TextView tvS1;
    @BindView(R.id.tv_q1)
    public TextView tvQ1;
    @BindView(R.id.tv_s2)
    public TextView tvS2;
    @BindView(R.id.tv_q2)
    public TextView tvQ2;
    @BindView(R.id.tv_s3)
    public TextView tvS3;
    @BindView(R.id.tv_q3)
    public TextView tvQ3;
    @BindView(R.id.tv_s4)
    public TextView tvS4;
    @BindView(R.id.tv_q4)
    public TextView tvQ4;
    @BindView(R.id.hour_24_tempture)
    public LineChartView hour24Tempture;
    @BindView(R.id.ll_pic)
    public LinearLayout llPic;
    @BindView(R.id.hor_sc)
    public HorizontalScrollView horSc;
    @BindView(R.id.fl_hour24)
    public FrameLayout fl_hour24;
    @BindView(R.id.ll_hour)
    public LinearLayout llHour;
    @BindView(R.id.tv_weather_warning)
    public TextView tvWeatherWarning;
    @BindView(R.id.ll_weather_warning)
    public LinearLayout llWeatherWarning;

    /**
     * contentView must already contain every bound id.
     */
    public HomeFragmentTopViewHolder(View contentView) {
        ButterKnife.bind(this, contentView);
    }

}
