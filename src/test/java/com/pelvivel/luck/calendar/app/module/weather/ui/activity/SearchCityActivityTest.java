/*
 * Goes from the weather tab's + to the city manager and from its add card to the city search, then
 * searches once by pinyin and once by Chinese name. The first result must read
 * province-city-district, and a search must hide the hot-city block. Picking 上海 must finish the
 * search with RESULT_OK and, after WeatherTab.idle, leave the main screen's weather page showing
 * 上海 with a temperature.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.HomeWeatherFragment;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.WeatherTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Adding a city from the 天气 tab: its + opens the city manager, whose add card opens the search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class SearchCityActivityTest {

    @Test
    public void findsCitiesByNameAndPinyinAndFollowsThePickedOneWithItsWeather() throws Exception {
        MainActivity main = WeatherTab.open();
        ActivityController<CityManagerActivity> manager = WeatherTab.tap(main.findViewById(R.id.weather_add_city), CityManagerActivity.class);
        SearchCityActivity search = WeatherTab.tap(WeatherTab.addCard(manager.get()), SearchCityActivity.class).get();

        // A pinyin query must find the city just as its Chinese name does; WeatherTab.search
        // returns the results list, read by its first laid-out child.
        RecyclerView results = WeatherTab.search(search, "guangzhou");
        assertFalse(search.findViewById(R.id.weather_hot_city_layout).isShown());
        assertEquals("广东-广州-广州", WeatherTab.text(results.getChildAt(0), R.id.search_result_item_city_info_name));
        results = WeatherTab.search(search, "上海");
        assertEquals("上海-上海-上海", WeatherTab.text(results.getChildAt(0), R.id.search_result_item_city_info_name));

        // ll_city is the clickable part of a result row.
        WeatherTab.click(results.getChildAt(0).findViewById(R.id.ll_city));
        WeatherTab.idle(3_000);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        HomeWeatherFragment page = WeatherTab.page(main);
        assertEquals("上海", WeatherTab.text(page.getView(), R.id.tv_area));
        assertFalse(WeatherTab.text(page.getView(), R.id.tv_tem).isEmpty());
    }
}
