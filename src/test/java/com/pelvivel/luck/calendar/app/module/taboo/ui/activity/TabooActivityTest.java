/*
 * Walks from the splash through the home screen and the almanac to the 时辰宜忌 screen, then checks
 * its hour list and its wording toggle. Each step clicks a view and hands the current activity to
 * AppLauncher.run, and the activity it returns is used as the next screen. The list is read row by
 * row, scrolling to each row and draining the main looper so the row is bound before its views are
 * read. Clicking the toggle must flip its label and leave the first visible row's nested list
 * filled.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 时辰宜忌, opened from the almanac screen that the home tab's almanac card opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TabooActivityTest {

    /**
     * Reads one TextView of a bound row; an id absent from the row, or a null holder, ends in a
     * NullPointerException, so callers must make sure the row is laid out first.
     */
    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTwelveDoubleHoursAndSwitchesBetweenClassicalAndModernWording() throws Exception {
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        main.findViewById(R.id.layout_huangli).performClick();
        Activity almanac = AppLauncher.run(main, 5_000);
        almanac.findViewById(R.id.layout_scyj).performClick();
        Activity taboo = AppLauncher.run(almanac, 5_000);

        RecyclerView hours = taboo.findViewById(R.id.content_recycler);
        StringBuilder branches = new StringBuilder();
        for (int i = 0; i < hours.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a position with no laid-out view, so
            // each row is scrolled to and the looper idled first.
            hours.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = hours.findViewHolderForAdapterPosition(i);
            branches.append(text(row, R.id.time_cicle));
            assertTrue(text(row, R.id.time_message).contains("时 "));
            assertFalse(text(row, R.id.yi_message).isEmpty());
        }
        // One branch label per row, in order from 子 to 亥, so an extra, missing or reordered row
        // changes this string.
        assertEquals("子丑寅卯辰巳午未申酉戌亥", branches.toString());

        TextView toggle = taboo.findViewById(R.id.look_xiandai);
        assertEquals("查看现代文", toggle.getText().toString());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("查看古文", toggle.getText().toString());
        // Only the first visible row is checked after the toggle, and the cast requires the list
        // to use a LinearLayoutManager.
        RecyclerView.ViewHolder row = hours.findViewHolderForAdapterPosition(((android.support.v7.widget.LinearLayoutManager) hours.getLayoutManager()).findFirstVisibleItemPosition());
        RecyclerView yi = row.itemView.findViewById(R.id.yi_recycler);
        assertTrue(yi.getAdapter().getItemCount() > 0);
        // getChildAt(0) is the nested list's first laid-out row, which exists only after the idle
        // above has run a layout pass.
        assertFalse(((TextView) yi.getChildAt(0).findViewById(R.id.value_message)).getText().toString().isEmpty());
    }
}
