package com.pelvivel.luck.calendar.app.module.home.utils;

import com.pelvivel.luck.calendar.app.module.home.model.entity.LDateEntity;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.necer.b.b_2;

import java.util.Date;

public class NdateUtils {

    /**
     * @methodName: ndateToLDate
     * @params: NDate
     * @description: NDate 转 LDate
     */
    public static LDateEntity ndateToLDate(b_2 ndate) {
        // Never returns null: a null input gives an empty entity with every field left unset.
        LDateEntity lDateModel = new LDateEntity();
        if (ndate != null) {
            // A parse failure is only logged. The date stays unset, but the string and lunar
            // fields below are still filled.
            try {
                Date date = TimeUtils.parseStringToDate(ndate.a.toString());
                lDateModel.setDate(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lDateModel.setGregorianDate(ndate.a.toString());
            lDateModel.setSolarHoliday(ndate.c);
            //农历
            lDateModel.setLunarDay(ndate.b.b);
            lDateModel.setLunarMonth(ndate.b.c);
            lDateModel.setLunarYear(ndate.b.d);
            lDateModel.setLunarHoliday(ndate.d);
            lDateModel.setLunarDayStr(ndate.b.f);
            lDateModel.setLunarMonthStr(ndate.b.g);
            lDateModel.setLunarYearStr(ndate.b.h);
            lDateModel.setAnimals(ndate.b.i);
            lDateModel.setChineseEra(ndate.b.j);
            lDateModel.setLunarDrawStr(ndate.b.k);
        }
        return lDateModel;
    }
}
