package com.pelvivel.luck.calendar.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small date and time conversions.
 */
public class TimeUtils {

    /**
     * The default date key, "yyyy-MM-dd"; the almanac tables (IndexTable, DetailHuangLi) are keyed
     * by it.
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    public static String DateToStrByDefault(Date date) {
        return formatTime(date, DEFAULT_PATTERN);
    }

    /**
     * "yyyy-MM-dd" to a Date at midnight; text that is not such a date throws ParseException.
     */
    public static Date parseStringToDate(String text) throws ParseException {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA).parse(text.trim());
    }

    /**
     * The text read with pattern, as milliseconds of that Date; 0 when it cannot be read. With
     * "HH:mm" every value lies on the same day, so times of day compare directly.
     */
    public static long convertMillisecond(String text, String pattern) {
        if (text == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatTime(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Now, formatted with pattern.
     */
    public static String formatTime(String pattern) {
        return formatTime(new Date(), pattern);
    }

    /**
     * A media length in milliseconds as "mm:ss", or "hh:mm:ss" from one hour on.
     */
    public static String formatMediaTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
