/*
 * Holds the lunar side of a date, meaning day, month, year, leap-month data and their text forms
 * plus animal and era strings, and makes it Parcelable. Its fields are public and also have
 * getters and setters, so they may be written either way. writeToParcel and the Parcel constructor
 * share one fixed order that starts with isLeap, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

/**
 * Has the same lunar fields as LDateEntity but no Gregorian date, holidays, week or rest flag, and
 * uses a different parcel order, so a parcel written by one class cannot be read as the other.
 */
public class LunarEntity extends ParcelBase {

    //是否闰月
    public boolean isLeap;

    // 阴历天
    public int lunarDay;

    // 阴历月
    public int lunarMonth;

    //阴历年
    public int lunarYear;

    //阴历闰哪一个月
    public int leapMonth;

    //阴历天 中文
    public String lunarDayStr;

    //阴历月 中文
    public String lunarMonthStr;

    //年份中文描述
    public String lunarYearStr;

    //属像
    public String animals;

    //干支
    public String chineseEra;

    /**
     * Public like the other fields, with no default, so it stays null until assigned.
     */
    public String lunarDrawStr;

    /**
     * The field and this method share the name isLeap; callers may read either one and get the
     * same value.
     */
    public boolean isLeap() {
        return isLeap;
    }

    public void setLeap(boolean isLeap) {
        this.isLeap = isLeap;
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

    public int getLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(int leapMonth) {
        this.leapMonth = leapMonth;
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

    /**
     * Prints the fields in declaration order, quoting the strings; a null string appears as null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "LunarEntity{" +
                "isLeap=" + isLeap +
                ", lunarDay=" + lunarDay +
                ", lunarMonth=" + lunarMonth +
                ", lunarYear=" + lunarYear +
                ", leapMonth=" + leapMonth +
                ", lunarDayStr='" + lunarDayStr + '\'' +
                ", lunarMonthStr='" + lunarMonthStr + '\'' +
                ", lunarYearStr='" + lunarYearStr + '\'' +
                ", animals='" + animals + '\'' +
                ", chineseEra='" + chineseEra + '\'' +
                ", lunarDrawStr='" + lunarDrawStr + '\'' +
                '}';
    }

    /**
     * isLeap goes first as a byte, unlike LDateEntity where it goes last; the ints follow, then
     * the six strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isLeap ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lunarDay);
        dest.writeInt(this.lunarMonth);
        dest.writeInt(this.lunarYear);
        dest.writeInt(this.leapMonth);
        dest.writeString(this.lunarDayStr);
        dest.writeString(this.lunarMonthStr);
        dest.writeString(this.lunarYearStr);
        dest.writeString(this.animals);
        dest.writeString(this.chineseEra);
        dest.writeString(this.lunarDrawStr);
    }

    /**
     * Leaves every string null, every int 0 and isLeap false.
     */
    public LunarEntity() {
    }

    /**
     * Mirrors writeToParcel exactly; reading one field too many or too few misaligns every field
     * after it.
     */
    protected LunarEntity(Parcel in) {
        // Any nonzero byte reads as true.
        this.isLeap = in.readByte() != 0;
        this.lunarDay = in.readInt();
        this.lunarMonth = in.readInt();
        this.lunarYear = in.readInt();
        this.leapMonth = in.readInt();
        // A string written as null comes back null.
        this.lunarDayStr = in.readString();
        this.lunarMonthStr = in.readString();
        this.lunarYearStr = in.readString();
        this.animals = in.readString();
        this.chineseEra = in.readString();
        this.lunarDrawStr = in.readString();
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel, and newArray only allocates empty
     * slots.
     */
    public static final Parcelable.Creator<LunarEntity> CREATOR = new Parcelable.Creator<LunarEntity>() {
        @Override
        public LunarEntity createFromParcel(Parcel in) {
            return new LunarEntity(in);
        }

        @Override
        public LunarEntity[] newArray(int size) {
            return new LunarEntity[size];
        }
    };
}
