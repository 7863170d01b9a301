/*
 * Runs the splash on a fresh application and checks what the first run leaves behind. The next
 * activity must be MainActivity, four database files must exist and hold data, the isfrist flag
 * must be set, and five ad ids must be stored under their SPUtils keys.
 */
package com.pelvivel.luck.calendar.app.module.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash: first-run database copy, ad placement ids from the server, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    @Config(application = LauncherApp.class)
    public void firstRunCopiesTheDatabasesAndStoresTheServersAdIds() throws Exception {
        Activity next = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);

        assertTrue(next instanceof MainActivity);
        Context context = RuntimeEnvironment.getApplication();
        for (String db : new String[] {"attentionCityWeather.db", "saa.db", "HuangliDetails.db", "weatherCity7-5.db"}) {
            // File.length is 0 for a missing file, so this fails both when a database is absent
            // and when it is empty.
            assertTrue(db, context.getDatabasePath(db).length() > 0);
        }
        assertTrue(SPUtils.getBoolean("isfrist", false));
        // These literals must agree with the ids in the server's answer, so changing that data
        // means changing them here.
        assertEquals("887310001", SPUtils.getString("OpenScreen_one", ""));
        assertEquals("887310002", SPUtils.getString("OpenScreen_two", ""));
        assertEquals("945120001", SPUtils.getString("Screen_one", ""));
        assertEquals("945120101", SPUtils.getString("PageOfCalendar_one", ""));
        assertEquals("945120201", SPUtils.getString("PageOfWeather_one", ""));
    }
}
