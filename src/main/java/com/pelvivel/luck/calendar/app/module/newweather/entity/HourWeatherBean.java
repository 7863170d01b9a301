/*
 * Holds one hourly weather entry: date text, a date description, city id, hour, an int status and
 * a temperature string. The three constructors differ in which of these they fill. Only cityId,
 * hour, status and temperature pass through a Parcel, so a copy rebuilt from a Parcel has date and
 * dateInfo null.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HourWeatherBean implements Parcelable {
    public static final Creator<HourWeatherBean> CREATOR = new Creator<HourWeatherBean>() {
        @Override
        public HourWeatherBean createFromParcel(Parcel in) {
            return new HourWeatherBean(in);
        }

        @Override
        public HourWeatherBean[] newArray(int size) {
            return new HourWeatherBean[size];
        }
    };
    private String date;//日期
    private String dateInfo;//日期的描述
    private String cityId;//城市ID
    private String hour;//小时
    private int status;//天气的状态
    private String temperature;//温度

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(String dateInfo) {
        this.dateInfo = dateInfo;
    }

    public HourWeatherBean() {
    }

    /**
     * Leaves date and dateInfo null.
     */
    public HourWeatherBean(String cityId, String hour, int status, String temperature) {
        this.cityId = cityId;
        this.hour = hour;
        this.status = status;
        this.temperature = temperature;
    }

    /**
     * Leaves cityId null.
     */
    public HourWeatherBean(String date, String dateInfo, String hour, int status, String temperature) {
        this.date = date;
        this.dateInfo = dateInfo;
        this.hour = hour;
        this.status = status;
        this.temperature = temperature;
    }

    /**
     * Fills every field; the only difference from the constructor above is that cityId comes last.
     */
    public HourWeatherBean(String date, String dateInfo, String hour, int status, String temperature, String cityId) {
        this.date = date;
        this.dateInfo = dateInfo;
        this.hour = hour;
        this.status = status;
        this.temperature = temperature;
        this.cityId = cityId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four fields, in the order the Parcel constructor reads them: cityId, hour,
        // status, temperature.
        dest.writeString(this.cityId);
        dest.writeString(this.hour);
        dest.writeInt(this.status);
        dest.writeString(this.temperature);
    }

    protected HourWeatherBean(Parcel in) {
        // date and dateInfo are not read here, so they keep their default null.
        this.cityId = in.readString();
        this.hour = in.readString();
        this.status = in.readInt();
        this.temperature = in.readString();
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
