/*
 * A Robolectric test that starts NumerologyActivity directly with an intent whose "position" extra
 * is "iv_cause", then checks where the list opens and which group headers it holds. Walking every
 * adapter position, the test collects the rows that show a tv_header, and so checks both the
 * starting group and the full group order.
 */
package com.pelvivel.luck.calendar.app.module.huangli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 命理测算, which nothing in the app opens: started by its intent, as its code expects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class NumerologyActivityTest {

    @Test
    public void showsItsGroupsFromTheOneTheIntentNames() {
        // The "position" extra names the group the list should open at.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumerologyActivity.class).putExtra("position", "iv_cause");
        Activity activity = Robolectric.buildActivity(NumerologyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rv_list);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // The first visible row right after setup must be the 事业学业 header, so the list opened
        // scrolled to that group.
        assertEquals("事业学业", ((TextView) rows.findViewByPosition(rows.findFirstVisibleItemPosition()).findViewById(R.id.tv_header)).getText().toString());
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and the looper idled so findViewByPosition has a
            // laid-out view for it.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View header = rows.findViewByPosition(i).findViewById(R.id.tv_header);
            // Only group rows have a tv_header; other rows answer null and are skipped.
            if (header != null) {
                groups.add(((TextView) header).getText().toString());
            }
        }
        // The order is the adapter's, so 事业学业 is second even though the list opened at it.
        assertEquals("[爱情婚姻, 事业学业, 财运命理]", groups.toString());
        assertEquals("命理测算", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
