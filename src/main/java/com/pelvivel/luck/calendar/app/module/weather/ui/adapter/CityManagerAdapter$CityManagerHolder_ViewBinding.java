/*
 * Binds the ten views of a city-manager list row into the fields of a CityManagerHolder, and
 * clears them again on unbind. The constructor looks up every view by id in the row and stores it
 * in the holder. unbind() nulls the same fields and can run only once per binding.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class CityManagerAdapter$CityManagerHolder_ViewBinding implements Unbinder {
    private CityManagerAdapter.CityManagerHolder target;

    /**
     * Each lookup is required. A missing id, or a view of another class, makes Utils throw at
     * construction, naming the holder field in the message. So the row layout must contain all ten
     * ids with these view types.
     */
    public CityManagerAdapter$CityManagerHolder_ViewBinding(CityManagerAdapter.CityManagerHolder target, View source) {
        this.target = target;

        target.showCityLayout = Utils.findRequiredViewAsType(source, R.id.city_info_show_city, "field 'showCityLayout'", RelativeLayout.class);
        target.cityName = Utils.findRequiredViewAsType(source, R.id.city_info_name, "field 'cityName'", TextView.class);
        target.cityWeatherIcon = Utils.findRequiredViewAsType(source, R.id.city_info_weather_icon, "field 'cityWeatherIcon'", ImageView.class);
        target.cityWeatherDes = Utils.findRequiredViewAsType(source, R.id.city_info_weather_des, "field 'cityWeatherDes'", TextView.class);
        target.cityTemperature = Utils.findRequiredViewAsType(source, R.id.city_info_temperature, "field 'cityTemperature'", TextView.class);
        target.defaultCityIcon = Utils.findRequiredViewAsType(source, R.id.city_info_default_city_icon, "field 'defaultCityIcon'", ImageView.class);
        target.addCityLayout = Utils.findRequiredViewAsType(source, R.id.city_info_add_city, "field 'addCityLayout'", RelativeLayout.class);
        target.setDefault = Utils.findRequiredViewAsType(source, R.id.city_info_check_default, "field 'setDefault'", CheckBox.class);
        target.delCity = Utils.findRequiredViewAsType(source, R.id.city_info_del, "field 'delCity'", ImageView.class);
        target.positionIcon = Utils.findRequiredViewAsType(source, R.id.iv_position_icon, "field 'positionIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        CityManagerAdapter.CityManagerHolder target = this.target;
        // A second unbind fails here. Clearing the saved target first is what marks the binding as
        // used up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field that the constructor set, so the holder keeps no views after
        // unbinding.
        target.showCityLayout = null;
        target.cityName = null;
        target.cityWeatherIcon = null;
        target.cityWeatherDes = null;
        target.cityTemperature = null;
        target.defaultCityIcon = null;
        target.addCityLayout = null;
        target.setDefault = null;
        target.delCity = null;
        target.positionIcon = null;
    }
}
