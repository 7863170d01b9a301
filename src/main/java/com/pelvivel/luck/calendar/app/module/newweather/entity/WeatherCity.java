/*
 * Models one place, filled either by WeatherCityDao through the fifteen-argument constructor and
 * setters or rebuilt from a Parcel. The Parcel form carries sixteen values: the fifteen table
 * columns plus attentionTime. compareTo orders lists of cities: the position city comes first,
 * then cities by descending attentionTime text, then those with no attentionTime. The Parcel read
 * and write orders must stay identical, field by field.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One place of the weather city table (WeatherCityModel in weatherCity7-5.db), stored through
 * WeatherCityDao. cityType 0 is a domestic place, 1 a foreign one. The int flags are 0 or 1;
 * selectDate is the time in milliseconds the city was followed, 0 when not followed.
 * Parcelable so it can travel in fragment arguments and in HomeWeatherBean. attentionTime is not
 * stored in this table: it is copied from the followed-city table before sorting.
 */
public class WeatherCity implements Parcelable, Comparable<WeatherCity> {
    /**
     * The boxed row key; null means the row has not been inserted yet, and WeatherCityDao fills it
     * in after insert.
     */
    private Long id;
    private String province;
    private String city;
    private String district;
    private String country;
    private int cityType;
    private String areaCode;
    private String pinyinDistrict;
    private int isRecommend;
    private int isSelected;
    private long selectDate;
    private int isDefalut;
    private int isPositioning;
    private String longitude;
    private String latitude;
    /**
     * This is the only field absent from the constructor and from WeatherCityDao; it is set
     * through setAttentionTime and is the second sort key of compareTo.
     */
    private String attentionTime;

    public WeatherCity() {
    }

    /**
     * The argument order is the column order WeatherCityDao reads.
     */
    public WeatherCity(Long id, String province, String city, String district, String country, int cityType,
                       String areaCode, String pinyinDistrict, int isRecommend, int isSelected, long selectDate,
                       int isDefalut, int isPositioning, String longitude, String latitude) {
        // attentionTime is left null here, since no table column backs it.
        this.id = id;
        this.province = province;
        this.city = city;
        this.district = district;
        this.country = country;
        this.cityType = cityType;
        this.areaCode = areaCode;
        this.pinyinDistrict = pinyinDistrict;
        this.isRecommend = isRecommend;
        this.isSelected = isSelected;
        this.selectDate = selectDate;
        this.isDefalut = isDefalut;
        this.isPositioning = isPositioning;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Reads in exactly the order writeToParcel writes: a presence byte for id, then fifteen
     * further values, ending with attentionTime.
     */
    protected WeatherCity(Parcel in) {
        // A 0 byte stands for a null id, so the readLong is skipped; any other byte means a long
        // follows.
        id = in.readByte() == 0 ? null : in.readLong();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        country = in.readString();
        cityType = in.readInt();
        areaCode = in.readString();
        pinyinDistrict = in.readString();
        isRecommend = in.readInt();
        isSelected = in.readInt();
        selectDate = in.readLong();
        isDefalut = in.readInt();
        isPositioning = in.readInt();
        longitude = in.readString();
        latitude = in.readString();
        attentionTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte lets a null Long cross the Parcel, which has no nullable long slot;
        // calling writeLong here without the check would unbox null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(country);
        dest.writeInt(cityType);
        dest.writeString(areaCode);
        dest.writeString(pinyinDistrict);
        dest.writeInt(isRecommend);
        dest.writeInt(isSelected);
        dest.writeLong(selectDate);
        dest.writeInt(isDefalut);
        dest.writeInt(isPositioning);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(attentionTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR must be public, static and named exactly this for Android to rebuild a WeatherCity
     * from a Parcel; it delegates to the protected Parcel constructor.
     */
    public static final Creator<WeatherCity> CREATOR = new Creator<WeatherCity>() {
        @Override
        public WeatherCity createFromParcel(Parcel in) {
            return new WeatherCity(in);
        }

        @Override
        public WeatherCity[] newArray(int size) {
            return new WeatherCity[size];
        }
    };

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCityType() {
        return this.cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPinyinDistrict() {
        return this.pinyinDistrict;
    }

    public void setPinyinDistrict(String pinyinDistrict) {
        this.pinyinDistrict = pinyinDistrict;
    }

    public int getIsRecommend() {
        return this.isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public long getSelectDate() {
        return this.selectDate;
    }

    public void setSelectDate(long selectDate) {
        this.selectDate = selectDate;
    }

    public int getIsDefalut() {
        return this.isDefalut;
    }

    public void setIsDefalut(int isDefalut) {
        this.isDefalut = isDefalut;
    }

    public int getIsPositioning() {
        return this.isPositioning;
    }

    public void setIsPositioning(int isPositioning) {
        this.isPositioning = isPositioning;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    //先按所在地排序，再按关注时间排序（后关注的在前，没有关注时间的在后）
    @Override
    public int compareTo(WeatherCity other) {
        // isPositioning is 0 or 1, so other minus this is -1 when only this is the position city,
        // which puts it first; e.g. this=1, other=0 gives 0-1=-1.
        if (other.isPositioning != this.isPositioning) {
            return other.isPositioning - this.isPositioning;
        }
        boolean thisEmpty = TextUtils.isEmpty(this.attentionTime);
        boolean otherEmpty = TextUtils.isEmpty(other.attentionTime);
        // A city with an empty or null attentionTime sorts after one that has it; two such cities
        // compare equal, so a stable sort keeps their incoming order.
        if (thisEmpty || otherEmpty) {
            return thisEmpty == otherEmpty ? 0 : (thisEmpty ? 1 : -1);
        }
        // Reversed String.compareTo puts the larger text first, so times must share one width to
        // sort as numbers: "200" comes before "100", but "90" would also come before "100".
        return other.attentionTime.compareTo(this.attentionTime);
    }

    @Override
    public String toString() {
        // Covers eight of the sixteen fields; country, cityType, pinyinDistrict, isRecommend,
        // selectDate, the coordinates and attentionTime do not appear.
        return "WeatherCity{" +
                "id=" + id +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", isSelected=" + isSelected +
                ", isDefalut=" + isDefalut +
                ", isPositioning=" + isPositioning +
                '}';
    }
}
