/*
 * Drives the city manager from the weather tab: two cities are followed, edit mode is switched on,
 * one card's layout is checked, 上海 is made the default and 广州 deleted, and the result is read back
 * from the database and from the weather tab's pages. WeatherTab supplies the navigation, clicking
 * and idling; card finds a city's card among the grid's laid-out children. The manager is
 * destroyed before the checks.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.WeatherTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The city manager, opened by the 天气 tab's +: follow two cities, make one the default, delete the other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CityManagerActivityTest {

    /** The card of the grid that shows the city. */
    private static View card(CityManagerActivity manager, String city) {
        // Only children currently laid out in the grid are searched, so a card scrolled out of
        // view is not found.
        RecyclerView grid = manager.findViewById(R.id.city_manager_recycle);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            // A card counts only when its city_info_show_city view is shown; the first match in
            // child order wins, and no match fails the test with the city named.
            if (card.findViewById(R.id.city_info_show_city).isShown()
                    && city.equals(((TextView) card.findViewById(R.id.city_info_name)).getText().toString())) {
                return card;
            }
        }
        throw new AssertionError("no card for " + city);
    }

    @Test
    public void setsTheDefaultCityAndDeletesACity() throws Exception {
        MainActivity main = WeatherTab.open();
        ActivityController<CityManagerActivity> controller = WeatherTab.tap(main.findViewById(R.id.weather_add_city), CityManagerActivity.class);
        CityManagerActivity manager = controller.get();
        WeatherTab.follow(manager, "上海");
        WeatherTab.follow(manager, "广州");

        // tv_edit toggles edit mode: clicked here to enter it, and again after the changes to
        // leave it.
        WeatherTab.click(manager.findViewById(R.id.tv_edit));
        // In edit mode the default check shows, and the temperature stands between the weather row and it.
        View check = card(manager, "上海").findViewById(R.id.city_info_check_default);
        View temperature = card(manager, "上海").findViewById(R.id.city_info_temperature);
        View weatherRow = (View) card(manager, "上海").findViewById(R.id.city_info_weather_des).getParent();
        assertTrue(check.isShown() && temperature.isShown());
        assertTrue(temperature.getBottom() <= check.getTop());
        // The message shows both edges when the weather row reaches below the temperature's top.
        assertTrue(weatherRow.getBottom() + " > " + temperature.getTop(), weatherRow.getBottom() <= temperature.getTop());
        // In edit mode, clicking the city part of a card is what must make that city the default,
        // as the database check at the end expects.
        WeatherTab.click(card(manager, "上海").findViewById(R.id.city_info_show_city));
        WeatherTab.click(card(manager, "广州").findViewById(R.id.city_info_del));
        WeatherTab.click(manager.findViewById(R.id.tv_edit));
        WeatherTab.click(manager.findViewById(R.id.back));
        // The manager goes through pause, stop and destroy, then WeatherTab.idle runs, before
        // anything is read back.
        controller.pause().stop().destroy();
        WeatherTab.idle(3_000);

        assertEquals("上海", GreenDaoManager.getInstance().getDefalutCity().getDistrict());
        // The 广州 row is still found by the names 广东, 广州, 广州, with isSelected 0, so deleting
        // unfollows the city instead of removing its row.
        assertEquals(0, GreenDaoManager.getInstance().getCity("广东", "广州", "广州").getIsSelected());
        assertTrue(WeatherTab.pages(main).contains("上海"));
        assertFalse(WeatherTab.pages(main).contains("广州"));
    }
}
