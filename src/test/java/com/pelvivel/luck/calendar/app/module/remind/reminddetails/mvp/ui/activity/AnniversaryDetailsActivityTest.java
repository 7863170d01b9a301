/*
 * Saves an anniversary as a logged-in user, opens its detail screen from the memorial-day list,
 * renames it and switches its repeat to working days. The test then checks the local row, the
 * shadow calendar event and the update posted to the server, and deletes the anniversary through
 * the same screen. saveLoggedIn returns the row id used by every later lookup and by the delete.
 * The detail is reopened by its new title, so the list must already show the edit.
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
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.AnniversaryListFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An anniversary's detail screen from the Mine tab's list: edit and delete, synced when logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class AnniversaryDetailsActivityTest {

    @After
    public void close() {
        RemindSteps.close();
    }

    @Test
    public void editsAndDeletesTheAnniversaryOnTheDeviceAndTheServer() throws Exception {
        // Kept so the edited event can be read back by its _id.
        SystemCalendar calendar = SystemCalendar.install();
        MainActivity main = RemindSteps.main();
        long id = saveLoggedIn(4, "入职纪念日");

        AnniversaryDetailsActivity detail = openDetail(main, R.id.remind_memorial_day, AnniversaryListFragment.class, "入职纪念日");
        ((EditText) detail.findViewById(R.id.edt_remind_content)).setText("入职五周年");
        tap(detail, R.id.ll_remind_again);
        tap(inPopup(R.id.tv_working_day));
        tap(inPopup(R.id.determine));
        // The row's label changes only once the popup is confirmed.
        assertEquals("法定工作日重复", text(detail, R.id.tv_remind_again));
        tap(detail, R.id.bt_complete);
        assertTrue(detail.isFinishing());

        Remind edited = GreenDaoManager.getInstance().getRemindBy_id(id);
        assertEquals("入职五周年", edited.getTitle());
        // The stored repeat code comes with a weekly Monday-to-Friday rule on the calendar event.
        assertEquals(5000, edited.getRepeatType());
        List<ContentValues> events = calendar.rows("events", "_id", edited.getSysRemindId());
        assertEquals("FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR", events.get(0).getAsString(CalendarContract.Events.RRULE));
        // The posted body is checked by substring, so field order and the other fields are not
        // pinned.
        assertTrue(updatePosted(id, "入职五周年").contains("\"repeatType\":5000"));

        // Reopened under the new title; delete gets the row id to check against.
        delete(openDetail(main, R.id.remind_memorial_day, AnniversaryListFragment.class, "入职五周年"), id);
    }
}
