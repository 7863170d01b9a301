/*
 * Starts the weather screen straight from an intent carrying a city, a date and a temperature
 * range, then checks the title, the date, the current temperature, the hourly list and the daily
 * columns. The air-quality label under the 今天 column is compared with what
 * WeatherUtils.getWeatherAqi gives for the avg value of the aqi entry dated StubServer.DATA_DAY in
 * LauncherApp.server's fifteen-day data under key 101010100. So the expected label follows that
 * data instead of being written into the test.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.WeatherTab;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The old weather screen, which nothing in the app opens: started by the intent the home weather card would send. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class WeatherActivityTest {

    @Test
    public void opensWithItsCitysWeather() throws Exception {
        MainActivity main = WeatherTab.open();
        Intent intent = new Intent(main, WeatherActivity.class)
                .putExtra("tempertureMin", -6)
                .putExtra("tempertureMax", 3)
                .putExtra("date", "12/17 星期四 农历冬月十七")
                .putExtra("city", "北京");

        // WeatherTab.open runs only to have the app started; main serves just as the intent's
        // context.
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        WeatherTab.idle(3_000);

        assertEquals("北京", WeatherTab.text(weather.getWindow().getDecorView(), R.id.weather_title_city));
        // The date extra must be shown unchanged.
        assertEquals("12/17 星期四 农历冬月十七", WeatherTab.text(weather.getWindow().getDecorView(), R.id.tv_date));
        // A whole number, possibly negative, with no degree sign or other text.
        assertTrue(WeatherTab.text(weather.getWindow().getDecorView(), R.id.weather_large_temperature).matches("-?[0-9]+"));
        assertTrue(((RecyclerView) weather.findViewById(R.id.weather_hour_temperature)).getAdapter().getItemCount() > 0);
        ViewGroup days = weather.findViewById(R.id.daily_weather_ll);
        assertTrue(days.getChildCount() > 1);
        // 今天 stands over today's air quality, as the fifteen-day answer gives it for the data's day.
        JsonObject today = null;
        for (JsonElement day : LauncherApp.server.data("weather_fifteenDay_post_content.json").getAsJsonObject()
                .getAsJsonObject("101010100").getAsJsonObject("daily").getAsJsonArray("aqi")) {
            // Dates are compared as strings, using DATA_DAY's toString form; if several entries
            // match, the last one is kept.
            if (StubServer.DATA_DAY.toString().equals(day.getAsJsonObject().get("date").getAsString())) {
                today = day.getAsJsonObject();
            }
        }
        int column = -1;
        // If several columns read 今天, the last one is used; the wind row's children are taken to
        // line up with the day row's by index.
        for (int i = 0; i < days.getChildCount(); i++) {
            if ("今天".equals(WeatherTab.text(days.getChildAt(i), R.id.weather_week_day_txt))) {
                column = i;
            }
        }
        ViewGroup winds = weather.findViewById(R.id.daily_wind_ll);
        // The expected label comes from the numeric average, so a change to the label table in
        // WeatherUtils changes both sides alike.
        assertEquals(WeatherUtils.getWeatherAqi(today.get("avg").getAsInt()), WeatherTab.text(winds.getChildAt(column), R.id.weather_week_day_index));
    }
}
