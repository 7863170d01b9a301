/*
 * Drives the app's push handling end to end under Robolectric. A broadcast shaped like the push
 * service's custom message is sent, the main looper is idled, and the newest active notification
 * is read back. Tapping it sends its content intent, and the next started activity shows where the
 * app routes it. The routing depends on which task the faked ActivityManager reports on top, so
 * each test sets that before opening a notification.
 */
package com.pelvivel.luck.calendar.app.module.push.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.ui.activity.HuanglisActivity;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pushes delivered as the push service delivers them: the app's own notification, and what opening it reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class JpushReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aPushMessageBecomesTheAppsNotificationWithItsText() throws Exception {
        start();
        // A message without extra data is shown too.
        assertEquals(R.layout.layout_notification, push(null).contentView.getLayoutId());
        // The page_id names the screen the tap should reach, as the next test checks.
        Notification notification = push("{\"push_id\":\"1\",\"push_type\":\"1\",\"page_id\":\"fate\"}");

        assertEquals(R.layout.layout_notification, notification.contentView.getLayoutId());
        // Inflating the RemoteViews into a real parent makes its title and message views readable,
        // showing that the broadcast's TITLE and MESSAGE extras end up in the layout.
        View shown = notification.contentView.apply(context, new FrameLayout(context));
        assertEquals("今日运势", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("查看你的星座今天的运势", ((TextView) shown.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void openingTheNotificationReachesItsPage() throws Exception {
        Activity main = start();
        // The system's part: the app's task is the one on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, MainActivity.class);
        // With MainActivity as the top activity, the app counts as shown, and that decides the
        // routing checked below.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // A tab of the main screen: the system hands the intent to the running singleTask MainActivity.
        Intent intent = open(push("{\"push_id\":\"2\",\"push_type\":\"1\",\"page_id\":\"fate\"}"));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The test delivers the intent to the existing activity as onNewIntent itself, then idles
        // the looper so the pager can switch; for fate the expected page index is 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        // The old_calendar page routes to its own activity instead of a main-screen tab.
        intent = open(push("{\"push_id\":\"3\",\"push_type\":\"1\",\"page_id\":\"old_calendar\"}"));
        assertEquals(HuanglisActivity.class.getName(), intent.getComponent().getClassName());

        // push_type 2 carries page_param, a JSON object encoded as a string inside the extra JSON,
        // hence the double escaping; its url reaches WebActivity as the url extra.
        intent = open(push("{\"push_id\":\"4\",\"push_type\":\"2\",\"page_param\":\"{\\\"url\\\":\\\"https://news.example/1.html\\\"}\"}"));
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://news.example/1.html", intent.getStringExtra("url"));
    }

    @Test
    public void openingTheNotificationWhileTheAppIsNotShownStartsItOnThatPage() throws Exception {
        start();
        // The system's part: another app's task is on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Any package other than the app's stands for another app being in front.
        task.topActivity = new ComponentName("com.other.app", "com.other.app.Main");
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        Intent intent = open(push("{\"push_id\":\"5\",\"push_type\":\"1\",\"page_id\":\"fate\"}"));
        // Now the tap starts again from the splash screen, carrying the push's intent along.
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        // Running the splash screen with that intent must end on MainActivity with the fate tab,
        // at index 1, selected.
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get(), 20_000);
        assertTrue(main instanceof MainActivity);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** The app from its start, up to the main screen. */
    private static Activity start() throws Exception {
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Delivers a custom message as the push service does; answers the notification the app then shows. */
    private Notification push(String extra) {
        // Targeting the app's own package keeps the broadcast to its receivers; a null EXTRA
        // stands for a message without extra data.
        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.TITLE", "今日运势")
                .putExtra("cn.jpush.android.MESSAGE", "查看你的星座今天的运势")
                .putExtra("cn.jpush.android.EXTRA", extra);
        context.sendBroadcast(message);
        // Receivers run on the main looper, so idling it lets the receiver post its notification
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StatusBarNotification latest = null;
        // Notifications from earlier pushes in the same test stay active, so the one with the
        // largest id is taken as the one just posted: with ids 3 and 5 active, 5 is returned.
        for (StatusBarNotification shown : ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            if (latest == null || shown.getId() > latest.getId()) {
                latest = shown;
            }
        }
        return latest.getNotification();
    }

    /** Taps the notification; answers the activity the app then starts. */
    private Intent open(Notification notification) throws Exception {
        // Sending the content intent stands in for the user's tap; idling lets the started
        // activity be recorded.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity consumes the recorded start, so each open call reads the one its
        // own tap caused.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
