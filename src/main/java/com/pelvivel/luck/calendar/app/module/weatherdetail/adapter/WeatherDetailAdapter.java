/*
 * Turns a list of WeatherDetailData into ViewPager pages, one page per list entry. instantiateItem
 * inflates the detail layout, fills it through bindPage and adds it to the container. The page
 * view is also returned as the key object, so isViewFromObject can compare by identity and
 * destroyItem can remove it directly. Page 0 reads wind, humidity, AQI, UV and sky from the
 * real-time reading, and writes live values into the "现在" entry of the forecast list. Every other
 * page reads the same fields from its day bean, and all pages then get a temperature range and a
 * tip label.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.module.weatherdetail.entity.WeatherDetailData;
import com.pelvivel.luck.calendar.app.widget.DetailViewPagerIndicator;

import java.util.List;

public class WeatherDetailAdapter extends PagerAdapter {
    /**
     * The caller's list is kept by reference, and each pager position indexes into it directly.
     */
    private List<WeatherDetailData> items;
    private Context context;

    /**
     * A new holder is built for every bound page, and ButterKnife.bind fills its annotated fields
     * from that page's view.
     */
    static class ViewHolder {
        @BindView(R.id.iv_weather)
        ImageView ivWeather;
        @BindView(R.id.tv_weather_status)
        TextView tvWeatherStatus;
        @BindView(R.id.tv_wendu)
        TextView tvWendu;
        @BindView(R.id.tv_s1)
        TextView tvS1;
        @BindView(R.id.tv_s2)
        TextView tvS2;
        @BindView(R.id.tv_q1)
        TextView tvQ1;
        @BindView(R.id.tv_q2)
        TextView tvQ2;
        @BindView(R.id.tv_s3)
        TextView tvS3;
        @BindView(R.id.tv_s4)
        TextView tvS4;
        @BindView(R.id.tv_q3)
        TextView tvQ3;
        @BindView(R.id.tv_q4)
        TextView tvQ4;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.vp_hourtem)
        DetailViewPagerIndicator vpHourtem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public WeatherDetailAdapter(List<WeatherDetailData> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages, so the pager never calls
        // instantiateItem.
        if (items != null && items.size() != 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with no parent; the container receives it only after it has been
        // filled.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_weather_detail, null);
        bindPage(view, position);
        container.addView(view);
        return view;
    }

    /**
     * 加载界面
     */
    public void bindPage(View view, int position) {
        ViewHolder viewHolder = new ViewHolder(view);
        // position must be below items.size(), and the entry at that position must be non-null.
        WeatherDetailData data= items.get(position);

        // Pages other than 0 read this bean's wind and ultraviolet data without checks, so it must
        // be set for them. Page 0 accepts a null value and then skips only the temperature line.
        DayWeatherBean mDay=data.getCurrentDay();

        if (position == 0) {
            RealTimeWeatherBean mRealTimeWeather= data.getRealTimeWeather();
            // When there is no real-time reading, page 0 leaves these views and the hourly strip
            // at their layout defaults.
            if (mRealTimeWeather!=null) {
                viewHolder.tvQ2.setText(mRealTimeWeather.getWindDirectionDesc());                //风向
                // This value already comes as a percentage, so only the sign is appended. Compare
                // the other branch, which scales a fraction.
                viewHolder.tvS3.setText(mRealTimeWeather.getHumidityDesc() + "%");               //相对湿度
                viewHolder.tvS2.setText(WeatherUtils.getwindSpeed(mRealTimeWeather.getWind().getSpeed()));    //风速
                viewHolder.tvS1.setText(mRealTimeWeather.getApiDesc());                          //AQI
                viewHolder.tvS4.setText(mRealTimeWeather.getUltravioletDesc());                  //紫外线
                viewHolder.tvWeatherStatus.setText(mRealTimeWeather.getWeatherDesc());
                viewHolder.ivWeather.setBackgroundResource(mRealTimeWeather.getWeatherImage());
                List<DayWeatherBean> mHourTem = data.getDailyForecasts();
                //用实时数据更新"现在"对应的那一项
                if (!G.isListNullOrEmpty(mHourTem)) {
                    // Only the first entry dated "现在" is refreshed. indexOf finds that same
                    // element, set writes it back at its own index, and break stops the scan.
                    for (DayWeatherBean dayweatherBean : mHourTem) {
                        if (dayweatherBean != null && "现在".equals(dayweatherBean.getDate())) {
                            int j = mHourTem.indexOf(dayweatherBean);
                            // Page 0 takes element [1] of the icon array for its list entry, while
                            // other pages take element [2] for the main icon.
                            dayweatherBean.setWeatherImg(WeatherUtils.getWeatherImgID(mRealTimeWeather.getSkycon())[1]);
                            // Rounded and stored as text; for example, 23.5 becomes 24 and is
                            // stored as "24".
                            dayweatherBean.setValue((int) Math.round(mRealTimeWeather.getTemperature())+"");
                            dayweatherBean.setSkycon(mRealTimeWeather.getSkycon());
                            // The forecast's own aqi value stays unless both air_quality and its
                            // aqi are present.
                            if (mRealTimeWeather.getAir_quality() != null && mRealTimeWeather.getAir_quality().getAqi() != null) {
                                dayweatherBean.setAqi(mRealTimeWeather.getAir_quality().getAqi().getChn());
                            }
                            mHourTem.set(j, dayweatherBean);
                            break;
                        }
                    }
                }
                // The list goes to the strip even if it is null or empty.
                viewHolder.vpHourtem.setContent(mHourTem);
            }

        } else {
            G.look("WeatherDetailAdapter instantiateItem->else=");
            viewHolder.vpHourtem.setContent(data.getDailyForecasts());

            viewHolder.tvS1.setText(WeatherUtils.getWeatherAqi(mDay.getAqi()));
            viewHolder.tvS2.setText(WeatherUtils.getwindSpeed(mDay.getWind().getSpeed())); //风速
            // Humidity arrives as a fraction; for example, 0.634 × 100 = 63.4, which rounds to 63
            // and shows "63%".
            viewHolder.tvS3.setText((int) Math.round(mDay.getHumidity() * 100.0) + "%");  //相对湿度
            viewHolder.tvS4.setText(mDay.getUltraviolet().getDesc());  //紫外线
            viewHolder.tvQ2.setText(WeatherUtils.getWindDirection(mDay.getWind().getDirection()));  //风向
            viewHolder.tvWeatherStatus.setText(mDay.getSkycon());

            G.look("bean.getSkyEn()="+mDay.getSkyEn());
            // Without a sky code, the icon background keeps its layout default.
            if(mDay.getSkyEn()!=null){
                viewHolder.ivWeather.setBackgroundResource(WeatherUtils.getWeatherImgID(mDay.getSkyEn())[2]);

            }

        }

        if (mDay!=null) {
            // For example, a minimum of 18 and a maximum of 26 give "18~26", followed by the
            // R.string.du text.
            String temp = mDay.getTemperatureMin() + "~" + mDay.getTemperatureMax() + context.getResources().getString(R.string.du);
            viewHolder.tvWendu.setText(temp);
        }

        bindTips(viewHolder, position);
    }

    private void bindTips(ViewHolder viewHolder, int position) {
        // Positions above 2 match no case, so tvTips keeps whatever the layout sets.
        switch (position) {
            case 0:
                viewHolder.tvTips.setText("未来24小时天气");
                break;
            case 1:
                viewHolder.tvTips.setText("明天24小时天气");
                break;
            case 2:
                viewHolder.tvTips.setText("后天24小时天气");
                break;
        }
    }
}
