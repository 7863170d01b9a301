/*
 * Opens the guide screen directly, picks 1992-05-10 in its birthday dialog, waits for a new post
 * to /user/update, then checks the shown date, the stored birthday and the posted birthStamp. Last
 * it taps 下一步 and expects MainActivity to be started and the guide to finish. collect walks the
 * dialog's view tree depth-first, so the NumberPicker wheels and the 确定 button are found without
 * ids. posts() copies what LauncherApp.server recorded, and the count taken before the click tells
 * when the new post has arrived.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The guide screen (nothing in the app opens it): a picked birthday is kept and posted, then 下一步 goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class GuidesActivityTest {

    @Test
    public void savesThePickedBirthdayAndGoesOnToTheMainScreen() throws Exception {
        Activity guide = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        // Counted before the click, so posts made while the screen was starting do not end the
        // wait below.
        int before = posts().size();

        guide.findViewById(R.id.layout_select_birthday).performClick();
        // The dialog the click opened is taken as the latest one shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View view : views) {
            if (view instanceof NumberPicker) {
                wheels.add((NumberPicker) view);
            }
        }
        // The wheels are used in the order the walk meets them: year, month, day. The month wheel
        // counts from 1, so 5 is May, while Calendar.MAY is 4.
        wheels.get(0).setValue(1992);
        wheels.get(1).setValue(5);
        wheels.get(2).setValue(10);
        for (View view : views) {
            // Every TextView reading 确定 is clicked; contentEquals compares the text whether it is
            // a String or another CharSequence.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        // Waits up to ten seconds for a new post, moving the main looper's clock 100 ms each round
        // and sleeping 20 ms of real time so work off the main thread can finish. If nothing
        // arrives, the assertions below report it.
        long end = System.currentTimeMillis() + 10_000;
        while (posts().size() == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals("1992-05-10", ((TextView) guide.findViewById(R.id.select_birthday)).getText().toString());
        Calendar stored = Calendar.getInstance();
        // The birthday is millis read in the default time zone, so the year, month and day are
        // checked rather than an exact instant.
        stored.setTimeInMillis(GreenDaoManager.getInstance().getBirthday());
        assertEquals(1992, stored.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, stored.get(Calendar.MONTH));
        assertEquals(10, stored.get(Calendar.DAY_OF_MONTH));
        List<String> posts = posts();
        // The newest post's birthStamp must equal the stored millis exactly.
        assertEquals(stored.getTimeInMillis(),
                JsonParser.parseString(posts.get(posts.size() - 1)).getAsJsonObject().get("birthStamp").getAsLong());

        guide.findViewById(R.id.next_tv).performClick();
        // Takes the next intent off the application's queue of started activities, here the one
        // that 下一步 sent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** What the app has posted to the stub server's /user/update. */
    private static List<String> posts() {
        List<String> posts = LauncherApp.server.posted.get("/user/update");
        // Returns a copy, so later posts do not change the list; when nothing was posted to that
        // path it gives an empty list, not null.
        return posts == null ? new ArrayList<>() : new ArrayList<>(posts);
    }

    private static void collect(View view, List<View> out) {
        // Each view is added before its children, so the list is in pre-order.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
