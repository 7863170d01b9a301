/*
 * Holds one fortune reading as plain mutable data: a top-level object carrying a return code, a
 * star string and five nested beans, one each for day, tomorrow, week, month and year. Each getter
 * returns its field unchanged and each setter assigns its argument with no check, copy or
 * conversion. The objects therefore impose no order on calls and keep no invariants between
 * fields. Until a setter runs, object fields read as null and int fields as 0. The nested beans
 * are static classes, so each can be built on its own and then attached through the matching
 * setter.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

/**
 * Callers must null-check getDay(), getWeek() and the other bean getters, because a freshly
 * constructed instance has none of the five beans set and nothing in this class creates them.
 */
public class TodyFortune {

    /**
     * Remains null until setDay is called; no DayBean is created up front.
     */
    private DayBean day;
    private MonthBean month;
    /**
     * An int, so an unset code and an explicit 0 both read back as 0 and can't be told apart from
     * this object alone.
     */
    private int retCode;
    /**
     * Kept as free text with no format enforced, so any string, or null, is accepted.
     */
    private String star;
    /**
     * Has exactly the same field layout as the day bean but is a separate type, so a DayBean can't
     * be passed to setTomorrow.
     */
    private TomorrowBean tomorrow;
    private WeekBean week;
    /**
     * Null until setYear runs, like the other four bean fields.
     */
    private YearBean year;

    /**
     * Returns the stored reference, not a copy, so edits made to the returned bean change this
     * object's day data directly.
     */
    public DayBean getDay() {
        return day;
    }

    /**
     * Stores the given reference itself, so later changes made through that DayBean show up
     * through getDay; passing null clears the slot.
     */
    public void setDay(DayBean day) {
        this.day = day;
    }

    public MonthBean getMonth() {
        return month;
    }

    public void setMonth(MonthBean month) {
        this.month = month;
    }

    /**
     * Reads back whatever int was last set, or 0 if setRetCode was never called.
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * Accepts any int, negative values included; no range of codes is checked here.
     */
    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public TomorrowBean getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(TomorrowBean tomorrow) {
        this.tomorrow = tomorrow;
    }

    public WeekBean getWeek() {
        return week;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    public YearBean getYear() {
        return year;
    }

    public void setYear(YearBean year) {
        this.year = year;
    }

    /**
     * Per-day values: text for the general, love, work and money readings, int star scores for
     * love, money, work and summary, and lucky color, direction, number and time. Its fields match
     * TomorrowBean one for one. The two stay alike only if a field added here is also added there.
     */
    public static class DayBean {

        private String dayNotice;
        private String generalTxt;
        private String grxz;
        /**
         * Stars are plain ints with no bounds, so a value such as 7 or -1 is stored as given; any
         * clamping to a display range has to happen in the caller.
         */
        private int loveStar;
        private String loveTxt;
        private String luckyColor;
        private String luckyDirection;
        /**
         * An int, so a lucky number of 0 and one that was never set both read back as 0.
         */
        private int luckyNum;
        private String luckyTime;
        private int moneyStar;
        private String moneyTxt;
        private int summaryStar;
        /**
         * Stored as a string with no date parsing, so a malformed value is kept exactly as
         * received and only fails where some caller parses it.
         */
        private String time;
        private int workStar;
        private String workTxt;

        public String getDayNotice() {
            return dayNotice;
        }

        public void setDayNotice(String dayNotice) {
            this.dayNotice = dayNotice;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }

        public String getLuckyDirection() {
            return luckyDirection;
        }

        public void setLuckyDirection(String luckyDirection) {
            this.luckyDirection = luckyDirection;
        }

        /**
         * Returns the raw int; the caller decides whether 0 means a real number or an absent one.
         */
        public int getLuckyNum() {
            return luckyNum;
        }

        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }

        public String getLuckyTime() {
            return luckyTime;
        }

        public void setLuckyTime(String luckyTime) {
            this.luckyTime = luckyTime;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        /**
         * Unlike YearBean's text indices, this is numeric and can be compared directly, e.g.
         * getSummaryStar() > getLoveStar().
         */
        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }
    }

    /**
     * Per-month values. It has int stars for love, money, work and summary but text only for the
     * general, love and work readings, so there is no getMoneyTxt on this type. It also has no
     * lucky-item fields and carries the extra strings xrxz and yfxz.
     */
    public static class MonthBean {

        private String generalTxt;
        private String grxz;
        private int loveStar;
        private String loveTxt;
        private int moneyStar;
        /**
         * Same int rules as the other stars: unset reads as 0, and no upper or lower bound is
         * enforced.
         */
        private int summaryStar;
        private String time;
        private int workStar;
        private String workTxt;
        private String xrxz;
        private String yfxz;

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        /**
         * Text as stored; nothing here ties it to the day or week bean's time values.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getXrxz() {
            return xrxz;
        }

        public void setXrxz(String xrxz) {
            this.xrxz = xrxz;
        }

        public String getYfxz() {
            return yfxz;
        }

        public void setYfxz(String yfxz) {
            this.yfxz = yfxz;
        }
    }

    /**
     * Same field layout as DayBean but kept as its own type. Values must be set on it separately,
     * since nothing here copies between the two beans.
     */
    public static class TomorrowBean {

        private String dayNotice;
        private String generalTxt;
        private String grxz;
        private int loveStar;
        private String loveTxt;
        private String luckyColor;
        private String luckyDirection;
        private int luckyNum;
        private String luckyTime;
        private int moneyStar;
        private String moneyTxt;
        private int summaryStar;
        private String time;
        private int workStar;
        private String workTxt;

        public String getDayNotice() {
            return dayNotice;
        }

        public void setDayNotice(String dayNotice) {
            this.dayNotice = dayNotice;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }

        public String getLuckyDirection() {
            return luckyDirection;
        }

        public void setLuckyDirection(String luckyDirection) {
            this.luckyDirection = luckyDirection;
        }

        public int getLuckyNum() {
            return luckyNum;
        }

        /**
         * Same int rules as the day bean's lucky number: 0 is returned both when set to 0 and when
         * never set.
         */
        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }

        public String getLuckyTime() {
            return luckyTime;
        }

        public void setLuckyTime(String luckyTime) {
            this.luckyTime = luckyTime;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }
    }

    /**
     * Per-week values. It replaces the day bean's luckyDirection and luckyTime with a single
     * luckyDay string, and has weekNotice where the day bean has dayNotice. It adds healthTxt and
     * carries xrxz like the month bean.
     */
    public static class WeekBean {

        private String generalTxt;
        private String grxz;
        private String healthTxt;
        private int loveStar;
        private String loveTxt;
        private String luckyColor;
        /**
         * Held as text rather than a number or a date type; nothing checks its content.
         */
        private String luckyDay;
        private int luckyNum;
        private int moneyStar;
        private String moneyTxt;
        private int summaryStar;
        private String time;
        private String weekNotice;
        private int workStar;
        private String workTxt;
        private String xrxz;

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public String getHealthTxt() {
            return healthTxt;
        }

        public void setHealthTxt(String healthTxt) {
            this.healthTxt = healthTxt;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }

        public String getLuckyDay() {
            return luckyDay;
        }

        public void setLuckyDay(String luckyDay) {
            this.luckyDay = luckyDay;
        }

        /**
         * Numeric like the day bean's lucky number, so code written for DayBean.getLuckyNum() can
         * treat this value the same way.
         */
        public int getLuckyNum() {
            return luckyNum;
        }

        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Null until set; no default notice is supplied by this class.
         */
        public String getWeekNotice() {
            return weekNotice;
        }

        public void setWeekNotice(String weekNotice) {
            this.weekNotice = weekNotice;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getXrxz() {
            return xrxz;
        }

        public void setXrxz(String xrxz) {
            this.xrxz = xrxz;
        }
    }

    /**
     * Per-year values. It differs from the other four beans in that its general, love, money and
     * work indices are Strings rather than int stars, and it has no summary or lucky fields. Code
     * that treats every bean's score as a number must convert these, e.g.
     * Integer.parseInt(getLoveIndex()), which throws NumberFormatException for null or non-numeric
     * text.
     */
    public static class YearBean {

        /**
         * A String, so an absent index reads as null here, whereas the int stars in the other
         * beans read as 0.
         */
        private String generalIndex;
        private String generalTxt;
        private String healthTxt;
        private String loveIndex;
        private String loveTxt;
        private String moneyIndex;
        private String moneyTxt;
        private String oneword;
        private String time;
        private String workIndex;
        private String workTxt;

        public String getGeneralIndex() {
            return generalIndex;
        }

        /**
         * Stores the text as passed, with no trimming and no numeric check.
         */
        public void setGeneralIndex(String generalIndex) {
            this.generalIndex = generalIndex;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getHealthTxt() {
            return healthTxt;
        }

        public void setHealthTxt(String healthTxt) {
            this.healthTxt = healthTxt;
        }

        public String getLoveIndex() {
            return loveIndex;
        }

        public void setLoveIndex(String loveIndex) {
            this.loveIndex = loveIndex;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getMoneyIndex() {
            return moneyIndex;
        }

        public void setMoneyIndex(String moneyIndex) {
            this.moneyIndex = moneyIndex;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        /**
         * Returns the stored string or null; there is no fallback to generalTxt or any other
         * field.
         */
        public String getOneword() {
            return oneword;
        }

        public void setOneword(String oneword) {
            this.oneword = oneword;
        }

        /**
         * Like the other beans' time fields, this is unparsed text, so ordering or comparing years
         * has to be done by the caller.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWorkIndex() {
            return workIndex;
        }

        public void setWorkIndex(String workIndex) {
            this.workIndex = workIndex;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }
    }
}
