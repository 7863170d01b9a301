// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.entity;

/** The lunar side of a date, as the calendar shows it. */
public class Lunar {
    public int lunarDay;
    public int lunarMonth;
    public int lunarYear;
    /** e.g. 初八 */
    public String lunarDayStr;
    /** e.g. 冬月, 闰四月 */
    public String lunarMonthStr;
    /** e.g. 二〇二六 */
    public String lunarYearStr;
    /** e.g. 马 */
    public String animals;
    /** e.g. 丙午 */
    public String chineseEra;
    /** The text drawn under the day number: the month on its first day, otherwise the day. */
    public String lunarDrawStr;
}
