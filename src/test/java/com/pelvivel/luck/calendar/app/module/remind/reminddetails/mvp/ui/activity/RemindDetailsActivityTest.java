/*
 * Builds a weekly reminder with an end date, saves it as a logged-in user and opens it from the
 * reminders list. The test edits the title, replaces the alert offsets and confirms the repeat
 * popup without changing its end date. It then checks the local row, the calendar event and the
 * posted update. Deleting through a reopened detail screen must also remove the calendar event
 * with the row's sysRemindId.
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
import android.widget.DatePicker;
import android.widget.EditText;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps.SystemCalendar;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.RemindListFragment;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reminder's detail screen from the Mine tab's list: edit and delete, synced when logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class RemindDetailsActivityTest {

    @After
    public void close() {
        RemindSteps.close();
    }

    @Test
    public void editsAndDeletesTheReminderOnTheDeviceAndTheServer() throws Exception {
        SystemCalendar calendar = SystemCalendar.install();
        MainActivity main = RemindSteps.main();
        // Weekly on Mondays until a day two months ahead.
        Remind saved = RemindSteps.remind(1, "签合同", 3);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 60);
        saved.setNeedRepeat(1);
        saved.setRepeatType(3002);
        // The end is local midnight sixty days ahead; the edit must leave this exact value
        // unchanged.
        saved.setEndAlarmTime(AppTimeUtils.getDateByYMD(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)).getTime());
        // Returns the row id used by the lookup, the posted-update check and the delete.
        long id = saveLoggedIn(saved);

        RemindDetailsActivity detail = openDetail(main, R.id.remind, RemindListFragment.class, "签合同");
        assertEquals("签合同", text(detail, R.id.edt_remind_content));
        ((EditText) detail.findViewById(R.id.edt_remind_content)).setText("签合同并盖章");
        // An offset chosen and then cancelled is not kept.
        tap(detail, R.id.ll_remind_time);
        tap(inPopup(R.id.five_min_remind));
        // Cancel drops the five-minute pick; only the thirty-minute choice joins the on-time
        // alert, giving 0;30.
        tap(inPopup(R.id.cancel));
        tap(detail, R.id.ll_remind_time);
        tap(inPopup(R.id.thirty_min_remind));
        tap(inPopup(R.id.determine));
        assertEquals("多次提醒", text(detail, R.id.tv_remind_time_show));
        // The repeat popup shows the saved end date, and confirming keeps it.
        tap(detail, R.id.ll_remind_again);
        tap(inPopup(R.id.tv_set_again_time));
        // Only the day of month is compared with the loaded end date.
        assertEquals(end.get(Calendar.DAY_OF_MONTH), ((DatePicker) inPopup(R.id.finish_datePicker)).getDayOfMonth());
        tap(inPopup(R.id.determine));
        tap(detail, R.id.bt_complete);
        assertTrue(detail.isFinishing());

        Remind edited = GreenDaoManager.getInstance().getRemindBy_id(id);
        assertEquals("签合同并盖章", edited.getTitle());
        assertEquals("0;30", edited.getAlarmTimePrior());
        assertEquals(saved.getEndAlarmTime(), edited.getEndAlarmTime());
        List<ContentValues> events = calendar.rows("events", "_id", edited.getSysRemindId());
        assertEquals("签合同并盖章", events.get(0).getAsString(CalendarContract.Events.TITLE));
        // Only the prefix is checked, so the exact UNTIL stamp is not pinned.
        assertTrue(events.get(0).getAsString(CalendarContract.Events.RRULE).startsWith("FREQ=WEEKLY;BYDAY=MO;UNTIL="));
        assertTrue(updatePosted(id, "签合同并盖章").contains("\"alarmTimePrior\":\"0;30\""));

        delete(openDetail(main, R.id.remind, RemindListFragment.class, "签合同并盖章"), id);
        // After the delete, no event row with the saved sysRemindId may remain.
        assertTrue(calendar.rows("events", "_id", edited.getSysRemindId()).isEmpty());
    }
}
