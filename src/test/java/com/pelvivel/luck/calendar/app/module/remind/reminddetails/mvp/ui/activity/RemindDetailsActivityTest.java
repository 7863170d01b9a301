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
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.RemindListFragment;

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
        long id = saveLoggedIn(1, "签合同");

        RemindDetailsActivity detail = openDetail(main, R.id.remind, RemindListFragment.class, "签合同");
        assertEquals("签合同", text(detail, R.id.edt_remind_content));
        ((EditText) detail.findViewById(R.id.edt_remind_content)).setText("签合同并盖章");
        tap(detail, R.id.ll_remind_time);
        tap(inPopup(R.id.thirty_min_remind));
        tap(inPopup(R.id.determine));
        assertEquals("多次提醒", text(detail, R.id.tv_remind_time_show));
        tap(detail, R.id.bt_complete);
        assertTrue(detail.isFinishing());

        Remind edited = GreenDaoManager.getInstance().getRemindBy_id(id);
        assertEquals("签合同并盖章", edited.getTitle());
        assertEquals("0;30", edited.getAlarmTimePrior());
        List<ContentValues> events = calendar.rows("events", "_id", edited.getSysRemindId());
        assertEquals("签合同并盖章", events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertTrue(updatePosted(id, "签合同并盖章").contains("\"alarmTimePrior\":\"0;30\""));

        delete(openDetail(main, R.id.remind, RemindListFragment.class, "签合同并盖章"), id);
        assertTrue(calendar.rows("events", "_id", edited.getSysRemindId()).isEmpty());
    }
}
