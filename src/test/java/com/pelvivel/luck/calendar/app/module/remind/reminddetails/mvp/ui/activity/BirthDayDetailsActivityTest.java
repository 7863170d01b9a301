/*
 * Saves a birthday as a logged-in user, opens it from the birthday list, renames it and turns its
 * alert off. The test then checks the local row and the posted update, and deletes the birthday
 * from a reopened detail screen. The calendar is installed but never read here; only the title and
 * needAlarm are checked.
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
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.BirthDayListFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A birthday's detail screen from the Mine tab's list: edit and delete, synced when logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class BirthDayDetailsActivityTest {

    @After
    public void close() {
        RemindSteps.close();
    }

    @Test
    public void editsAndDeletesTheBirthdayOnTheDeviceAndTheServer() throws Exception {
        SystemCalendar.install();
        MainActivity main = RemindSteps.main();
        long id = saveLoggedIn(3, "舅舅");

        BirthDayDetailsActivity detail = openDetail(main, R.id.remind_birthday, BirthDayListFragment.class, "舅舅");
        ((EditText) detail.findViewById(R.id.edt_name)).setText("小舅舅");
        tap(detail, R.id.layout_remind);
        // layout_check in the alert popup switches the alert off; confirming sets the row's label
        // to 不提醒.
        tap(inPopup(R.id.layout_check));
        tap(inPopup(R.id.determine));
        assertEquals("不提醒", text(detail, R.id.tv_remind));
        // Birthday details save with bt_commit, not bt_complete.
        tap(detail, R.id.bt_commit);
        assertTrue(detail.isFinishing());

        Remind edited = GreenDaoManager.getInstance().getRemindBy_id(id);
        assertEquals("小舅舅", edited.getTitle());
        // needAlarm drops to 0, and the posted body must carry the same 0.
        assertEquals(0, edited.getNeedAlarm());
        assertTrue(updatePosted(id, "小舅舅").contains("\"needAlarm\":0"));

        // Reopened by the new name, which the list must show after the edit.
        delete(openDetail(main, R.id.remind_birthday, BirthDayListFragment.class, "小舅舅"), id);
    }
}
