/*
 * Checks AppTimeUtils against fixed days: 2020-01-25 as 正月初一 with its day and year-month-day stems
 * and branches, no solar term on that day, 立春 on 2020-02-04, the leap fourth month starting on
 * 2020-05-23, and clock hours mapped to double-hour indexes. getDateByYMD is given Calendar month
 * constants.
 */
package com.pelvivel.luck.calendar.app.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/** The almanac engine on days whose almanac is known. */
public class AppTimeUtilsTest {

    @Test
    public void lunarDateGanzhiAndSolarTerms() {
        Date newYear = AppTimeUtils.getDateByYMD(2020, Calendar.JANUARY, 25);
        assertEquals("正月初一", AppTimeUtils.getLunarMonthDayStr(newYear));
        assertEquals("丁卯", AppTimeUtils.getStemsBranchDayAsString(newYear));
        assertEquals("庚子年【鼠年】 丁丑月 丁卯日", AppTimeUtils.getymdGanZhiSx(newYear));
        // A day without a solar term gives an empty string, not null.
        assertEquals("", AppTimeUtils.getTermName(newYear));

        assertEquals("立春", AppTimeUtils.getTermName(AppTimeUtils.getDateByYMD(2020, Calendar.FEBRUARY, 4)));
        assertEquals("闰四月初一", AppTimeUtils.getLunarMonthDayStr(AppTimeUtils.getDateByYMD(2020, Calendar.MAY, 23)));
        // Clock hours map to double-hours: 23:00 and 00:30 are both 子 (0), 13:00 is 未 (7).
        assertEquals(0, AppTimeUtils.getLumarHourIndex(23));
        assertEquals(0, AppTimeUtils.getLumarHourIndex(0));
        assertEquals(7, AppTimeUtils.getLumarHourIndex(13));
    }
}
