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

    /** Parses "yyyy-MM-dd" (or "yyyyMMdd"); null when it is neither. */
    public static LocalDate parse(String date) {
        if (date == null) {
            return null;
        }
        String s = date.trim();
        try {
            if (s.matches("\\d{8}")) {
                return new LocalDate(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
                        Integer.parseInt(s.substring(6, 8)));
            }
            return new LocalDate(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String first(List<String> list) {
        return list == null || list.isEmpty() ? "" : list.get(0);
    }
}
