/*
 * Opens the place picker the way the new-reminder form does, feeds it a location fix, searches by
 * keyword and reads the result rows. It then checks the result intent the picker sets on done.
 * openFromForm sets screen and pick, which the second test uses to hand the picker's result back
 * to the form. search reads only the rows the RecyclerView has laid out, in child order.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.gdmap;

import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.idle;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.next;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.open;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.started;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.NewRemindFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The place picker a reminder's 地点 row opens: search near the device's fix, pick, done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class GdMapActivityTest {

    @After
    public void close() {
        RemindSteps.close();
    }

    /**
     * Sets the keyword, idles 500 ms for results, and returns each laid-out row's name in order;
     * with no rows it returns an empty list.
     */
    private static List<String> search(GdMapActivity map, String keyword) {
        ((EditText) map.findViewById(R.id.remind_map_search_edit)).setText(keyword);
        idle(500);
        RecyclerView list = map.findViewById(R.id.gaode_map_search_result_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.gaode_map_result_item_name)).getText().toString());
        }
        return names;
    }

    /**
     * The add-item screen that started the picker, and the intent it used; both are set by
     * openFromForm.
     */
    private Activity screen;
    private Intent pick;

    /** The picker as the new reminder form's 地点 row opens it. */
    private GdMapActivity openFromForm() throws Exception {
        // The calendar is installed and location permissions granted before the main screen opens.
        RemindSteps.SystemCalendar.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Activity main = RemindSteps.main();
        tap(main, R.id.title_add);
        screen = next(main);
        // tv_lookmore is tapped before ll_location, matching the order used on the form.
        tap(RemindSteps.page(screen, NewRemindFragment.class).findViewById(R.id.tv_lookmore));
        tap(RemindSteps.page(screen, NewRemindFragment.class).findViewById(R.id.ll_location));
        pick = started(screen);
        return open(pick);
    }

    @Test
    public void findsPlacesNearTheFixNearestFirstAndReturnsThePickedOne() throws Exception {
        GdMapActivity map = openFromForm();
        // The location SDK's fix, in central Beijing.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.915119);
        fix.setLongitude(116.403963);
        fix.setCity("北京市");
        // The fix sets the centre and city the searches below are measured against.
        map.onLocationChanged(fix);

        // Only stations of the fix's city within 5 km: not 北京南站 (5.5 km) nor 上海站.
        assertEquals(List.of("北京站"), search(map, "站"));
        assertEquals(List.of("北京协和医院", "北京朝阳医院"), search(map, "医院"));

        RecyclerView list = map.findViewById(R.id.gaode_map_search_result_list);
        // Child 1 is the second result, 北京朝阳医院 in the list checked above.
        tap(list.getChildAt(1));
        tap(map, R.id.gaode_map_selected_down);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("北京朝阳医院", result.getStringExtra("address"));
        // Coordinates are compared within 1e-6 and are the place's own, not the fix's.
        assertEquals(39.924840, result.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(116.450100, result.getDoubleExtra("longitude", 0), 1e-6);
    }

    @Test
    public void doneBeforeAnyPlaceIsFoundLeavesTheFormWithoutAPlace() throws Exception {
        GdMapActivity map = openFromForm();
        // Done is tapped with no fix and no search, and its result is still handed back to the
        // form.
        tap(map, R.id.gaode_map_selected_down);
        shadowOf(screen).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle(300);
        View form = RemindSteps.page(screen, NewRemindFragment.class);
        ((EditText) form.findViewById(R.id.edt_remind_content)).setText("取证件");
        tap(form.findViewById(R.id.bt_complete));
        // The first matching title ends the test; if none matches, the test fails.
        for (Remind remind : GreenDaoManager.getInstance().getRemindByCategory("1")) {
            if ("取证件".equals(remind.getTitle())) {
                // No place was picked, so address and lat stay null.
                assertNull(remind.getAddress());
                assertNull(remind.getLat());
                return;
            }
        }
        throw new AssertionError("not saved");
    }
}
