/*
 * Holds the fortune response: one nested object per period (day, tomorrow, week, month, year),
 * plus a star string and a return code. Each period is its own static class with its own set of
 * fields. There is no shared supertype, so code that handles several periods must treat each class
 * separately. Nothing here validates or converts values; getters return whatever was set, with 0
 * for unset ints and null for unset objects and strings.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity;

/**
 * A mutable bean with a no-argument constructor and a getter and setter for each field; it has no
 * logic beyond storing values.
 */
public class FortunesLuckEntity {

    /**
     * Callers must check this for null before reading day fields, as with the other four period
     * objects.
     */
    private DayBean day;
    /**
     * Typed as TomorrowBean even though its fields match DayBean, so a DayBean value cannot be
     * stored here.
     */
    private TomorrowBean tomorrow;
    /**
     * WeekBean has notice and lucky-day fields in place of the lucky time and direction found in
     * the daily beans.
     */
    private WeekBean week;
    /**
     * Month data has the fewest fields: no money text and no lucky values.
     */
    private MonthBean month;
    /**
     * Year data holds the only oneword field and, like week, a healthTxt field.
     */
    private YearBean year;
    /**
     * A plain string; no format is enforced here.
     */
    private String star;
    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int retCode;

    /**
     * Returns the stored reference itself, so changes made to the returned DayBean show up through
     * this entity too.
     */
    public DayBean getDay() {
        return day;
    }

    /**
     * Accepts null, which clears the day data.
     */
    public void setDay(DayBean day) {
        this.day = day;
    }

    public TomorrowBean getTomorrow() {
        return tomorrow;
    }

    /**
     * Accepts any TomorrowBean, including null, and stores it without making a copy.
     */
    public void setTomorrow(TomorrowBean tomorrow) {
        this.tomorrow = tomorrow;
    }

    public WeekBean getWeek() {
        return week;
    }

    /**
     * Stores the reference, so later changes to the passed WeekBean are visible through getWeek.
     */
    public void setWeek(WeekBean week) {
        this.week = week;
    }

    public MonthBean getMonth() {
        return month;
    }

    public void setMonth(MonthBean month) {
        this.month = month;
    }

    public YearBean getYear() {
        return year;
    }

    public void setYear(YearBean year) {
        this.year = year;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    /**
     * No range check; any int that is set comes back unchanged.
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * Stores the value as given; a negative code is kept as it is.
     */
    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * Per-day values: four int star scores, matching text fields, notices and lucky values. It has
     * the same set of fields as TomorrowBean, declared in a different order.
     */
    public static class DayBean {

        /**
         * The overall score is a plain int with no scale enforced here, so any bounds belong to
         * whoever fills or displays it.
         */
        private int summaryStar;
        /**
         * Time is kept as an unparsed string; no date handling happens in this class.
         */
        private String time;
        /**
         * Money, love and work stars follow the same rule as summaryStar: any int is accepted.
         */
        private int moneyStar;
        private int loveStar;
        private int workStar;
        /**
         * Text fields are independent of the star ints, so a star may be set while its text stays
         * null.
         */
        private String generalTxt;
        private String moneyTxt;
        private String workTxt;
        private String loveTxt;
        /**
         * Kept under this name in every bean except YearBean, which has no such field.
         */
        private String grxz;
        /**
         * WeekBean's counterpart is weekNotice; MonthBean and YearBean have neither.
         */
        private String dayNotice;
        /**
         * luckyTime and luckyDirection exist only in DayBean and TomorrowBean.
         */
        private String luckyTime;
        private String luckyDirection;
        /**
         * A missing lucky number is indistinguishable from a real lucky number of 0.
         */
        private int luckyNum;
        /**
         * Color is free text, not a parsed color value.
         */
        private String luckyColor;

        /**
         * Getters in this bean return fields directly and substitute no defaults beyond Java's 0
         * and null.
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

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        /**
         * Stores the string as given; empty and null are both kept, and nothing here tells them
         * apart.
         */
        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public String getDayNotice() {
            return dayNotice;
        }

        public void setDayNotice(String dayNotice) {
            this.dayNotice = dayNotice;
        }

        public String getLuckyTime() {
            return luckyTime;
        }

        public void setLuckyTime(String luckyTime) {
            this.luckyTime = luckyTime;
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
         * Any int is accepted, including negative values.
         */
        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }
    }

    /**
     * Has the same fields as DayBean, with summaryStar declared after the three topic stars. Data
     * must be copied field by field to move it between the two types.
     */
    public static class TomorrowBean {

        /**
         * A separate string from DayBean.time; nothing links or compares the two.
         */
        private String time;
        private int moneyStar;
        private int loveStar;
        private int workStar;
        /**
         * The same unchecked int score as in DayBean.
         */
        private int summaryStar;
        private String generalTxt;
        private String moneyTxt;
        private String workTxt;
        private String loveTxt;
        private String grxz;
        private String dayNotice;
        private String luckyTime;
        private String luckyDirection;
        /**
         * An absent number reads as 0 here too.
         */
        private int luckyNum;
        private String luckyColor;

        /**
         * Returns the raw string; callers must parse any date themselves.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public String getDayNotice() {
            return dayNotice;
        }

        public void setDayNotice(String dayNotice) {
            this.dayNotice = dayNotice;
        }

        public String getLuckyTime() {
            return luckyTime;
        }

        public void setLuckyTime(String luckyTime) {
            this.luckyTime = luckyTime;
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

        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }
    }

    /**
     * Weekly values: the same four stars and text fields as the daily beans, plus healthTxt,
     * weekNotice, luckyDay and xrxz, but no luckyTime or luckyDirection.
     */
    public static class WeekBean {

        private String time;
        private int moneyStar;
        private int loveStar;
        private int workStar;
        private int summaryStar;
        private String generalTxt;
        private String moneyTxt;
        private String workTxt;
        private String loveTxt;
        /**
         * healthTxt appears only here and in YearBean.
         */
        private String healthTxt;
        private String grxz;
        /**
         * A different name from dayNotice, so shared display code cannot read both through one
         * accessor.
         */
        private String weekNotice;
        /**
         * Unlike luckyNum, luckyDay is a string, and it is stored without parsing.
         */
        private String luckyDay;
        private int luckyNum;
        private String luckyColor;
        /**
         * Also present in MonthBean, but absent from the daily beans and YearBean.
         */
        private String xrxz;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Week star getters return the stored int with no scaling or clamping.
         */
        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getHealthTxt() {
            return healthTxt;
        }

        public void setHealthTxt(String healthTxt) {
            this.healthTxt = healthTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public String getWeekNotice() {
            return weekNotice;
        }

        public void setWeekNotice(String weekNotice) {
            this.weekNotice = weekNotice;
        }

        public String getLuckyDay() {
            return luckyDay;
        }

        public void setLuckyDay(String luckyDay) {
            this.luckyDay = luckyDay;
        }

        /**
         * As in the daily beans, a week without a lucky number reads as 0.
         */
        public int getLuckyNum() {
            return luckyNum;
        }

        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }

        public String getXrxz() {
            return xrxz;
        }

        public void setXrxz(String xrxz) {
            this.xrxz = xrxz;
        }
    }

    /**
     * Monthly values: the four stars, general, work and love text, plus xrxz, grxz and yfxz. It
     * has no moneyTxt, so money appears only as a star score.
     */
    public static class MonthBean {

        private String time;
        private int moneyStar;
        private int loveStar;
        private int workStar;
        private int summaryStar;
        private String generalTxt;
        private String xrxz;
        private String grxz;
        private String workTxt;
        private String loveTxt;
        /**
         * yfxz exists only in this bean.
         */
        private String yfxz;

        /**
         * Returns null until setTime is called.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getXrxz() {
            return xrxz;
        }

        public void setXrxz(String xrxz) {
            this.xrxz = xrxz;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getYfxz() {
            return yfxz;
        }

        public void setYfxz(String yfxz) {
            this.yfxz = yfxz;
        }
    }

    /**
     * Yearly values: the four stars, general, money, work, love and health text, and oneword. It
     * has no grxz, no notices and no lucky fields.
     */
    public static class YearBean {

        private String time;
        private int moneyStar;
        private int loveStar;
        private int workStar;
        private int summaryStar;
        private String generalTxt;
        private String moneyTxt;
        private String workTxt;
        /**
         * oneword is found only in this bean.
         */
        private String oneword;
        private String loveTxt;
        private String healthTxt;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Year stars are plain ints like those of the shorter periods; nothing relates them to the
         * day, week or month values.
         */
        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getOneword() {
            return oneword;
        }

        public void setOneword(String oneword) {
            this.oneword = oneword;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        /**
         * Returns null when no health text was set.
         */
        public String getHealthTxt() {
            return healthTxt;
        }

        public void setHealthTxt(String healthTxt) {
            this.healthTxt = healthTxt;
        }
    }
}
