/*
 * Holds one city's current conditions in two groups. The reading fields have getters only; the
 * display fields are filled through setters before the page shows them. The class is Parcelable so
 * the whole object, with its wind, air_quality and life_index beans, can go to another screen.
 * writeToParcel and the Parcel constructor share one field order, which is the parcel format.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The decoded content of /weather/v2/realTime: the current reading of one city. temperature,
 * humidity (a fraction), skycon, wind, air_quality and life_index come from the JSON; the *Desc,
 * image, background and colour fields are filled in by the presenters for display, and areaCode
 * and cityName are stamped on by the city page.
 */
public class RealTimeWeatherBean implements Parcelable {
    /**
     * Rebuilds the bean from a parcel, including when DayWeatherBean reads its realWeather.
     */
    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean createFromParcel(Parcel in) {
            return new RealTimeWeatherBean(in);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };

    /**
     * No setters exist for these six, so apart from decoding only the Parcel constructor assigns
     * them.
     */
    private double temperature;
    private double humidity;
    private String skycon;
    private DirectionSpeedBean wind;
    private AirQuality air_quality;
    private Lifeindex life_index;

    /**
     * Display fields are null or 0 until a presenter fills them. They are parcelled too, so a
     * receiving screen gets the same text and resources without working them out again.
     */
    private String humidityDesc;
    private String ultravioletDesc;
    private String windSpeedDesc;
    private String windDirectionDesc;
    private String apiDesc;
    private String weatherDesc;
    private int weatherBg;
    private int weatherImage;
    private int weatherBgColor;
    private String areaCode;
    private String cityName;

    /**
     * Every field starts as null or 0.
     */
    public RealTimeWeatherBean() {
    }

    public double getTemperature() {
        return temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public String getSkycon() {
        return skycon;
    }

    public DirectionSpeedBean getWind() {
        return wind;
    }

    public AirQuality getAir_quality() {
        return air_quality;
    }

    public Lifeindex getLife_index() {
        return life_index;
    }

    public String getHumidityDesc() {
        return humidityDesc;
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public String getUltravioletDesc() {
        return ultravioletDesc;
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public String getWindSpeedDesc() {
        return windSpeedDesc;
    }

    public void setWindSpeedDesc(String windSpeedDesc) {
        this.windSpeedDesc = windSpeedDesc;
    }

    public String getWindDirectionDesc() {
        return windDirectionDesc;
    }

    public void setWindDirectionDesc(String windDirectionDesc) {
        this.windDirectionDesc = windDirectionDesc;
    }

    public String getApiDesc() {
        return apiDesc;
    }

    public void setApiDesc(String apiDesc) {
        this.apiDesc = apiDesc;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public int getWeatherImage() {
        return weatherImage;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * The order is the reading fields first, then the display fields, then areaCode and cityName;
     * the constructor below must read the same sequence. Nested beans go through writeParcelable,
     * so a null wind, air_quality or life_index is written as a null marker and comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.temperature);
        dest.writeDouble(this.humidity);
        dest.writeString(this.skycon);
        dest.writeParcelable(this.wind, flags);
        dest.writeParcelable(this.air_quality, flags);
        dest.writeParcelable(this.life_index, flags);
        dest.writeString(this.humidityDesc);
        dest.writeString(this.ultravioletDesc);
        dest.writeString(this.windSpeedDesc);
        dest.writeString(this.windDirectionDesc);
        dest.writeString(this.apiDesc);
        dest.writeString(this.weatherDesc);
        dest.writeInt(this.weatherBg);
        dest.writeInt(this.weatherImage);
        dest.writeInt(this.weatherBgColor);
        dest.writeString(this.areaCode);
        dest.writeString(this.cityName);
    }

    /**
     * Reads fields in write order. A mismatch assigns every later field wrongly; for example, one
     * missing string read before weatherBg would make the ints and strings after it read from the
     * wrong place.
     */
    protected RealTimeWeatherBean(Parcel in) {
        this.temperature = in.readDouble();
        this.humidity = in.readDouble();
        this.skycon = in.readString();
        // Each nested bean is read with its own class loader so Parcel can load the app class
        // whose name writeParcelable stored.
        this.wind = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
        this.air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        this.life_index = in.readParcelable(Lifeindex.class.getClassLoader());
        this.humidityDesc = in.readString();
        this.ultravioletDesc = in.readString();
        this.windSpeedDesc = in.readString();
        this.windDirectionDesc = in.readString();
        this.apiDesc = in.readString();
        this.weatherDesc = in.readString();
        this.weatherBg = in.readInt();
        this.weatherImage = in.readInt();
        this.weatherBgColor = in.readInt();
        this.areaCode = in.readString();
        this.cityName = in.readString();
    }

    /**
     * 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
