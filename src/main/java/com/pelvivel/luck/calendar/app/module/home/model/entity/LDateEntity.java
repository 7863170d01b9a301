/*
 * Holds one day as a Gregorian date together with its lunar counterpart, holiday names, weekday,
 * rest flag and text forms of the lunar parts, and makes it Parcelable. Parcel data carries no
 * field names, so writeToParcel and the Parcel constructor must keep exactly the same field order
 * and types. CREATOR rebuilds instances through that constructor. toString prints every field.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

import java.util.Date;

/**
 * 公历与阴历日期实体
 */

public class LDateEntity extends ParcelBase {

    /**
     * 公历日期
     */
    private Date date;

    /**
     * 公历日期 字符串
     */
    private String gregorianDate;

    /**
     * 阳历 节日
     */
    private String solarHoliday;


    /**
     * 一周日期
     * 周日--周六
     */
    private String week;

    /**
     * 是否休息
     */
    private boolean rest;

    /**
     * 阴历 天
     */
    private int lunarDay;

    /**
     * 阴历 月份
     */
    private int lunarMonth;

    /**
     * 阴历年份
     */
    private int lunarYear;

    //阴历闰哪一个月
    private int leapMonth;

    //是否闰月
    private boolean isLeap;

    /**
     * 阴历节日
     */
    private String lunarHoliday;

    /**
     * 阴历 天 中文
     */
    private String lunarDayStr;

    /**
     * 阴历 月 中文
     */
    private String lunarMonthStr;


    private String lunarYearStr;//"年份中文描述"

    private String animals;//"属像"

    private String chineseEra;//"干支"

    /**
     * Like the other strings, it has no default and stays null until setLunarDrawStr is called; it
     * is carried through toString and the parcel round trip.
     */
    private String lunarDrawStr;

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this entity.
     */
    public Date getDate() {
        return date;
    }

    /**
     * Keeps the passed reference; a null here is written to the parcel as -1 and read back as
     * null.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public String getGregorianDate() {
        return gregorianDate;
    }

    public void setGregorianDate(String gregorianDate) {
        this.gregorianDate = gregorianDate;
    }

    public String getSolarHoliday() {
        return solarHoliday;
    }

    public void setSolarHoliday(String solarHoliday) {
        this.solarHoliday = solarHoliday;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isRest() {
        return rest;
    }

    public void setRest(boolean rest) {
        this.rest = rest;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    public void setLunarDay(int lunarDay) {
        this.lunarDay = lunarDay;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public void setLunarMonth(int lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public void setLunarYear(int lunarYear) {
        this.lunarYear = lunarYear;
    }

    /**
     * leapMonth and isLeap are set independently, and nothing in this class keeps them consistent
     * with each other.
     */
    public int getLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(int leapMonth) {
        this.leapMonth = leapMonth;
    }

    public String getLunarHoliday() {
        return lunarHoliday;
    }

    public void setLunarHoliday(String lunarHoliday) {
        this.lunarHoliday = lunarHoliday;
    }

    public String getLunarDayStr() {
        return lunarDayStr;
    }

    public void setLunarDayStr(String lunarDayStr) {
        this.lunarDayStr = lunarDayStr;
    }

    public String getLunarMonthStr() {
        return lunarMonthStr;
    }

    public void setLunarMonthStr(String lunarMonthStr) {
        this.lunarMonthStr = lunarMonthStr;
    }

    public String getLunarYearStr() {
        return lunarYearStr;
    }

    public void setLunarYearStr(String lunarYearStr) {
        this.lunarYearStr = lunarYearStr;
    }

    public String getAnimals() {
        return animals;
    }

    public void setAnimals(String animals) {
        this.animals = animals;
    }

    public String getChineseEra() {
        return chineseEra;
    }

    public void setChineseEra(String chineseEra) {
        this.chineseEra = chineseEra;
    }

    public String getLunarDrawStr() {
        return lunarDrawStr;
    }

    public void setLunarDrawStr(String lunarDrawStr) {
        this.lunarDrawStr = lunarDrawStr;
    }

    public boolean isLeap() {
        return isLeap;
    }

    public void setLeap(boolean leap) {
        isLeap = leap;
    }

    @Override
    public String toString() {
        // The date is printed through Date.toString, which formats it in the default time zone.
        return "LDateEntity{" +
                "date=" + date +
                ", gregorianDate='" + gregorianDate + '\'' +
                ", solarHoliday='" + solarHoliday + '\'' +
                ", week='" + week + '\'' +
                ", rest=" + rest +
                ", lunarDay=" + lunarDay +
                ", lunarMonth=" + lunarMonth +
                ", lunarYear=" + lunarYear +
                ", leapMonth=" + leapMonth +
                ", lunarHoliday='" + lunarHoliday + '\'' +
                ", lunarDayStr='" + lunarDayStr + '\'' +
                ", lunarMonthStr='" + lunarMonthStr + '\'' +
                ", lunarYearStr='" + lunarYearStr + '\'' +
                ", animals='" + animals + '\'' +
                ", chineseEra='" + chineseEra + '\'' +
                ", lunarDrawStr='" + lunarDrawStr + '\'' +
                ", isLeap=" + isLeap +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a missing date
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        // A null string is recorded by Parcel.writeString and returned as null by readString, so
        // null fields survive the round trip.
        dest.writeString(this.gregorianDate);
        dest.writeString(this.solarHoliday);
        dest.writeString(this.week);
        // Each boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.rest ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lunarDay);
        dest.writeInt(this.lunarMonth);
        dest.writeInt(this.lunarYear);
        // leapMonth follows lunarYear here, while isLeap is written last; the constructor must
        // read them in exactly this order.
        dest.writeInt(this.leapMonth);
        dest.writeString(this.lunarHoliday);
        dest.writeString(this.lunarDayStr);
        dest.writeString(this.lunarMonthStr);
        dest.writeString(this.lunarYearStr);
        dest.writeString(this.animals);
        dest.writeString(this.chineseEra);
        dest.writeString(this.lunarDrawStr);
        // isLeap is the final value; a new field must be appended here and read at the same
        // position in the constructor.
        dest.writeByte(this.isLeap ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every reference field null, every int 0 and both booleans false.
     */
    public LDateEntity() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; one read out of place shifts every later
     * field and fills the object with wrong values.
     */
    protected LDateEntity(Parcel in) {
        long tmpDate = in.readLong();
        // For example, a stored 86400000 is rebuilt as new Date(86400000), one day after the
        // epoch, while -1 becomes null.
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.gregorianDate = in.readString();
        this.solarHoliday = in.readString();
        this.week = in.readString();
        this.rest = in.readByte() != 0;
        this.lunarDay = in.readInt();
        this.lunarMonth = in.readInt();
        this.lunarYear = in.readInt();
        this.leapMonth = in.readInt();
        this.lunarHoliday = in.readString();
        this.lunarDayStr = in.readString();
        this.lunarMonthStr = in.readString();
        this.lunarYearStr = in.readString();
        this.animals = in.readString();
        this.chineseEra = in.readString();
        this.lunarDrawStr = in.readString();
        this.isLeap = in.readByte() != 0;
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<LDateEntity> CREATOR = new Parcelable.Creator<LDateEntity>() {
        @Override
        public LDateEntity createFromParcel(Parcel in) {
            return new LDateEntity(in);
        }

        // Returns an array of size null slots for the framework to fill.
        @Override
        public LDateEntity[] newArray(int size) {
            return new LDateEntity[size];
        }
    };
}
