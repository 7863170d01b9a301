/*
 * Saves a to-do as a logged-in user, opens it from the to-do list, edits its title and marks it
 * important. The test then checks the local row and the posted update, and deletes the to-do. The
 * id returned by saveLoggedIn is used for the row lookup, the posted-update check and the delete.
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity;

import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.delete;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.inPopup;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.openDetail;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.saveLoggedIn;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.tap;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.text;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.updatePosted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.provider.CalendarContract;
import android.widget.EditText;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps.SystemCalendar;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.ReadyDealListFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A to-do's detail screen from the Mine tab's list: edit and delete, synced when logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class ReadyDetailsActivityTest {

    @After
    public void close() {
        RemindSteps.close();
    }

    @Test
    public void editsAndDeletesTheToDoOnTheDeviceAndTheServer() throws Exception {
        SystemCalendar.install();
        MainActivity main = RemindSteps.main();
        long id = saveLoggedIn(2, "修自行车");

        ReadyDetailsActivity detail = openDetail(main, R.id.remind_todo, ReadyDealListFragment.class, "修自行车");
        // Checked before any tap, so the label comes from the saved row.
        assertEquals("不提醒", text(detail, R.id.tv_date));
        ((EditText) detail.findViewById(R.id.edt_remind_content)).setText("修自行车刹车");
        tap(detail, R.id.layout_important);
        // The star's selected state shows the toggle; the row must then store important as 1.
        assertTrue(detail.findViewById(R.id.im_star).isSelected());
        tap(detail, R.id.bt_complete);
        assertTrue(detail.isFinishing());

        Remind edited = GreenDaoManager.getInstance().getRemindBy_id(id);
        assertEquals("修自行车刹车", edited.getTitle());
        assertEquals(1, edited.getImportant());
        // The posted body is checked by substring only.
        assertTrue(updatePosted(id, "修自行车刹车").contains("\"important\":1"));

        // Reopened under the new title before the delete.
        delete(openDetail(main, R.id.remind_todo, ReadyDealListFragment.class, "修自行车刹车"), id);
    }
}
