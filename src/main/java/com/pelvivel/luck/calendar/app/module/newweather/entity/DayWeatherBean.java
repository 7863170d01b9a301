/*
 * Serves as the single row model for a multi-type list adapter: getItemType returns the itemType
 * the builder set, and each type uses its own subset of fields. The plain forecast fields describe
 * one day or one hour, while realWeather, list, cesuanlist and sunriseAndSunsetBean each hold a
 * whole section. The whole row, nested beans included, round-trips through Parcelable, so
 * writeToParcel and the Parcel constructor must stay in the same field order.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Date;

/**
 * One row of the weather lists, built by the presenters from the decoded series: a day of the
 * 15-day forecast or an hour of the 72-hour one. On the city page it is also the carrier of the
 * other list items, told apart by itemType: 0 a day, 2 the air quality card (realWeather), 3 the
 * living indices (list), 4 the cesuan grid (cesuanlist), 5 sunrise and sunset.
 */
public class DayWeatherBean implements MultiItemEntity, Parcelable {
    /**
     * Rebuilds a row from a parcel, for example from an Intent extra; newArray supports typed
     * arrays.
     */
    public static final Creator<DayWeatherBean> CREATOR = new Creator<DayWeatherBean>() {
        @Override
        public DayWeatherBean createFromParcel(Parcel in) {
            return new DayWeatherBean(in);
        }

        @Override
        public DayWeatherBean[] newArray(int size) {
            return new DayWeatherBean[size];
        }
    };

    /**
     * Parcelled as epoch milliseconds, with -1 standing for null.
     */
    private Date localDate;
    /**
     * MM-dd for a day, the hour (or "现在") for an hourly entry.
     */
    private String date;
    /**
     * "今天", "明天", "后天" or the weekday.
     */
    private String dateInfo;
    private String dateTime;
    private int temperatureAvg;
    private int temperatureMax;
    private int temperatureMin;
    /**
     * The raw sky condition code, e.g. "CLEAR_DAY".
     */
    private String skyEn;
    /**
     * The sky condition text (or code, see the presenters).
     */
    private String skycon;
    private int weatherImg;
    private double humidity;
    private UltravioletBean ultraviolet;
    /**
     * The Chinese air quality index.
     */
    private double aqi;
    private DirectionSpeedBean wind;
    /**
     * 1 when the row opens the detail page.
     */
    private int canClick;
    /**
     * The hourly temperature as text.
     */
    private String value;
    private int intTemp;
    private int itemType;
    private boolean close;
    private RealTimeWeatherBean realWeather;
    private ArrayList<BriefDetailsBean> list;
    private boolean hasCesuan;
    private boolean hasLiving;
    private ArrayList<CesuanBean> cesuanlist;
    private SunriseAndSunsetBean sunriseAndSunsetBean;

    public DayWeatherBean() {
    }

    public Date getLocalDate() {
        return localDate;
    }

    public void setLocalDate(Date localDate) {
        this.localDate = localDate;
    }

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

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setTemperatureAvg(int temperatureAvg) {
        this.temperatureAvg = temperatureAvg;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public String getSkyEn() {
        return skyEn;
    }

    public void setSkyEn(String skyEn) {
        this.skyEn = skyEn;
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public int getWeatherImg() {
        return weatherImg;
    }

    public void setWeatherImg(int weatherImg) {
        this.weatherImg = weatherImg;
    }

    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public UltravioletBean getUltraviolet() {
        return ultraviolet;
    }

    public void setUltraviolet(UltravioletBean ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public double getAqi() {
        return aqi;
    }

    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    public DirectionSpeedBean getWind() {
        return wind;
    }

    public void setWind(DirectionSpeedBean wind) {
        this.wind = wind;
    }

    public int getCanClick() {
        return canClick;
    }

    public void setCanClick(int canClick) {
        this.canClick = canClick;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIntTemp() {
        return intTemp;
    }

    public void setIntTemp(int intTemp) {
        this.intTemp = intTemp;
    }

    /**
     * MultiItemEntity requires this; the adapter uses the value as the view type, so a row whose
     * itemType was never set reports 0, a day row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public RealTimeWeatherBean getRealWeather() {
        return realWeather;
    }

    public void setRealWeather(RealTimeWeatherBean realWeather) {
        this.realWeather = realWeather;
    }

    public ArrayList<BriefDetailsBean> getList() {
        return list;
    }

    public void setList(ArrayList<BriefDetailsBean> list) {
        this.list = list;
    }

    public boolean isHasCesuan() {
        return hasCesuan;
    }

    public void setHasCesuan(boolean hasCesuan) {
        this.hasCesuan = hasCesuan;
    }

    public boolean isHasLiving() {
        return hasLiving;
    }

    public void setHasLiving(boolean hasLiving) {
        this.hasLiving = hasLiving;
    }

    public ArrayList<CesuanBean> getCesuanlist() {
        return cesuanlist;
    }

    public void setCesuanlist(ArrayList<CesuanBean> cesuanlist) {
        this.cesuanlist = cesuanlist;
    }

    public SunriseAndSunsetBean getSunriseAndSunsetBean() {
        return sunriseAndSunsetBean;
    }

    public void setSunriseandsunset(SunriseAndSunsetBean sunriseAndSunsetBean) {
        this.sunriseAndSunsetBean = sunriseAndSunsetBean;
    }

    /**
     * Writes every field in a fixed order. Booleans go as one byte each (1 or 0). Nested beans go
     * through writeParcelable, which also stores the class name so the reader can find the
     * matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date has no long value, so -1 marks it and the constructor maps -1 back to null.
        dest.writeLong(this.localDate != null ? this.localDate.getTime() : -1);
        dest.writeString(this.date);
        dest.writeString(this.dateInfo);
        dest.writeString(this.dateTime);
        dest.writeInt(this.temperatureAvg);
        dest.writeInt(this.temperatureMax);
        dest.writeInt(this.temperatureMin);
        dest.writeString(this.skyEn);
        dest.writeString(this.skycon);
        dest.writeInt(this.weatherImg);
        dest.writeDouble(this.humidity);
        // writeParcelable accepts only Parcelable values, so UltravioletBean, DirectionSpeedBean,
        // RealTimeWeatherBean and SunriseAndSunsetBean must implement Parcelable; a null bean is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.ultraviolet, flags);
        dest.writeDouble(this.aqi);
        dest.writeParcelable(this.wind, flags);
        dest.writeInt(this.canClick);
        dest.writeString(this.value);
        dest.writeInt(this.intTemp);
        dest.writeInt(this.itemType);
        dest.writeByte(this.close ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.realWeather, flags);
        // writeTypedList writes -1 as the length of a null list, so createTypedArrayList returns
        // null on the reading side, while an empty list comes back empty.
        dest.writeTypedList(this.list);
        dest.writeByte(this.hasCesuan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLiving ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.cesuanlist);
        dest.writeParcelable(this.sunriseAndSunsetBean, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. One read added, removed or moved shifts
     * every later field; for example itemType would take intTemp's value and the row would be
     * shown as the wrong kind.
     */
    protected DayWeatherBean(Parcel in) {
        long tmpLocalDate = in.readLong();
        this.localDate = tmpLocalDate == -1 ? null : new Date(tmpLocalDate);
        this.date = in.readString();
        this.dateInfo = in.readString();
        this.dateTime = in.readString();
        this.temperatureAvg = in.readInt();
        this.temperatureMax = in.readInt();
        this.temperatureMin = in.readInt();
        this.skyEn = in.readString();
        this.skycon = in.readString();
        this.weatherImg = in.readInt();
        this.humidity = in.readDouble();
        // The class loader lets Parcel load the app class whose name writeParcelable stored;
        // without it the framework's default loader would be used.
        this.ultraviolet = in.readParcelable(UltravioletBean.class.getClassLoader());
        this.aqi = in.readDouble();
        this.wind = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
        this.canClick = in.readInt();
        this.value = in.readString();
        this.intTemp = in.readInt();
        this.itemType = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.close = in.readByte() != 0;
        this.realWeather = in.readParcelable(RealTimeWeatherBean.class.getClassLoader());
        // The element CREATOR is passed directly because writeTypedList stores each element's
        // fields but no class name.
        this.list = in.createTypedArrayList(BriefDetailsBean.CREATOR);
        this.hasCesuan = in.readByte() != 0;
        this.hasLiving = in.readByte() != 0;
        this.cesuanlist = in.createTypedArrayList(CesuanBean.CREATOR);
        this.sunriseAndSunsetBean = in.readParcelable(SunriseAndSunsetBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
