/*
 * Robolectric tests for the 我的 tab, built on shared static helpers. mineTab runs the splash,
 * builds MainActivity from the intent the splash started, and switches the pager to that tab.
 * nextStarted and until poll with a wall-clock deadline while moving the looper clock, so
 * background work and stub server answers can come in. tap idles after the click, and each test
 * then checks a dialog, a started intent or a view's state.
 */
package com.pelvivel.luck.calendar.app.module.mine.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.debugtool.activity.DebugManagerActivity;
import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.mine.updateVersion.DownloadUtils;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab: the update download, the notification switch and the hidden test mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class MineFragmentTest {

    /** Starts the app from the splash, as a user does, and opens the 我的 tab. */
    public static ActivityController<MainActivity> mineTab() throws Exception {
        // The splash is set up only so it starts MainActivity; that started intent is taken below.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // MainActivity is built from the splash's own intent, so it gets the extras the splash
        // sent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted(20_000)).setup();
        ((ViewPager) main.get().findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // A condition that is never true makes until run for the full 2 s, a fixed settle time.
        until(() -> false, 2_000);
        return main;
    }

    /** Lets the app run until it starts an activity; answers that activity's intent. */
    public static Intent nextStarted(long millis) throws Exception {
        Intent[] started = new Intent[1];
        // The lambda stores each intent it sees; getNextStartedActivity removes the intent from
        // the queue, so each call answers a later start.
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        assertNotNull("no activity started", started[0]);
        return started[0];
    }

    /** A user's tap: the click, then the app runs what it posted (ButterKnife's clicks wait for that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This returns when done is true or the time is up, and does not fail by itself; callers
     * assert afterwards. Each pass moves the looper clock 100 ms and sleeps 20 ms of real time.
     */
    static void until(BooleanSupplier done, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void updateDownloadsFromTheServerAndOpensTheInstaller() throws Exception {
        mineTab();
        // The version check found 1.1.0 on the server.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.version_code) != null, 10_000);
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals("V1.1.0", ((TextView) check.findViewById(R.id.version_code)).getText().toString());

        tap(check.findViewById(R.id.version_start_update_btn));
        // The latest dialog right after the tap is the one whose progress and percent are checked
        // once the install intent appears.
        Dialog updating = ShadowDialog.getLatestDialog();
        Intent install = nextStarted(20_000);

        assertEquals(100, ((ProgressBar) updating.findViewById(R.id.version_update_progress_bar)).getProgress());
        assertEquals("100%", ((TextView) updating.findViewById(R.id.version_download_percent_txt)).getText().toString());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/Download/luckyCalendar_1.1.0.apk"));
        // The downloaded file must match the stub server's apk byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/luckyCalendar_1.1.0.apk")),
                Files.readAllBytes(Paths.get(DownloadUtils.DOWNLOAD_PATH, "Download", "luckyCalendar_1.1.0.apk")));
    }

    @Test
    public void notificationSwitchFollowsTheSystemSetting() throws Exception {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications are off before the app starts, so the switch must come up unselected.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<MainActivity> main = mineTab();
        View sw = main.get().findViewById(R.id.message_im);
        assertFalse(sw.isSelected());

        tap(sw);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted(1_000).getAction());
        // The user turns notifications on in the system's page and comes back.
        main.pause();
        shadowOf(notifications).setNotificationsEnabled(true);
        main.resume();

        assertTrue(sw.isSelected());
    }

    @Test
    public void threeTapsOnTheTitleShowTheDebugTool() throws Exception {
        MainActivity main = mineTab().get();
        View debug = main.findViewById(R.id.debug_layout);
        assertEquals(View.GONE, debug.getVisibility());
        // The environment is set to Test before the taps.
        AppEnvironment.setEnvironment(AppEnvironment.Environment2.Test);

        // Three taps on tv_hint_click must make debug_layout visible.
        for (int tap = 0; tap < 3; tap++) {
            tap(main.findViewById(R.id.tv_hint_click));
        }

        assertEquals(View.VISIBLE, debug.getVisibility());
        tap(debug);
        assertEquals(DebugManagerActivity.class.getName(), nextStarted(1_000).getComponent().getClassName());
    }
}
