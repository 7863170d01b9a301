/*
 * Finds tomorrow's row in the weather tab's fifteen-day list, notes its weather text, taps it, and
 * checks the detail screen that opens. The detail must have the 北京 title, start its pager at index
 * 1 with three children in ll_point, and the pager page whose tip reads 明天24小时天气 must repeat the
 * noted weather, show a temperature ending in a degree sign and a visible hourly strip of 24
 * items.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.WeatherTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A day of the 天气 tab's fifteen-day list opens the detail screen on that day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class WeatherDetailActivityTest {

    @Test
    public void tomorrowsRowOpensTheDetailOnTomorrow() throws Exception {
        MainActivity main = WeatherTab.open();
        // WeatherTab.row picks the ll_item row whose tv_dateinfo text reads 明天.
        View tomorrow = WeatherTab.row(WeatherTab.page(main), R.id.ll_item, row -> "明天".equals(WeatherTab.text(row, R.id.tv_dateinfo)));
        String sky = WeatherTab.text(tomorrow, R.id.tv_weather);

        WeatherDetailActivity detail = WeatherTab.tap(tomorrow, WeatherDetailActivity.class).get();

        assertEquals("北京24小时天气详情", WeatherTab.text(detail.getWindow().getDecorView(), R.id.tv_title));
        // Tapping tomorrow must open the pager at index 1, not at its first page.
        assertEquals(1, ((ViewPagerCompat) detail.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.ll_point)).getChildCount());
        View day = null;
        ViewGroup pager = detail.findViewById(R.id.vp);
        // The page is found by its tip text among the pager's attached children, not by its index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if ("明天24小时天气".equals(WeatherTab.text(pager.getChildAt(i), R.id.tv_tips))) {
                day = pager.getChildAt(i);
            }
        }
        assertEquals(sky, WeatherTab.text(day, R.id.tv_weather_status));
        assertTrue(WeatherTab.text(day, R.id.tv_wendu).endsWith("°"));
        ViewGroup hours = day.findViewById(R.id.vp_hourtem);
        // getGlobalVisibleRect returns true only when part of the view is on screen.
        assertTrue(hours.getGlobalVisibleRect(new Rect()));
        // The strip's first child must hold 24 children, one for each hour of the day.
        assertEquals(24, ((ViewGroup) hours.getChildAt(0)).getChildCount());
    }
}
