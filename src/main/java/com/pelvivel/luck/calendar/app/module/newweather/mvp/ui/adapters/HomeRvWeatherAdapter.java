/*
 * Drives a multi-type RecyclerView of weather sections from DayWeatherBean items. Each item's
 * getItemType picks a registered layout, and convert fills it. The sections are daily forecast
 * rows, an air quality card with an expand arrow, a LivingAdapter grid, a CesuanAdapter grid and a
 * sunrise/sunset arc. Both the arc progress and the time-to-sunset text compare the sunrise and
 * sunset strings with the device's current hour and minute. All three times go through
 * TimeUtils.convertMillisecond with pattern HH:mm.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.SunriseView;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.luck.calendar.app.widget.CircleScaleProgressView;
import com.pelvivel.luck.calendar.app.widget.GridViewInRecycleView;

import java.util.Calendar;
import java.util.List;

public class HomeRvWeatherAdapter extends BaseMultiItemQuickAdapter<DayWeatherBean, BaseViewHolder> {
    /**
     * Holds only the most recently bound air quality view. It is overwritten each time a type 2
     * row that has an AQI is bound.
     */
    private CircleScaleProgressView cpview;
    public HomeRvWeatherAdapter(List<DayWeatherBean> data) {
        super(data);
        // Type ids 0, 2, 3, 4 and 5 are registered; no layout is registered for 1. convert handles
        // only these five ids.
        addItemType(0,R.layout.vp_rv_weather_item);
        addItemType(2,R.layout.fragment_home_air);
        addItemType(3,R.layout.fragment_home_bottom);
        addItemType(4,R.layout.fragment_home_cesuan);
        addItemType(5,R.layout.sunrise_and_sunset);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayWeatherBean item) {
        switch (item.getItemType()){
            case 0:
                helper.setText(R.id.tv_date,item.getDate());
                helper.setText(R.id.tv_dateinfo,item.getDateInfo());
                helper.setText(R.id.tv_weather,item.getSkycon());
                helper.setImageResource(R.id.iv_weather,item.getWeatherImg());
                // The maximum comes first, then the minimum; each is followed by the R.string.du
                // text, and the two are joined by "~".
                helper.setText(R.id.tv_wendu,item.getTemperatureMax()+mContext.getResources().getString(R.string.du)+"~"+item.getTemperatureMin()+mContext.getResources().getString(R.string.du));
                // The hint shows only when getCanClick() is 1. Any other value hides it, so
                // recycled rows are reset.
                helper.setVisible(R.id.tv_canClick,item.getCanClick() == 1);
                helper.addOnClickListener(R.id.ll_item);
                break;
            case 2:
                RealTimeWeatherBean realTimeWeatherBean = item.getRealWeather();
                if (realTimeWeatherBean != null) {
                    // setValue is called only when both the air quality block and its AQI are
                    // present. The proposal text needs only the air quality block.
                    if (realTimeWeatherBean.getAir_quality() != null && realTimeWeatherBean.getAir_quality().getAqi() != null) {
                        cpview = (CircleScaleProgressView) helper.getView(R.id.cpview);
                        cpview.setValue((float) realTimeWeatherBean.getAir_quality().getAqi().getChn());
                    }
                    if (realTimeWeatherBean.getAir_quality() != null) {
                        helper.setText(R.id.tv_mainTitle, realTimeWeatherBean.getAir_quality().getProposal());
                    }
                }
                ImageView imageView = (ImageView) helper.getView(R.id.iv_expands);
                // isClose true shows the down arrow and false shows the up arrow. Clicks on
                // ll_expands and ll_air reach the adapter's child click listener.
                if (item.isClose()) {
                    imageView.setImageResource(R.mipmap.arrow_down);
                } else {
                    imageView.setImageResource(R.mipmap.arrow_up);
                }
                helper.addOnClickListener(R.id.ll_expands);
                helper.addOnClickListener(R.id.ll_air);
                break;
            case 3:
                GridViewInRecycleView gridView = (GridViewInRecycleView) helper.getView(R.id.gv_living);
                // A new grid adapter is set only for a non-empty list; otherwise the grid is
                // cleared.
                if (!G.isListNullOrEmpty(item.getList())) {
                    gridView.setAdapter(new LivingAdapter(item.getList(), item.isHasCesuan(), mContext));
                } else {
                    gridView.setAdapter(null);
                }
                LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_living);
                // When a cesuan section is present, the living block uses hour_weather_bg_top;
                // otherwise it uses hour_weather_bg_24. The cesuan block below mirrors this with
                // hour_weather_bg_bottom.
                if (item.isHasCesuan()) {
                    linearLayout.setBackgroundResource(R.drawable.hour_weather_bg_top);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.hour_weather_bg_24);
                }
                break;
            case 4:
                GridViewInRecycleView cesuanGridView = (GridViewInRecycleView) helper.getView(R.id.gv_cesuan);
                if (!G.isListNullOrEmpty(item.getCesuanlist())) {
                    // The new CesuanAdapter receives this item's isHasLiving flag. A null or empty
                    // list clears the grid instead.
                    cesuanGridView.setAdapter(new CesuanAdapter(item.getCesuanlist(), item.isHasLiving(), mContext));
                } else {
                    cesuanGridView.setAdapter(null);
                }
                LinearLayout cesuanLayout = (LinearLayout) helper.getView(R.id.ll_cesuan);
                if (item.isHasLiving()) {
                    cesuanLayout.setBackgroundResource(R.drawable.hour_weather_bg_bottom);
                } else {
                    cesuanLayout.setBackgroundResource(R.drawable.hour_weather_bg_24);
                }
                break;
            case 5:
                SunriseView sunriseView = (SunriseView) helper.getView(R.id.weather_sun_rise);
                // Both times are parsed with HH:mm. getSunriseAndSunsetBean() must be non-null for
                // a type 5 item, or these calls throw.
                long sunriseMilliSeconds = TimeUtils.convertMillisecond(item.getSunriseAndSunsetBean().getSunrise(),"HH:mm");
                long sunsetMilliSeconds = TimeUtils.convertMillisecond(item.getSunriseAndSunsetBean().getSunset(),"HH:mm");
                helper.setText(R.id.weather_from_sunset,
                        sunDownDuration(item.getSunriseAndSunsetBean().getSunrise(), item.getSunriseAndSunsetBean().getSunset()));
                helper.setText(R.id.weather_sunrise_up,item.getSunriseAndSunsetBean().getSunrise());
                helper.setText(R.id.weather_sunrise_down,item.getSunriseAndSunsetBean().getSunset());
                Calendar calendar = Calendar.getInstance();
                //当前系统时间
                String time = calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE);
                long currentTimeMillibSeconds =TimeUtils.convertMillisecond(time,"HH:mm");
                // Before sunrise the arc sits at 0, and after sunset it sits at 1. Otherwise
                // progress is the elapsed share of daylight: sunrise 06:00, sunset 18:00 and now
                // 12:00 give 6/12 = 0.5. A current time equal to sunrise or sunset falls into the
                // last branch and yields 0 or 1.
                if(currentTimeMillibSeconds<sunriseMilliSeconds){
                    //初始位置
                    sunriseView.setProgress(0);
                }else if (currentTimeMillibSeconds>sunsetMilliSeconds) {
                    //日落位置
                    sunriseView.setProgress(1);
                }else {
                    //计算currentTimeMillibSeconds在sunriseMilliSeconds 和 sunsetMilliSeconds 之间的位置
                    float currentProgress = (currentTimeMillibSeconds - (float) sunriseMilliSeconds) / (sunsetMilliSeconds - (float) sunriseMilliSeconds);
                    sunriseView.setProgress(currentProgress);
                }
                break;
        }
    }




    /**
     * 距日落的剩余时长；日出前或日落后返回已下山
     */
    private String sunDownDuration(String sunriseTime, String sunsetTime) {
        // Reads the clock separately from the type 5 branch of convert. Near a minute boundary,
        // the text and the arc can therefore use different minutes.
        long sunriseTimeMilliSeconds = TimeUtils.convertMillisecond(sunriseTime,"HH:mm");
        long sunsetTimeMilliSeconds = TimeUtils.convertMillisecond(sunsetTime,"HH:mm");
        Calendar calendar = Calendar.getInstance();
        //当前系统时间
        String time = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
        //转换毫秒
        long currentTimeMillibSeconds = TimeUtils.convertMillisecond(time, "HH:mm");
        //当前时间小于日出时间，太阳落山了
        if (currentTimeMillibSeconds < sunriseTimeMilliSeconds) {
            return "太阳已下山";
        }
        if (currentTimeMillibSeconds > sunsetTimeMilliSeconds) {
            //当前时间大于日落时间，太阳落山了
            return "太阳已下山";
        }
        //日落时间和当前时间的差值
        long durationInMinutes = (sunsetTimeMilliSeconds - currentTimeMillibSeconds) / (60 * 1000);
        //差值转小时单位
        long hours = durationInMinutes / 60;
        //求余数
        long mientes = durationInMinutes % 60;
        // Remaining minutes are truncated, then split into hours and minutes. For example, sunset
        // 18:30 at 16:05 gives 145 minutes, shown as 2小时25分. At exactly sunset the result is
        // 0小时0分.
        return "距日落时间：" + hours + "小时" + mientes + "分";

    }
}
