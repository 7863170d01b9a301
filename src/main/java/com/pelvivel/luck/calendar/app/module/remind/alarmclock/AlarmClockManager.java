package com.pelvivel.luck.calendar.app.module.remind.alarmclock;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.utils.RemindUiToDateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes reminds into the system calendar through the CalendarContract provider: one event per
 * remind, in a local calendar of the app's own, with one alert reminder per advance offset. The
 * event id is what the remind keeps as sysRemindId. Needs READ_CALENDAR and WRITE_CALENDAR; without
 * them the provider throws SecurityException, which SyncRemindManager catches.
 */
public class AlarmClockManager {

    private static final String TAG = "AlarmClockManager";

    /**
     * The app's calendar is found again by this account name (local account type).
     */
    private static final String CALENDAR_ACCOUNT_NAME = "calendar_remind";
    private static final String CALENDAR_DISPLAY_NAME = "万年历提醒";

    private static AlarmClockManager mInstance;

    private AlarmClockManager() {
    }

    public static AlarmClockManager getmInstance() {
        if (mInstance == null) {
            synchronized (AlarmClockManager.class) {
                if (mInstance == null) {
                    mInstance = new AlarmClockManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Inserts the remind as a calendar event with its reminders.
     *
     * @return the new event id, or 0 when nothing was written (no alarm time, or the provider
     * refused the row)
     */
    public long addRemindToCalendar(Remind remind) {
        if (remind.getAlarmTime() <= 0) {
            return 0;
        }
        Context context = MainApp.getContext();
        ContentResolver resolver = context.getContentResolver();
        long calendarId = getCalendarId(context);
        if (calendarId <= 0) {
            return 0;
        }
        ContentValues values = eventValues(remind);
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri == null) {
            return 0;
        }
        long eventId = ContentUris.parseId(uri);
        addReminders(resolver, eventId, remind);
        LogUtils.d(TAG, "add calendar event:" + eventId);
        return eventId;
    }

    /**
     * Deletes the remind's calendar event; the provider drops its reminders with it.
     */
    public void delRemindToCalendar(Remind remind) {
        if (remind.getSysRemindId() <= 0) {
            return;
        }
        ContentResolver resolver = MainApp.getContext().getContentResolver();
        resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, remind.getSysRemindId()), null, null);
        LogUtils.d(TAG, "delete calendar event:" + remind.getSysRemindId());
    }

    /**
     * Rewrites the remind's event and replaces its reminders. A remind without an event yet, or
     * whose event is gone from the calendar, gets a new one; a remind that no longer has an alarm
     * time loses its event.
     *
     * @return the event id the remind now has, 0 for none
     */
    public long updateRemindToCalendar(Remind remind) {
        long eventId = remind.getSysRemindId();
        if (eventId <= 0) {
            return addRemindToCalendar(remind);
        }
        if (remind.getAlarmTime() <= 0) {
            delRemindToCalendar(remind);
            return 0;
        }
        ContentResolver resolver = MainApp.getContext().getContentResolver();
        int rows = resolver.update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
                eventValues(remind), null, null);
        if (rows <= 0) {
            return addRemindToCalendar(remind);
        }
        resolver.delete(CalendarContract.Reminders.CONTENT_URI,
                CalendarContract.Reminders.EVENT_ID + "=?", new String[]{String.valueOf(eventId)});
        addReminders(resolver, eventId, remind);
        LogUtils.d(TAG, "update calendar event:" + eventId);
        return eventId;
    }

    /**
     * Event columns from the remind. A repeating remind has an RRULE and a DURATION and no DTEND,
     * as the provider requires; a single one ends when it starts.
     */
    private ContentValues eventValues(Remind remind) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, remind.getTitle());
        values.put(CalendarContract.Events.DESCRIPTION, remind.getNote());
        values.put(CalendarContract.Events.EVENT_LOCATION, remind.getAddress());
        values.put(CalendarContract.Events.DTSTART, remind.getAlarmTime());
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.ALL_DAY, 0);
        values.put(CalendarContract.Events.HAS_ALARM, getOffsets(remind).isEmpty() ? 0 : 1);
        String rule = remind.getNeedRepeat() == 1 ? repeatRule(remind.getRepeatType(), remind.getAlarmTime(), remind.getEndAlarmTime()) : null;
        if (rule != null) {
            values.put(CalendarContract.Events.RRULE, rule);
            values.put(CalendarContract.Events.DURATION, "PT0S");
            values.putNull(CalendarContract.Events.DTEND);
        } else {
            values.putNull(CalendarContract.Events.RRULE);
            values.putNull(CalendarContract.Events.DURATION);
            values.put(CalendarContract.Events.DTEND, remind.getAlarmTime());
        }
        return values;
    }

    /**
     * One alert per advance offset in minutes (alarmTimePrior, ";"-separated); -1 means no alert.
     */
    private void addReminders(ContentResolver resolver, long eventId, Remind remind) {
        for (Integer minutes : getOffsets(remind)) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            values.put(CalendarContract.Reminders.MINUTES, minutes);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
    }

    private List<Integer> getOffsets(Remind remind) {
        List<Integer> list = RemindUiToDateUtils.getIntegerListByString(
                remind.getNeedAlarm() == 1 ? remind.getAlarmTimePrior() : null);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) < 0) {
                list.remove(i);
            }
        }
        return list;
    }

    /**
     * RFC 5545 rule for the app's repeat codes (see BinaryWeekUtils.repeatTypeToString): 1000 yearly,
     * 2000+n every n months, 3000+mask on the weekdays of the mask (bit 0 Sunday .. bit 6 Saturday),
     * 4000+n every n days, 5000 working days (Monday to Friday: the calendar knows no official
     * make-up days). 6000 (statutory holidays) has no rule the calendar can express, so the event
     * stays single. An end time after the start becomes UNTIL; the repeat popup's end date is the
     * day it shows at 00:00 (today, unless the user picks another), so one not after the start means
     * no end.
     */
    private String repeatRule(int type, long startTime, long endTime) {
        String rule = null;
        if (type == 1000) {
            rule = "FREQ=YEARLY";
        } else if (type > 2000 && type < 3000) {
            rule = "FREQ=MONTHLY;INTERVAL=" + (type - 2000);
        } else if (type > 3000 && type < 4000) {
            String[] days = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
            int mask = type - 3000;
            StringBuilder byDay = new StringBuilder();
            for (int i = 0; i < days.length; i++) {
                if ((mask & (1 << i)) != 0) {
                    if (byDay.length() > 0) {
                        byDay.append(",");
                    }
                    byDay.append(days[i]);
                }
            }
            if (byDay.length() > 0) {
                rule = "FREQ=WEEKLY;BYDAY=" + byDay;
            }
        } else if (type > 4000 && type < 5000) {
            rule = "FREQ=DAILY;INTERVAL=" + (type - 4000);
        } else if (type == 5000) {
            rule = "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR";
        }
        if (rule != null && endTime > startTime) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            rule += ";UNTIL=" + format.format(new Date(endTime));
        }
        return rule;
    }

    /**
     * The app's own local calendar, created on first use.
     */
    private long getCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{CALENDAR_ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.RED);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Only a sync adapter may create a calendar, hence the caller-is-sync-adapter parameters.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = resolver.insert(uri, values);
        if (result == null) {
            return 0;
        }
        return ContentUris.parseId(result);
    }
}
