/*
 * Lays out hot-city chips, each showing a WeatherCity district name with a current-location icon
 * and a selected or default background. A tap is handled the same way as in the search results:
 * toggle the selection, save it via GreenDaoManager, hide the keyboard, and finish the host
 * SearchCityActivity with either a HomeWeatherBean result or RESULT_CANCELED. Unlike the result
 * list, the chip is restyled at once on tap and a click event is recorded when selecting. The
 * shared context field is also nulled once the activity finishes, so any later tap on this adapter
 * does nothing.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.events.AddAttentionDistrictEvent;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.SearchCityActivity;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SearchHotCityAdapter extends DiffAdapter<WeatherCity> {

    /**
     * Shared by every holder of this adapter. It is set to null after the first completed tap,
     * which makes every later click handler return early. While non-null it must be a
     * SearchCityActivity.
     */
    private Context context;

    public SearchHotCityAdapter(List<WeatherCity> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.weather_search_hot_city_item;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new SearchCityHolder(v);
    }


    public class SearchCityHolder extends BaseViewHolder2 {

        @BindView(R.id.weather_hot_item_city_name)
        TextView cityName;
        @BindView(R.id.weather_hot_item_city_current_icon)
        ImageView cityCurrent;
        @BindView(R.id.ll_hotCity)
        LinearLayout ll_hotCity;

        public SearchCityHolder(View convertView) {
            super(convertView);
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public void setData(Object o, int position) {
            WeatherCity item = (WeatherCity) o;
            bindCity(item, position);
        }

        @SuppressLint("ResourceAsColor")
        public void bindCity(final WeatherCity city, int position) {
            // Chips show only the district name, unlike the province-city-district text in the
            // search results.
            cityName.setText(city.getDistrict());
            // The location icon appears only when isPositioning is exactly 1. Any other value
            // hides it without reserving space.
            if (city.getIsPositioning() == 1) {
                cityCurrent.setVisibility(View.VISIBLE);
            } else {
                cityCurrent.setVisibility(View.GONE);
            }

            // Both branches set the background and the text color, so a recycled view never keeps
            // the previous city's styling.
            if (city.getIsSelected() == 1) {
                ll_hotCity.setBackgroundResource(R.drawable.weather_search_city_hot_item_shape_selected);
                cityName.setTextColor(Color.WHITE);
            } else {
                cityName.setTextColor(Color.parseColor("#666666"));
                ll_hotCity.setBackgroundResource(R.drawable.weather_search_city_hot_item_shape_default);
            }

            ll_hotCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops here once an earlier tap on any chip has finished the activity and
                    // cleared context.
                    if (context == null) return;
                    // Detaches the listener first, so repeated taps on this chip are ignored until
                    // bindCity runs for it again.
                    ll_hotCity.setOnClickListener(null);
                    // The previous date is kept for the failure branch below.
                    long selectDate = city.getSelectDate();
                    int isSelected = city.getIsSelected();
                    // Example: a chip with isSelected 1 goes to 0 with date 0 and the grey default
                    // style. Otherwise it goes to 1 with the current epoch milliseconds and white
                    // text on the selected background.
                    if (isSelected == 1) {
                        city.setIsSelected(0);
                        city.setSelectDate(0);
                        ll_hotCity.setBackgroundResource(R.drawable.weather_search_city_hot_item_shape_default);
                        cityName.setTextColor(Color.parseColor("#666666"));
                    } else {
                        //添加城市-热门城市
                        BuriedPointClick.click("addcity_hotcity", "添加城市_热门城市", "addcity");
                        // The click event above is recorded only on selecting, not on deselecting.
                        city.setIsSelected(1);
                        city.setSelectDate(new Date().getTime());
                        ll_hotCity.setBackgroundResource(R.drawable.weather_search_city_hot_item_shape_selected);
                        cityName.setTextColor(Color.WHITE);
                    }

                    List<WeatherCity> cityList = new ArrayList<>();
                    cityList.add(city);
                    // The save method takes a list, so the single city is wrapped in a one-element
                    // list.
                    boolean isSaved = GreenDaoManager.getInstance().setSelectCity(cityList);
                    // The input-method service comes from the application context rather than the
                    // adapter's context.
                    InputMethodManager imm = (InputMethodManager) MainApp.getContext().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(itemView.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Cast while context is still set. It throws ClassCastException if the adapter
                    // was built with any other Context.
                    final SearchCityActivity searchCityActivity = (SearchCityActivity) context;
                    if (!isSaved) {
                        searchCityActivity.setResult(Activity.RESULT_CANCELED);
                        searchCityActivity.finish();
                        // Nulling context here disables every chip of this adapter, not just this
                        // one, through the check at the top of the handler.
                        context=null;
                        // Saving failed: undo the selection change
                        if (city.getIsSelected() == 1) {
                            city.setSelectDate(0);
                            city.setIsSelected(0);
                        } else {
                            city.setSelectDate(selectDate);
                            city.setIsSelected(1);
                        }
                    } else {
                        // Only a selection posts AddAttentionDistrictEvent. A deselect still
                        // returns a bean with RESULT_OK.
                        if (city.getIsSelected() == 1) {
                            EventBus.getDefault().post(new AddAttentionDistrictEvent(city));
                        }
                        HomeWeatherBean homeWeatherBean = new HomeWeatherBean();
                        homeWeatherBean.setProvince(city.getProvince());
                        homeWeatherBean.setWeatherCity1(city.getCity());
                        homeWeatherBean.setDistrict(city.getDistrict());
                        // As in the search-result adapter, the district name fills both district
                        // and city, while the city-level name goes to setWeatherCity1.
                        homeWeatherBean.setCity(city.getDistrict());
                        homeWeatherBean.setDefault(city.getIsDefalut() ==1);
                        homeWeatherBean.setLocation(city.getIsPositioning() ==1);
                        homeWeatherBean.setWeatherCity(city);
                        Intent intent = new Intent();
                        // Sent under the extra key "date", which the receiving side must read.
                        intent.putExtra("date",homeWeatherBean);
                        ((SearchCityActivity) context).setResult(Activity.RESULT_OK, intent);
                        ((SearchCityActivity) context).finish();
                        // Cleared only after the result is set and the activity finished, because
                        // the casts just above need context to still be set.
                        context=null;
                    }
                }
            });
        }
    }


}
