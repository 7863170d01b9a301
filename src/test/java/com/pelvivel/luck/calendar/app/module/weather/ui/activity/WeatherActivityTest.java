package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.WeatherTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        WeatherTab.idle(3_000);

        assertEquals("北京", WeatherTab.text(weather.getWindow().getDecorView(), R.id.weather_title_city));
        assertEquals("12/17 星期四 农历冬月十七", WeatherTab.text(weather.getWindow().getDecorView(), R.id.tv_date));
        assertTrue(WeatherTab.text(weather.getWindow().getDecorView(), R.id.weather_large_temperature).matches("-?[0-9]+"));
        assertTrue(((RecyclerView) weather.findViewById(R.id.weather_hour_temperature)).getAdapter().getItemCount() > 0);
        assertTrue(((ViewGroup) weather.findViewById(R.id.daily_weather_ll)).getChildCount() > 1);
    }
}
