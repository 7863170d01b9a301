/*
 * Opens the main screen on the weather tab through the WeatherTab helpers, taps the air quality
 * row and checks the screen it starts. That screen must show a title naming the city, six tiles
 * each at least 40dp tall, a numeric value on each tile, and PM2.5 as the first pollutant's name.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.WeatherTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The air quality link of the 天气 tab opens the air screen with its six pollutant values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class AirQutalityActivityActivityTest {

    @Test
    public void theAirLinkOpensTheSixValues() throws Exception {
        MainActivity main = WeatherTab.open();

        // The predicate accepts any row, so the first ll_air row on the weather page is tapped;
        // get() on the result is the air screen.
        AirQutalityActivityActivity air = WeatherTab.tap(WeatherTab.row(WeatherTab.page(main), R.id.ll_air, row -> true),
                AirQutalityActivityActivity.class).get();

        assertEquals("北京空气质量", ((TextView) air.findViewById(R.id.tv_title)).getText().toString());
        int[] tiles = {R.id.fl_air1, R.id.fl_air2, R.id.fl_air3, R.id.fl_air4, R.id.fl_air5, R.id.fl_air6};
        int[] values = {R.id.tv_value0, R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4, R.id.tv_value5};
        for (int i = 0; i < tiles.length; i++) {
            // Heights are in pixels, so 40dp is scaled by density: 40 px at density 1, 80 px at
            // density 2.
            assertTrue(air.findViewById(tiles[i]).getHeight() >= 40 * air.getResources().getDisplayMetrics().density);
            // Only digits and dots pass, so an empty or placeholder value fails.
            assertTrue(((TextView) air.findViewById(values[i])).getText().toString().matches("[0-9.]+"));
        }
        assertEquals("PM2.5", ((TextView) air.findViewById(R.id.tv_ename0)).getText().toString());
    }
}
