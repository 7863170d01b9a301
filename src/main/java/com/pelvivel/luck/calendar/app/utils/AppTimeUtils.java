package com.pelvivel.luck.calendar.app.utils;

import android.text.TextUtils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;
import com.pelvivel.luck.calendar.app.db.SaaDaoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Date formatting and parsing, and the almanac values of a day (lunar date, stems and branches,
 * solar terms, 纳音, 冲煞, 值神, 建除, 二十八宿, 彭祖百忌, double-hour luck, festivals). The calendar
 * work is done by cn.6tail lunar (com.nlf.calendar); the names returned are the plain names it
 * gives, which is also how the almanac databases key their explanation rows.
 */
public class AppTimeUtils {

    public static final SimpleDateFormat YYYYMMDD_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat YYYYMMDDHHMM_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEK_SHORT_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static final String[] XING_ZUO = {"白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯", "水瓶", "双鱼"};
    private static final String[] XING_ZUO_PY = {"baiyang", "jinniu", "shuangzi", "juxie", "shizi", "chunv", "tiancheng", "tianxie", "sheshou", "mojie", "shuiping", "shuangyu"};

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    // ------------------------------------------------------------------ formatting

    private static String format(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        if (date == null) {
            return "";
        }
        synchronized (format) {
            return format.format(date);
        }
    }

    /**
     * "yyyy-MM-dd", the form the month calendar and the reminder dots use.
     */
    public static String parseYyyyMmDd(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String todayYyyyMmDd() {
        return parseYyyyMmDd(new Date());
    }

    /**
     * Four-digit year, e.g. "2020".
     */
    public static String year_full_name(Date date) {
        return format("yyyy", date);
    }

    /**
     * Two-digit month, e.g. "01".
     */
    public static String month(Date date) {
        return format("MM", date);
    }

    /**
     * Two-digit day of month, e.g. "05".
     */
    public static String day_two(Date date) {
        return format("dd", date);
    }

    /**
     * "星期一" .. "星期日".
     */
    public static String week_referred(Date date) {
        if (date == null) {
            return "";
        }
        return WEEK_NAMES[getCalendarForDate(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "周一" .. "周日".
     */
    public static String xq_referred(Date date) {
        if (date == null) {
            return "";
        }
        return WEEK_SHORT_NAMES[getCalendarForDate(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getWeekOfYear(Date date) {
        return getCalendarForDate(date).get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * "yyyy年MM月dd日".
     */
    public static String getStringByYMD(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    /**
     * "HH:mm".
     */
    public static String getHhMmByDate(Date date) {
        return format("HH:mm", date);
    }

    /**
     * "MM/dd".
     */
    public static String getMmDdByDate(Date date) {
        return format("MM/dd", date);
    }

    /**
     * "MM月dd日".
     */
    public static String getMMDDStringByDate(Date date) {
        return format("MM月dd日", date);
    }

    /**
     * The hour of the date as shown on an hourly weather strip, e.g. "14:00".
     */
    public static String getHH(Date date) {
        return format("HH:00", date);
    }

    public static String getTodayMMDD() {
        return getMmDdByDate(getDateToday());
    }

    public static String getTomorrowMMDD() {
        return getMmDdByDate(getDateTomorrow());
    }

    public static String getTheDayAfterTomorrowMMDD() {
        return getMmDdByDate(getDateTheDayAfterTomorrow());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDate() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH", the prefix formatDateTime gives for the same hour.
     */
    public static String getCurrentYYYYMMDDHH() {
        return format("yyyy-MM-dd HH", new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH", comparable with getHour.
     */
    public static String todayYYYYMMHH() {
        return format("yyyy-MM-dd HH", new Date());
    }

    /**
     * The current clock hour, "00" .. "23".
     */
    public static String todayHH() {
        return format("HH", new Date());
    }

    /**
     * A server date-time text reduced to "yyyy-MM-dd HH"; "" when it cannot be read.
     */
    public static String getHour(String dateTime) {
        return format("yyyy-MM-dd HH", dealDate(dateTime));
    }

    /**
     * A server date-time text in the form "yyyy-MM-dd HH:mm"; "" when it cannot be read.
     */
    public static String formatDateTime(String dateTime) {
        return format("yyyy-MM-dd HH:mm", dealDate(dateTime));
    }

    /**
     * A server date text in the form "yyyy-MM-dd HH:mm:ss" (read back by strToDateLong); "" when it
     * cannot be read.
     */
    public static String formatDate(String date) {
        return format("yyyy-MM-dd HH:mm:ss", dealDate(date));
    }

    /**
     * A record length in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * How long ago a news item was published (epoch milliseconds): "刚刚", "N分钟前", "N小时前",
     * "N天前", and "yyyy-MM-dd" from a month on.
     */
    public static String getStringTimeByLong(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < DAY_MILLIS) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        if (diff < 30 * DAY_MILLIS) {
            return diff / DAY_MILLIS + "天前";
        }
        return format("yyyy-MM-dd", new Date(time));
    }

    // ------------------------------------------------------------------ parsing and building

    /**
     * Reads the date texts the weather server sends: "yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]" and
     * "yyyy-MM-ddTHH:mm[:ss][zone]". Gives null when the text is empty or not a date.
     */
    public static Date dealDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String s = text.trim().replace('T', ' ');
        // Drops a zone suffix such as "+08:00" or "Z"; the local clock time is kept as is.
        if (s.length() > 10) {
            int zone = Math.max(s.lastIndexOf('+'), s.indexOf('Z'));
            if (zone > 10) {
                s = s.substring(0, zone);
            }
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            if (s.length() != pattern.length()) {
                continue;
            }
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(s);
            } catch (ParseException e) {
                // tries the next pattern
            }
        }
        return null;
    }

    /**
     * "yyyy-MM-dd" (also the longer server forms) to a Date, or null.
     */
    public static Date parseStringToDate(String text) {
        return dealDate(text);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to a Date, or null.
     */
    public static Date strToDateLong(String text) {
        return dealDate(text);
    }

    public static Calendar getCalendarForDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * Midnight of the given day; month is 0-based as in Calendar.
     */
    public static Date getDateByYMD(int year, int month, int day) {
        return getDateByYMDHM(year, month, day, 0, 0);
    }

    /**
     * The given minute; month is 0-based as in Calendar and hour 0-23.
     */
    public static Date getDateByYMDHM(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, 0);
        return calendar.getTime();
    }

    /**
     * The next whole hour after date, e.g. 10:25 gives 11:00 and 10:00 gives 11:00.
     */
    public static Date nextWholePointDate(Date date) {
        Calendar calendar = getCalendarForDate(date);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return calendar.getTime();
    }

    /**
     * The same clock time one day later (next true) or earlier (next false).
     */
    public static Date getNextDayDateByDate(Date date, boolean next) {
        Calendar calendar = getCalendarForDate(date);
        calendar.add(Calendar.DATE, next ? 1 : -1);
        return calendar.getTime();
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = getCalendarForDate(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date todayPlus(int days) {
        Calendar calendar = getCalendarForDate(startOfDay(new Date()));
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    public static Date getDateToday() {
        return todayPlus(0);
    }

    public static Date getDateTomorrow() {
        return todayPlus(1);
    }

    public static Date getDateTheDayAfterTomorrow() {
        return todayPlus(2);
    }

    /**
     * True when both dates fall on the same calendar day; false when either is null.
     */
    public static boolean isSameDate(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = getCalendarForDate(date1);
        Calendar c2 = getCalendarForDate(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean hasSameDay(Date date1, Date date2) {
        return isSameDate(date1, date2);
    }

    /**
     * True when both dates fall in the same month of the same year.
     */
    public static boolean hasSameMonth(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = getCalendarForDate(date1);
        Calendar c2 = getCalendarForDate(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    /**
     * Whole days from today to the day of date (negative for past days).
     */
    private static int daysFromToday(Date date) {
        long diff = startOfDay(date).getTime() - startOfDay(new Date()).getTime();
        // Rounded, so a daylight-saving hour does not move the count.
        return (int) Math.round(diff / (double) DAY_MILLIS);
    }

    /**
     * Distance from today: "今天", "N天后", or "N天前".
     */
    public static String getDateDifferByDateHasToday(Date date) {
        if (date == null) {
            return "";
        }
        int days = daysFromToday(date);
        if (days == 0) {
            return "今天";
        }
        return days > 0 ? days + "天后" : (-days) + "天前";
    }

    /**
     * Distance to a birthday or anniversary. With everyYear the date's month and day are taken in
     * the current year (or the next one once passed): "今天" or "还有N天". Without it this is the
     * plain distance of getDateDifferByDateHasToday.
     */
    public static String getshenjiDateDifferByDate(Date date, boolean everyYear) {
        if (date == null) {
            return "";
        }
        if (!everyYear) {
            return getDateDifferByDateHasToday(date);
        }
        Calendar source = getCalendarForDate(date);
        Calendar today = getCalendarForDate(getDateToday());
        Calendar next = Calendar.getInstance();
        next.clear();
        next.set(Calendar.YEAR, today.get(Calendar.YEAR));
        next.set(Calendar.MONTH, source.get(Calendar.MONTH));
        // 29 February falls back to the last day of February in common years.
        next.set(Calendar.DAY_OF_MONTH, Math.min(source.get(Calendar.DAY_OF_MONTH), next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (next.before(today)) {
            next.add(Calendar.YEAR, 1);
            next.set(Calendar.DAY_OF_MONTH, Math.min(source.get(Calendar.DAY_OF_MONTH), next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        int days = daysFromToday(next.getTime());
        return days == 0 ? "今天" : "还有" + days + "天";
    }

    /**
     * The group a reminder falls in: "已过期", "今天", "明天", or "yyyy年MM月" for later dates.
     */
    public static String getDateAreaByDate(Date date) {
        if (date == null) {
            return "";
        }
        int days = daysFromToday(date);
        if (days < 0) {
            return "已过期";
        }
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "明天";
        }
        return format("yyyy年MM月", date);
    }

    // ------------------------------------------------------------------ lunar calendar

    /**
     * The Solar of the date's local clock fields (the library's own Date conversion uses a fixed
     * zone).
     */
    private static Solar solarOf(Date date) {
        Calendar c = getCalendarForDate(date);
        return Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    private static Lunar lunarOf(Date date) {
        return solarOf(date).getLunar();
    }

    private static LunarTime lunarTimeOf(Date date, int clockHour) {
        Calendar c = getCalendarForDate(date);
        return Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), clockHour, 0, 0)
                .getLunar().getTime();
    }

    /**
     * Lunar month and day, e.g. "正月初一", "闰四月十五", "腊月廿九".
     */
    public static String getLunarMonthDayStr(Date date) {
        Lunar lunar = lunarOf(date);
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /**
     * The solar term starting on that day, e.g. "立春"; "" on other days.
     */
    public static String getTermName(Date date) {
        String term = lunarOf(date).getJieQi();
        return term == null ? "" : term;
    }

    /**
     * Year, month and day in stems and branches with the year's animal, e.g. "庚子年【鼠年】 戊寅月 丁卯日".
     */
    public static String getymdGanZhiSx(Date date) {
        Lunar lunar = lunarOf(date);
        return lunar.getYearInGanZhi() + "年【" + lunar.getYearShengXiao() + "年】 "
                + lunar.getMonthInGanZhi() + "月 " + lunar.getDayInGanZhi() + "日";
    }

    /**
     * The year, month and day pillars of a birth date (the year changes at 立春), e.g.
     * "庚午年 戊寅月 丁卯日".
     */
    public static String getStringYmdGz(Date date) {
        Lunar lunar = lunarOf(date);
        return lunar.getYearInGanZhiByLiChun() + "年 " + lunar.getMonthInGanZhi() + "月 " + lunar.getDayInGanZhi() + "日";
    }

    /**
     * The animal (生肖) of the lunar year of the date, e.g. "鼠".
     */
    public static String getYearAnimal(Date date) {
        return lunarOf(date).getYearShengXiao();
    }

    /**
     * The day's stem and branch, e.g. "丁卯".
     */
    public static String getStemsBranchDayAsString(Date date) {
        return lunarOf(date).getDayInGanZhi();
    }

    /**
     * The earthly branch of the day's month as an index, 子 = 0 .. 亥 = 11 (寅 = 2 is the first
     * month); months change at the 节 terms.
     */
    public static int getStemsBranchMonth(Date date) {
        return lunarOf(date).getMonthZhiIndex();
    }

    /**
     * A clock hour 0-23 to its double-hour index, 子 (23:00-00:59) = 0 .. 亥 (21:00-22:59) = 11.
     */
    public static int getLumarHourIndex(int hour) {
        return ((hour + 1) / 2) % 12;
    }

    /**
     * The double-hour index (子 = 0 .. 亥 = 11) of the date's clock time.
     */
    public static int getLunarHour(Date date) {
        return getLumarHourIndex(getCalendarForDate(date).get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Stem and branch of the double hour lunarHour (子 = 0 .. 亥 = 11) of the date, e.g. "庚子".
     */
    public static String getStemsBranchHourAsString(Date date, int lunarHour) {
        return lunarTimeOf(date, lunarHour * 2).getGanZhi();
    }

    /**
     * 0 when the double hour holding clockHour (0-23) is lucky (黄道), 1 when unlucky.
     */
    public static int jixiongStatusOfDateTimeInt(Date date, int clockHour) {
        return "吉".equals(lunarTimeOf(date, clockHour).getTianShenLuck()) ? 0 : 1;
    }

    /**
     * "吉" or "凶" for each of the twelve double hours, 子 first.
     */
    public static List<String> getJixiongStatusList(Date date) {
        List<String> list = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            list.add(lunarTimeOf(date, i * 2).getTianShenLuck());
        }
        return list;
    }

    /**
     * The day's clash and sha direction, e.g. "冲鸡(辛酉)煞西".
     */
    public static String cxInfoOfDateTime(Date date) {
        Lunar lunar = lunarOf(date);
        return "冲" + lunar.getDayChongShengXiao() + "(" + lunar.getDayChongGan() + lunar.getDayChong() + ")煞" + lunar.getDaySha();
    }

    /**
     * The clash and sha direction of double hour lunarHour (子 = 0 .. 亥 = 11), e.g. "冲马(甲午)煞南".
     */
    public static String cxInfoOfDateHourTime(Date date, int lunarHour) {
        LunarTime time = lunarTimeOf(date, lunarHour * 2);
        return "冲" + time.getChongShengXiao() + "(" + time.getChongGan() + time.getChong() + ")煞" + time.getSha();
    }

    /**
     * Directions of the gods of joy, wealth and fortune in double hour lunarHour (子 = 0 .. 亥 = 11),
     * e.g. "喜神西北 财神正北 福神东南".
     */
    public static String getxcfshen(Date date, int lunarHour) {
        LunarTime time = lunarTimeOf(date, lunarHour * 2);
        return "喜神" + time.getPositionXiDesc() + " 财神" + time.getPositionCaiDesc() + " 福神" + time.getPositionFuDesc();
    }

    /**
     * The short clash label of the modern article, e.g. "冲鸡煞西".
     */
    public static String getModernCsLabel(Date date) {
        Lunar lunar = lunarOf(date);
        return "冲" + lunar.getDayChongShengXiao() + "煞" + lunar.getDaySha();
    }

    /**
     * The clash of the day in plain words.
     */
    public static String getXcModern(Date date) {
        Lunar lunar = lunarOf(date);
        String animal = lunar.getDayChongShengXiao();
        String sha = lunar.getDaySha();
        return "今日" + lunar.getDayInGanZhi() + "日与" + lunar.getDayChongGan() + lunar.getDayChong() + "相冲，属" + animal
                + "的人今日运势易受冲犯，行事宜谨慎低调；煞位在" + sha + "方，今日不宜朝" + sha + "方出行、动土或搬迁。";
    }

    /**
     * The day's 纳音 五行, e.g. "炉中火".
     */
    public static String getWX(Date date) {
        return lunarOf(date).getDayNaYin();
    }

    /**
     * The day's 值神, one of the twelve 黄道/黑道 gods, e.g. "青龙".
     */
    public static String getZhiShen(Date date) {
        return lunarOf(date).getDayTianShen();
    }

    /**
     * The day's 建除 officer, one of 建 除 满 平 定 执 破 危 成 收 开 闭.
     */
    public static String jianChuOfDate(Date date) {
        return lunarOf(date).getZhiXing();
    }

    /**
     * The day's lunar mansion (二十八宿), e.g. "女".
     */
    public static String stars28OfDate(Date date) {
        return lunarOf(date).getXiu();
    }

    /**
     * The day's 彭祖百忌, stem and branch sayings separated by one space.
     */
    public static String getPengzhu(Date date) {
        Lunar lunar = lunarOf(date);
        return lunar.getPengZuGan() + " " + lunar.getPengZuZhi();
    }

    /**
     * True when the hour yi/ji of the almanac table (DetailHuangLi) cover the date.
     */
    public static boolean withinDateByHuangliShiChenyiji(Date date) {
        if (date == null) {
            return false;
        }
        return SaaDaoManager.getInstance().getDetailHuangLi(TimeUtils.DateToStrByDefault(date)) != null;
    }

    /**
     * The star sign of the date, e.g. "水瓶座".
     */
    public static String getZodiac(Date date) {
        if (date == null) {
            return "";
        }
        return solarOf(date).getXingZuo() + "座";
    }

    /**
     * The star sign of the date in pinyin, e.g. "shuiping".
     */
    public static String getZodiacPY(Date date) {
        String name = solarOf(date).getXingZuo();
        for (int i = 0; i < XING_ZUO.length; i++) {
            if (XING_ZUO[i].equals(name)) {
                return XING_ZUO_PY[i];
            }
        }
        return "";
    }

    /**
     * The next three days, from today on, that have solar or lunar festivals, with their names
     * joined by spaces, in date order.
     */
    public static Map<Date, String> getFestivalByDate() {
        Map<Date, String> result = new TreeMap<>();
        Calendar calendar = getCalendarForDate(getDateToday());
        for (int i = 0; i < 366 && result.size() < 3; i++) {
            Solar solar = solarOf(calendar.getTime());
            List<String> names = new ArrayList<>(solar.getLunar().getFestivals());
            names.addAll(solar.getFestivals());
            if (!names.isEmpty()) {
                result.put(calendar.getTime(), TextUtils.join(" ", names));
            }
            calendar.add(Calendar.DATE, 1);
        }
        return result;
    }
}
