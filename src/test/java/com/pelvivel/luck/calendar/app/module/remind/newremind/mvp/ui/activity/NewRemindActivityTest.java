/*
 * Drives the add-item screen opened by the main screen's title_add button, covering each of its
 * four tabs. Each test fills a form by tapping views and popups, then checks what was saved in the
 * local database and in the shadow system calendar. Each test starts with openFromHome, which sets
 * screen and form; tap and text then look ids up only inside form, because the four forms share
 * view ids. A saved row is found with saved, its single calendar event with event, and that
 * event's alert minutes with alerts.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity;

import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.idle;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.inPopup;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.next;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.open;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.amap.api.location.AMapLocation;
import com.androidkun.xtablayout.XTabLayout;
import com.awen.contact.model.ContactsInfo;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps.SystemCalendar;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.AnniversaryFragment;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.BirthdayFragment;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.NewRemindFragment;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.ReadyDealFragment;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.gdmap.GdMapActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The new-item screen from the home tab's "+": each kind is filled in by taps and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class NewRemindActivityTest {
    /**
     * Shadow calendar installed fresh in setUp; event and alerts read its events and reminders
     * tables.
     */
    private SystemCalendar calendar;
    /**
     * The add-item activity set by openFromHome; the title and isFinishing assertions read it.
     */
    private NewRemindActivity screen;
    /** The shown kind's form: the four forms share view ids. */
    private View form;

    @After
    public void close() {
        RemindSteps.close();
    }

    @Before
    public void setUp() {
        // Installed before any screen opens, so the events the forms write on save are recorded
        // here.
        calendar = SystemCalendar.install();
        // Granted up front so the recording, photo, place and contact steps run with these
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_CONTACTS");
    }

    /**
     * Tab 0 is the kind shown on opening, so it is not selected again. As the tests use them, tabs
     * 1, 2 and 3 hold the to-do, birthday and anniversary forms. The screen is whichever activity
     * the title_add tap started.
     */
    private void openFromHome(int tab, Class<? extends Fragment> kind) throws Exception {
        Activity main = RemindSteps.main();
        RemindSteps.tap(main, R.id.title_add);
        screen = next(main);
        if (tab > 0) {
            ((XTabLayout) screen.findViewById(R.id.xtablayout)).getTabAt(tab).select();
            // Lets the tab switch settle before the chosen fragment's page is looked up.
            idle(300);
        }
        form = RemindSteps.page(screen, kind);
    }

    private void tap(int id) {
        // The id is resolved inside form, so a shared id always reaches the shown kind's view and
        // never another tab's.
        RemindSteps.tap(form.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** A day some days ahead at the given time, set on the shown date popup's spinners and confirmed. */
    private static Calendar pickDate(int daysAhead, int hour, int minute) {
        // Example: pickDate(3, 9, 30) gives three days from now at 09:30:00.000. Seconds and
        // milliseconds are zeroed because the spinners only carry minutes, so the result can be
        // compared with a saved alarm time to the millisecond.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, minute);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        ((DatePicker) inPopup(R.id.remind_date_picker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        TimePicker time = inPopup(R.id.remind_time_picker);
        time.setHour(hour);
        time.setMinute(minute);
        RemindSteps.tap(inPopup(R.id.determine));
        return day;
    }

    /**
     * Returns the first row in the category whose title matches. If none does, it fails the test
     * instead of returning null.
     */
    private static Remind saved(String category, String title) {
        for (Remind remind : GreenDaoManager.getInstance().getRemindByCategory(category)) {
            if (title.equals(remind.getTitle())) {
                return remind;
            }
        }
        throw new AssertionError("not saved: " + title);
    }

    private ContentValues event(Remind remind) {
        // Exactly one event may carry the title. Its _id and DTSTART must equal the row's
        // sysRemindId and alarm time, which ties the database row to the calendar row.
        List<ContentValues> events = calendar.rows("events", CalendarContract.Events.TITLE, remind.getTitle());
        assertEquals(1, events.size());
        assertEquals(remind.getSysRemindId(), (long) events.get(0).getAsLong("_id"));
        assertEquals(remind.getAlarmTime(), (long) events.get(0).getAsLong(CalendarContract.Events.DTSTART));
        return events.get(0);
    }

    private List<Integer> alerts(ContentValues event) {
        List<Integer> minutes = new ArrayList<>();
        // Minutes are collected in the order the reminders rows come back; an event with no
        // reminder rows gives an empty list.
        for (ContentValues reminder : calendar.rows("reminders", CalendarContract.Reminders.EVENT_ID, event.getAsLong("_id"))) {
            minutes.add(reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
        }
        return minutes;
    }

    @Test
    public void savesAReminderWithItsTimeOffsetsWeeklyRepeatPlacePhotoAndRecording() throws Exception {
        openFromHome(0, NewRemindFragment.class);
        // Tab 0 holds the reminder form, whose screen title this checks.
        assertEquals("新建提醒", RemindSteps.text(screen, R.id.title));
        ((EditText) form.findViewById(R.id.edt_remind_content)).setText("体检");

        tap(R.id.ll_remind_date);
        Calendar start = pickDate(3, 9, 30);
        // The form shows the picked moment formatted to the minute.
        assertEquals(AppTimeUtils.date2String(start.getTime(), AppTimeUtils.YYYYMMDDHHMM_FORMAT), text(R.id.tv_remind_date));

        tap(R.id.ll_remind_time);
        // Adds a one-hour offset beside the on-time one; with two offsets the row shows 多次提醒
        // instead of a single offset.
        RemindSteps.tap(inPopup(R.id.one_hour_remind));
        RemindSteps.tap(inPopup(R.id.determine));
        assertEquals("多次提醒", text(R.id.tv_remind_time_show));

        // Weekly on Monday and Wednesday, with the end date the popup shows unless another is picked.
        tap(R.id.ll_remind_again);
        RemindSteps.tap(inPopup(R.id.tv_week));
        RemindSteps.tap(inPopup(R.id.week_1));
        RemindSteps.tap(inPopup(R.id.week_3));
        RemindSteps.tap(inPopup(R.id.determine));
        assertEquals("每周一.三", text(R.id.tv_remind_again));

        // The place row is tapped only after tv_lookmore.
        tap(R.id.tv_lookmore);
        tap(R.id.ll_location);
        // The picker's start intent is taken from the screen and used to build the picker, so its
        // result can be handed back against the same intent.
        Intent pickPlace = started(screen);
        GdMapActivity map = open(pickPlace);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.915119);
        fix.setLongitude(116.403963);
        fix.setCity("北京市");
        // The search below runs around this fix.
        map.onLocationChanged(fix);
        ((EditText) map.findViewById(R.id.remind_map_search_edit)).setText("医院");
        // Gives the search time to fill its result list before done is tapped.
        idle(500);
        RemindSteps.tap(map.findViewById(R.id.gaode_map_selected_down));
        // Hands the picker's result code and intent to the screen, as returning from the picker
        // would.
        shadowOf(screen).receiveResult(pickPlace, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle(300);
        assertEquals("北京协和医院", text(R.id.tv_location));

        tap(R.id.ll_add_image);
        RemindSteps.tap(inPopup(R.id.choose_head_image_gallery));
        Intent gallery = started(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // An 8 by 8 PNG is written to the cache directory so the gallery result points at a real
        // file; its absolute path is what the row stores.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "checkup.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(300);

        tap(R.id.ll_add_sound);
        RemindSteps.tap(inPopup(R.id.iv_recording));
        // Recording runs for 3000 ms of idle time before it is confirmed.
        idle(3000);
        RemindSteps.tap(inPopup(R.id.determine));

        tap(R.id.bt_complete);
        // Saving finishes the screen.
        assertTrue(screen.isFinishing());

        Remind remind = saved("1", "体检");
        assertEquals(start.getTimeInMillis(), remind.getAlarmTime());
        // The on-time offset and the one-hour offset, joined by a semicolon; alerts checks the
        // same 0 and 60 on the event.
        assertEquals("0;60", remind.getAlarmTimePrior());
        assertEquals(3010, remind.getRepeatType());
        assertEquals("北京协和医院", remind.getAddress());
        // Lat and lng are compared as strings and are the picked place's coordinates, not the
        // fix's.
        assertEquals("39.912557", remind.getLat());
        assertEquals("116.416883", remind.getLng());
        assertEquals(photo.getAbsolutePath(), remind.getImgRecords());
        // The message argument shows the stored path on failure; the file must exist and end in
        // .wav.
        assertTrue(remind.getSoundRecords(), remind.getSoundRecords().endsWith(".wav") && new File(remind.getSoundRecords()).exists());
        // Parsed as a long, so a non-numeric value fails with an exception, and the message shows
        // the raw value.
        assertTrue(remind.getTimelt(), Long.parseLong(remind.getTimelt()) >= 2000);

        ContentValues event = event(remind);
        // The popup's default end date (today) is before the start: the repeat goes on.
        assertEquals("FREQ=WEEKLY;BYDAY=MO,WE", event.getAsString(CalendarContract.Events.RRULE));
        assertEquals("北京协和医院", event.getAsString(CalendarContract.Events.EVENT_LOCATION));
        // Order matters: the list must read 0, then 60.
        assertEquals(Arrays.asList(0, 60), alerts(event));
    }

    @Test
    public void aRepeatWithALaterEndDateStopsThere() throws Exception {
        openFromHome(0, NewRemindFragment.class);
        ((EditText) form.findViewById(R.id.edt_remind_content)).setText("晨跑");
        tap(R.id.ll_remind_again);
        RemindSteps.tap(inPopup(R.id.tv_week));
        // Saturday is chosen; the end date is then set on the finish picker to 28 days from now.
        RemindSteps.tap(inPopup(R.id.week_6));
        RemindSteps.tap(inPopup(R.id.week_back));
        RemindSteps.tap(inPopup(R.id.tv_set_again_time));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 28);
        ((DatePicker) inPopup(R.id.finish_datePicker)).updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        RemindSteps.tap(inPopup(R.id.determine));
        tap(R.id.bt_complete);

        // The expected end is local midnight of that day. The RRULE writes the same instant in
        // UTC, so in a UTC+8 zone it reads 160000Z on the day before.
        Date until = AppTimeUtils.getDateByYMDHM(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 0, 0);
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Remind remind = saved("1", "晨跑");
        assertEquals(until.getTime(), remind.getEndAlarmTime());
        // No start time is picked here, but event still checks DTSTART against the saved alarm
        // time.
        assertEquals("FREQ=WEEKLY;BYDAY=SA;UNTIL=" + utc.format(until), event(remind).getAsString(CalendarContract.Events.RRULE));
    }

    @Test
    public void savesAnImportantToDoWithItsRemindTime() throws Exception {
        // Tab 1 holds the to-do form.
        openFromHome(1, ReadyDealFragment.class);
        assertEquals("新建待办", RemindSteps.text(screen, R.id.title));
        ((EditText) form.findViewById(R.id.edt_remind_content)).setText("交房租");
        // Marks the item important; the saved row must then hold 1.
        tap(R.id.layout_important);
        tap(R.id.remind_new_set);
        // The popup opens with its checkbox already selected.
        assertTrue(inPopup(R.id.checkbox).isSelected());
        RemindSteps.tap(inPopup(R.id.no_remind));
        Calendar due = pickDate(2, 20, 0);
        // tv_date shows the due moment formatted to the minute.
        assertEquals(AppTimeUtils.date2String(due.getTime(), AppTimeUtils.YYYYMMDDHHMM_FORMAT), text(R.id.tv_date));
        tap(R.id.bt_complete);

        Remind remind = saved("2", "交房租");
        assertEquals(1, remind.getImportant());
        assertEquals(1, remind.getNeedAlarm());
        assertEquals(due.getTimeInMillis(), remind.getAlarmTime());
        // A single on-time alert.
        assertEquals(Arrays.asList(0), alerts(event(remind)));
    }

    @Test
    public void savesABirthdayForAPickedContact() throws Exception {
        // Tab 2 holds the birthday form.
        openFromHome(2, BirthdayFragment.class);
        tap(R.id.im_tel);
        Intent contacts = started(screen);
        // The contact picker is started with CHOOSE_MODE 2; the test replies with one contact in
        // outputList.
        assertEquals(2, contacts.getIntExtra("CHOOSE_MODE", 0));
        ArrayList<ContactsInfo> picked = new ArrayList<>(Arrays.asList(new ContactsInfo("张小满", "13800001111")));
        shadowOf(screen).receiveResult(contacts, Activity.RESULT_OK, new Intent().putExtra("outputList", picked));
        idle(300);
        // The picked contact's name fills the name field and becomes the saved title.
        assertEquals("张小满", text(R.id.edt_name));
        tap(R.id.layout_date);
        Calendar birthday = pickDate(40, 8, 0);
        // The birthday form saves with bt_commit, not bt_complete.
        tap(R.id.bt_commit);

        Remind remind = saved("3", "张小满");
        assertEquals(birthday.getTimeInMillis(), remind.getAlarmTime());
        assertEquals(Arrays.asList(0), alerts(event(remind)));
    }

    @Test
    public void savesAYearlyAnniversary() throws Exception {
        openFromHome(3, AnniversaryFragment.class);
        ((EditText) form.findViewById(R.id.edt_remind_content)).setText("相识纪念日");
        tap(R.id.ll_remind_date);
        // The returned day is not kept; this test checks only the repeat and the category.
        pickDate(100, 10, 0);
        tap(R.id.ll_remind_again);
        RemindSteps.tap(inPopup(R.id.tv_year));
        RemindSteps.tap(inPopup(R.id.determine));
        assertEquals("每年重复", text(R.id.tv_remind_again));
        tap(R.id.bt_complete);

        Remind remind = saved("4", "相识纪念日");
        // Both the stored repeat code and the event's RRULE are checked; the yearly rule has no
        // UNTIL part.
        assertEquals(1000, remind.getRepeatType());
        assertEquals("FREQ=YEARLY", event(remind).getAsString(CalendarContract.Events.RRULE));
        assertTrue(screen.isFinishing());
    }
}
