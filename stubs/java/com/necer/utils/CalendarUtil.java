// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.utils;

import com.necer.entity.Lunar;
import com.necer.entity.NDate;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

import java.util.List;

/** Date helpers of the calendar views. */
public final class CalendarUtil {

    private CalendarUtil() {
    }

    /** The solar date with its lunar date (from the lunar library) and holidays. */
    public static NDate getNDate(LocalDate localDate) {
        Solar solar = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        com.nlf.calendar.Lunar l = solar.getLunar();
        Lunar lunar = new Lunar();
        lunar.lunarDay = l.getDay();
        lunar.lunarMonth = Math.abs(l.getMonth());
        lunar.lunarYear = l.getYear();
        lunar.lunarDayStr = l.getDayInChinese();
        lunar.lunarMonthStr = l.getMonthInChinese() + "月";
        lunar.lunarYearStr = l.getYearInChinese();
        lunar.animals = l.getYearShengXiao();
        lunar.chineseEra = l.getYearInGanZhi();
        lunar.lunarDrawStr = l.getDay() == 1 ? lunar.lunarMonthStr : lunar.lunarDayStr;

        NDate nDate = new NDate();
        nDate.localDate = localDate;
        nDate.lunar = lunar;
        nDate.solarHoliday = first(solar.getFestivals());
        nDate.lunarHoliday = first(l.getFestivals());
        nDate.solarTerm = l.getJieQi() == null ? "" : l.getJieQi();
        return nDate;
    }

    /** Parses "yyyy-MM-dd"; null when it is not such a date. */
    public static LocalDate parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new LocalDate(date);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String first(List<String> list) {
        return list == null || list.isEmpty() ? "" : list.get(0);
    }
}
