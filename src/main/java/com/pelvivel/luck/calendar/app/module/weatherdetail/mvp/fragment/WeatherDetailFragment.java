/*
 * Fragment that shows one weather detail page: current conditions in text and icon views, plus an
 * hourly strip in a ViewPagerIndicator. initData reads the page index, a RealTimeWeatherBean and a
 * DayWeatherBean list from the arguments, registers three broadcast receivers and then fills the
 * views. onCreateView binds the views with ButterKnife. onDestroyView unregisters the receivers
 * and releases the bindings.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.IPresenter;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.AppBaseFragment;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailFragment<P extends IPresenter> extends AppBaseFragment<P> {
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather_status)
    TextView tvWeatherStatus;
    @BindView(R.id.tv_q1)
    TextView tvQ1;
    @BindView(R.id.tv_q2)
    TextView tvQ2;
    @BindView(R.id.tv_q3)
    TextView tvQ3;
    @BindView(R.id.tv_q4)
    TextView tvQ4;
    @BindView(R.id.vp_hourtem)
    ViewPagerIndicator vpHourtem;
    Unbinder unbinder;
    /**
     * Page index from the arguments; chooses which slice of dayWeatherList the strip shows.
     */
    private int index;
    private ArrayList<DayWeatherBean> dayWeatherList;
    private RealTimeWeatherBean realTimeWeather;

    private BroadcastReceiver hourlyReceiver;
    private BroadcastReceiver realTimeReceiver;
    private BroadcastReceiver indexReceiver;

    private void refreshHourlyList() {
        // Skipped while the fragment is not attached to its host.
        if (!isAdded()) {
            return;
        }
        // WeatherUtils picks this page's entries from the full list using index; setContent then
        // rebuilds the strip and scrolls to its first item.
        List<DayWeatherBean> hourList = WeatherUtils.getWeatherListByIndex(dayWeatherList, index);
        vpHourtem.setContent(hourList);
    }

    private void refreshRealTimeViews() {
        if (realTimeWeather == null || !isAdded()) {
            return;
        }
        tvQ3.setText("湿  度:" + realTimeWeather.getHumidityDesc() + "%");
        tvQ4.setText("紫外线:" + realTimeWeather.getUltravioletDesc());
        tvQ2.setText(realTimeWeather.getWindDirectionDesc() + ":" + realTimeWeather.getWindSpeedDesc());
        // The air text is written only when both the air quality object and its AQI exist. The
        // value is rounded, so 57.6 is shown as 58.
        if (realTimeWeather.getAir_quality() != null && realTimeWeather.getAir_quality().getAqi() != null) {
            tvQ1.setText("空气" + realTimeWeather.getApiDesc() + ":" + (int) Math.round(realTimeWeather.getAir_quality().getAqi().getChn()));
        }
        tvWeatherStatus.setText(realTimeWeather.getWeatherDesc());
        // Only the first id in the returned array is used as the icon background.
        int[] instance = WeatherUtils.getWeatherImgID(realTimeWeather.getSkycon());
        ivWeather.setBackgroundResource(instance[0]);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // The fragment must be created with arguments; the index defaults to 0 when the key is
        // absent.
        index = getArguments().getInt("index", 0);
        IntentFilter hourFilter = new IntentFilter("com.pelvivel.weather.app.get24hour");
        IntentFilter currentFilter = new IntentFilter("com.pelvivel.weather.app.realtime.weather");
        IntentFilter indexFilter = new IntentFilter("com.pelvivel.weather.app.realtime.weather.getindex");
        getContext().registerReceiver(hourlyReceiver, hourFilter);
        getContext().registerReceiver(realTimeReceiver, currentFilter);
        getContext().registerReceiver(indexReceiver, indexFilter);
        // Views are refreshed right after each field is read, so initData must run after
        // onCreateView has bound them.
        realTimeWeather = getArguments().getParcelable("bean");
        refreshRealTimeViews();
        dayWeatherList = (ArrayList<DayWeatherBean>) getArguments().getSerializable("list72");
        refreshHourlyList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super inflates the layout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void setupView(View rootView) {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each receiver is unregistered only if its field is non-null.
        if (hourlyReceiver != null) {
            getContext().unregisterReceiver(hourlyReceiver);
        }
        if (realTimeReceiver != null) {
            getContext().unregisterReceiver(realTimeReceiver);
        }
        if (indexReceiver != null) {
            getContext().unregisterReceiver(indexReceiver);
        }
        // Unbinding twice throws, so this must run once per bound view.
        unbinder.unbind();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
