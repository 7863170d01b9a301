/*
 * Maps a Joda DateTime to a java.util.Date for the last day of its month in the same year. The
 * date is built by parsing a year-month-day string chosen for each month.
 */
package com.pelvivel.luck.calendar.app.utils;

import java.util.Date;

import org.joda.time.DateTime;

public class LocalDateUtils {
    public static Date getDate(DateTime dateTime) {
        DateTime parse = null;
        DateTime.Property cur = dateTime.monthOfYear();
        int year = dateTime.getYear();
        switch (cur.get()) {
            case 1:
                parse = DateTime.parse(year + "-1-31");
                break;
            case 2:
                // For the month property, isLeap is true only for February of a leap year, so year
                // 2024 gives 2024-2-29 and 2023 gives 2023-2-28.
                if (cur.isLeap())
                    parse = DateTime.parse(year + "-2-29");
                else
                    parse = DateTime.parse(year + "-2-28");
                break;
            case 3:
                parse = DateTime.parse(year + "-3-31");
                break;
            case 4:
                parse = DateTime.parse(year + "-4-30");
                break;
            case 5:
                parse = DateTime.parse(year + "-5-31");
                break;
            case 6:
                parse = DateTime.parse(year + "-6-30");
                break;
            case 7:
                parse = DateTime.parse(year + "-7-31");
                break;
            case 8:
                parse = DateTime.parse(year + "-8-31");
                break;
            case 9:
                parse = DateTime.parse(year + "-9-30");
                break;
            case 10:
                parse = DateTime.parse(year + "-10-31");
                break;
            case 11:
                parse = DateTime.parse(year + "-11-30");
                break;
            case 12:
                parse = DateTime.parse(year + "-12-31");
                break;
        }
        // The null result is reached only when the month value falls outside 1 through 12, because
        // each of those months has a case.
        return parse != null ? parse.toDate() : null;
    }
}
