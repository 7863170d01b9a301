/*
 * Binds the time, icon and temperature views of an hourly weather row into a
 * HourTemperatureHolder, and nulls them on unbind. Each lookup is required, so a missing id or
 * wrong view type throws with the field name. A second unbind throws IllegalStateException.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class HourTemperatureAdapter$HourTemperatureHolder_ViewBinding implements Unbinder {
    private HourTemperatureAdapter.HourTemperatureHolder target;

    public HourTemperatureAdapter$HourTemperatureHolder_ViewBinding(HourTemperatureAdapter.HourTemperatureHolder target,
            View source) {
        this.target = target;

        // The row layout must contain these three ids, with a TextView, an ImageView and a
        // TextView.
        target.hourTime = Utils.findRequiredViewAsType(source, R.id.hour_item_time, "field 'hourTime'", TextView.class);
        target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.hour_item_icon, "field 'weatherIcon'", ImageView.class);
        target.hourTemperature = Utils.findRequiredViewAsType(source, R.id.hour_item_temperature, "field 'hourTemperature'", TextView.class);
    }

    @Override
    public void unbind() {
        HourTemperatureAdapter.HourTemperatureHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hourTime = null;
        target.weatherIcon = null;
        target.hourTemperature = null;
    }
}
