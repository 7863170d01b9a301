/*
 * Copies one calendar-library NDate into a new LDateEntity, carrying its Gregorian date both as a
 * parsed Date and as text, its solar and lunar holidays, and the lunar day, month, year, zodiac
 * and era fields.
 */
package com.pelvivel.luck.calendar.app.module.home.utils;

import com.pelvivel.luck.calendar.app.module.home.model.entity.LDateEntity;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.necer.entity.NDate;

import java.util.Date;

public class NdateUtils {

    /**
     * @methodName: ndateToLDate
     * @params: NDate
     * @description: NDate 转 LDate
     */
    public static LDateEntity ndateToLDate(NDate ndate) {
        // A fresh entity is returned even for null input, so callers get an unfilled object rather
        // than null.
        LDateEntity lDateModel = new LDateEntity();
        if (ndate != null) {
            try {
                // If parsing the date text fails, the stack trace is printed and the Date stays
                // unset, while every other field below is still copied.
                Date date = TimeUtils.parseStringToDate(ndate.localDate.toString());
                lDateModel.setDate(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lDateModel.setGregorianDate(ndate.localDate.toString());
            lDateModel.setSolarHoliday(ndate.solarHoliday);
            //农历
            lDateModel.setLunarDay(ndate.lunar.lunarDay);
            lDateModel.setLunarMonth(ndate.lunar.lunarMonth);
            lDateModel.setLunarYear(ndate.lunar.lunarYear);
            lDateModel.setLunarHoliday(ndate.lunarHoliday);
            lDateModel.setLunarDayStr(ndate.lunar.lunarDayStr);
            lDateModel.setLunarMonthStr(ndate.lunar.lunarMonthStr);
            lDateModel.setLunarYearStr(ndate.lunar.lunarYearStr);
            lDateModel.setAnimals(ndate.lunar.animals);
            lDateModel.setChineseEra(ndate.lunar.chineseEra);
            lDateModel.setLunarDrawStr(ndate.lunar.lunarDrawStr);
        }
        return lDateModel;
    }
}
