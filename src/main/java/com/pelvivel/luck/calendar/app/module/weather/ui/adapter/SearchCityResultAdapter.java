/*
 * Shows each WeatherCity from a search as a "province-city-district" row and turns a tap into a
 * toggle of that city's selection, which is saved through GreenDaoManager. On a successful save, a
 * newly selected city is posted on EventBus. The host SearchCityActivity then receives a
 * HomeWeatherBean in an Intent extra and finishes. If the save fails, the activity finishes with
 * RESULT_CANCELED instead. The click handler casts the adapter's context to that activity, so the
 * adapter only works inside it.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.events.AddAttentionDistrictEvent;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.SearchCityActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SearchCityResultAdapter extends DiffAdapter<WeatherCity> {

    /**
     * Must be a SearchCityActivity. It supplies the input-method service and is cast to that
     * activity in the row click handler.
     */
    private Context context;

    public SearchCityResultAdapter(List<WeatherCity> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.weather_search_result_list_item;
    }

    @Override
    public BaseHolder<WeatherCity> getHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    public class ViewHolder extends BaseViewHolder2 {
        @BindView(R.id.search_result_item_city_info_name)
        TextView resultCityName;
        @BindView(R.id.ll_city)
        RelativeLayout llCity;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Entry point from the base holder. The item is cast to WeatherCity, so every list element
         * must be one.
         */
        @Override
        public void setData(Object o, int position) {
            WeatherCity item = (WeatherCity) o;
            bindCity(item, position);
        }

        public void bindCity(final WeatherCity city, int position) {
            // Example: province A, city B, district C shows as "A-B-C". A null part appears as the
            // text "null" through string concatenation.
            resultCityName.setText(city.getProvince() + "-" + city.getCity() + "-" + city.getDistrict());
            llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps the previous selection date before toggling, so the failure branch can
                    // read it.
                    long selectDate = city.getSelectDate();
                    int isSelected = city.getIsSelected();
                    // Toggle: a selected city (1) becomes unselected with date 0. Any other value
                    // becomes selected and is stamped with the current epoch milliseconds.
                    if (isSelected == 1) {
                        city.setSelectDate(0);
                        city.setIsSelected(0);
                    } else {
                        city.setSelectDate(new Date().getTime());
                        city.setIsSelected(1);
                    }

                    // The save method takes a list, so the single city is wrapped in a one-element
                    // list.
                    List<WeatherCity> cityList = new ArrayList<>();
                    cityList.add(city);
                    final boolean isSaved = GreenDaoManager.getInstance().setSelectCity(cityList);

                    // Hides any soft keyboard attached to this row's window before the activity
                    // closes.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(itemView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    // Throws ClassCastException if the adapter was created with any other Context.
                    final SearchCityActivity searchCityActivity = (SearchCityActivity) context;

                    // A failed save closes the search with RESULT_CANCELED and no data Intent.
                    if (!isSaved) {
                        searchCityActivity.setResult(Activity.RESULT_CANCELED);
                        searchCityActivity.finish();
                        // Saving failed: undo the selection change
                        if (city.getIsSelected() == 1) {
                            city.setSelectDate(0);
                            city.setIsSelected(0);
                        } else {
                            city.setSelectDate(selectDate);
                            city.setIsSelected(1);
                        }
                    } else {
                        // Only a newly selected city is announced. A deselect posts nothing but
                        // still returns the bean with RESULT_OK.
                        if (city.getIsSelected() == 1) {
                            EventBus.getDefault().post(new AddAttentionDistrictEvent(city));
                        }
                        HomeWeatherBean homeWeatherBean = new HomeWeatherBean();
                        homeWeatherBean.setProvince(city.getProvince());
                        homeWeatherBean.setWeatherCity1(city.getCity());
                        homeWeatherBean.setDistrict(city.getDistrict());
                        // setCity receives the district name, while the city-level name goes to
                        // setWeatherCity1.
                        homeWeatherBean.setCity(city.getDistrict());
                        homeWeatherBean.setDefault(city.getIsDefalut() ==1);
                        homeWeatherBean.setLocation(city.getIsPositioning() ==1);
                        homeWeatherBean.setWeatherCity(city);
                        Intent intent = new Intent();
                        // The bean travels under the extra key "date", so the receiving code must
                        // read that key. putExtra accepts it only because HomeWeatherBean is
                        // Serializable or Parcelable.
                        intent.putExtra("date",homeWeatherBean);
                        searchCityActivity.setResult(Activity.RESULT_OK, intent);
                        searchCityActivity.finish();
                    }
                }
            });
        }
    }

}
