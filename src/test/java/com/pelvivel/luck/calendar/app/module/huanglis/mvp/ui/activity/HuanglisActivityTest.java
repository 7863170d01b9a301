/*
 * A Robolectric test that goes from the splash to the home tab, opens the almanac card and then
 * the lunar date popup. It sets a day in the popup's DatePicker, confirms, and checks that the
 * popup is closed and that both the title date and the lunar date text changed.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The almanac screen, opened from the home tab's almanac card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class HuanglisActivityTest {

    @Test
    public void theLunarDatePopupPicksADay() throws Exception {
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        main.findViewById(R.id.layout_huangli).performClick();
        Activity almanac = AppLauncher.run(main, 5_000);

        almanac.findViewById(R.id.h_time).performClick();
        AppLauncher.run(almanac, 500);
        // The popup is taken as the application's most recently shown PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = popup.getContentView();
        ((DatePicker) panel.findViewById(R.id.datePicker)).updateDate(2025, 0, 29);
        panel.findViewById(R.id.determine).performClick();
        // The confirm click is followed by half a second of running so the screen can apply the
        // date before the checks.
        AppLauncher.run(almanac, 500);

        assertFalse(popup.isShowing());
        assertEquals("2025.01.29", ((TextView) almanac.findViewById(R.id.title_data)).getText().toString());
        assertEquals("正月初一", ((TextView) almanac.findViewById(R.id.h_time)).getText().toString());
    }
}
