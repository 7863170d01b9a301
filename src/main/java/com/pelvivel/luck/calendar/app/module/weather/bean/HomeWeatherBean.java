/*
 * Holds one city's weather snapshot: today's temperatures, conditions, humidity, calorie figure
 * and air quality, tomorrow's forecast, the date, week and lunar strings, plus location and
 * default flags and an attached WeatherCity. The Builder fills only the thirteen weather values,
 * through the private constructor. The place fields, flags, sort key and date strings are set
 * afterwards with setters; a bean made with the no-arg constructor is filled entirely with
 * setters. compareTo orders beans by the weatherCity1 string. Parcelling writes every field in a
 * fixed order that the Parcel constructor reads back in that same order, so the bean can be put
 * into a Bundle or Intent.
 */
package com.pelvivel.luck.calendar.app.module.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;

/**
 * 天气数据
 */

public class HomeWeatherBean implements Parcelable, Comparable<HomeWeatherBean> {
    //是否是定位城市
    private boolean isLocation;
    //是否是默认城市
    private boolean isDefault;
    /**
     * City entity carried with the weather data; it is parcelled as a nested Parcelable, so it is
     * rebuilt with WeatherCity's own class loader when read back.
     */
    private WeatherCity weatherCity;
    //辅助排序标识
    private String weatherCity1;
    //市
    private String city;
    //区县
    private String district;
    //省或者直辖市
    private String province;

    //天气平均温度
    private int temperatureAvg;
    //天气最高温度
    private int temperatureMax;
    //天气最低温度
    private int temperatureMin;
    //天气状况
    private String weather;


    //卡路里消耗
    private double calcHeat;
    //湿度
    private int humidity;
    //明天最小温度
    private int tomorrowTemperatureMin;
    //明天最大温度
    private int tomorrowTemperatureMax;
    //明天天气标识
    private String tomorrowWeather;
    //天气等级
    private String weatherAqi;
    //明天天气图片
    private int tomorrowWeatherImg;
    //pm25数值
    private int weatherAqiInt;


    //日期
    private String date;
    //星期
    private String week;
    //农历
    private String lunarCalendar;


    /**
     * Reached only through Builder.build, so a bean made this way has isLocation and isDefault
     * false and province, district, weatherCity1, weatherCity, date, week and lunarCalendar null
     * until the setters fill them.
     */
    private HomeWeatherBean(int temperatureAvg, int temperatureMax, int temperatureMin, String weather,
                            String city, double calcHeat, int humidity, int tomorrowTemperatureMin,
                            int tomorrowTemperatureMax, String tomorrowWeather, String weatherAqi,
                            int tomorrowWeatherImg, int weatherAqiInt) {
        this.temperatureAvg = temperatureAvg;
        this.temperatureMax = temperatureMax;
        this.temperatureMin = temperatureMin;
        this.weather = weather;
        this.city = city;
        this.calcHeat = calcHeat;
        this.humidity = humidity;
        this.tomorrowTemperatureMin = tomorrowTemperatureMin;
        this.tomorrowTemperatureMax = tomorrowTemperatureMax;
        this.tomorrowWeather = tomorrowWeather;
        this.weatherAqi = weatherAqi;
        this.tomorrowWeatherImg = tomorrowWeatherImg;
        this.weatherAqiInt = weatherAqiInt;
    }

    /**
     * Leaves every field at its Java default (ints 0, calcHeat 0.0, strings and weatherCity null,
     * flags false); the setters must fill whatever the caller later reads, and weatherCity1 in
     * particular before sorting.
     */
    public HomeWeatherBean() {
    }


    /**
     * Collects the weather values by chained calls, each returning this builder; any value never
     * set reaches the bean as 0, 0.0 or null. build() can be called more than once, each time
     * making a new bean from the builder's current values.
     */
    static public class Builder {
        private int temperatureAvg;
        private int temperatureMax;
        private int temperatureMin;
        private String weather;
        private String city;
        private double calcHeat;
        private int humidity;
        private int tomorrowTemperatureMin;
        private int tomorrowTemperatureMax;
        private String tomorrowWeather;
        private String weatherAqi;
        private int tomorrowWeatherImg;
        private int weatherAqiInt;

        public Builder weatherAqiInt(int weatherAqiInt) {
            this.weatherAqiInt = weatherAqiInt;
            return this;
        }

        public Builder temperatureAvg(int temperatureAvg) {
            this.temperatureAvg = temperatureAvg;
            return this;
        }

        public Builder temperatureMax(int temperatureMax) {
            this.temperatureMax = temperatureMax;
            return this;
        }

        public Builder temperatureMin(int temperatureMin) {
            this.temperatureMin = temperatureMin;
            return this;
        }

        public Builder weather(String weather) {
            this.weather = weather;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder calcHeat(double calcHeat) {
            this.calcHeat = calcHeat;
            return this;
        }

        public Builder humidity(int humidity) {
            this.humidity = humidity;
            return this;
        }

        public Builder tomorrowTemperatureMin(int tomorrowTemperatureMin) {
            this.tomorrowTemperatureMin = tomorrowTemperatureMin;
            return this;
        }

        public Builder tomorrowTemperatureMax(int tomorrowTemperatureMax) {
            this.tomorrowTemperatureMax = tomorrowTemperatureMax;
            return this;
        }

        public Builder tomorrowWeather(String tomorrowWeather) {
            this.tomorrowWeather = tomorrowWeather;
            return this;
        }

        public Builder weatherAqi(String weatherAqi) {
            this.weatherAqi = weatherAqi;
            return this;
        }

        public Builder tomorrowWeatherImg(int tomorrowWeatherImg) {
            this.tomorrowWeatherImg = tomorrowWeatherImg;
            return this;
        }

        /**
         * The argument order must match the private constructor's parameter list exactly; many
         * neighbouring parameters are ints (for example tomorrowTemperatureMin and
         * tomorrowTemperatureMax), so swapping two of them still compiles and silently exchanges
         * the values.
         */
        public HomeWeatherBean build() {
            return new HomeWeatherBean(temperatureAvg, temperatureMax, temperatureMin, weather, city,
                    calcHeat, humidity, tomorrowTemperatureMin, tomorrowTemperatureMax, tomorrowWeather,
                    weatherAqi, tomorrowWeatherImg, weatherAqiInt);
        }

    }

    public int getTemperatureAvg() {
        return temperatureAvg;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public String getWeather() {
        return weather;
    }

    public String getCity() {
        return city;
    }

    public double getCalcHeat() {
        return calcHeat;
    }

    public int getHumidity() {
        return humidity;
    }

    public int getTomorrowTemperatureMin() {
        return tomorrowTemperatureMin;
    }

    public int getTomorrowTemperatureMax() {
        return tomorrowTemperatureMax;
    }

    public String getTomorrowWeather() {
        return tomorrowWeather;
    }

    public int getTomorrowWeatherImg() {
        return tomorrowWeatherImg;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public WeatherCity getWeatherCity() {
        return weatherCity;
    }

    public void setWeatherCity(WeatherCity weatherCity) {
        this.weatherCity = weatherCity;
    }

    public void setTemperatureAvg(int temperatureAvg) {
        this.temperatureAvg = temperatureAvg;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCalcHeat(double calcHeat) {
        this.calcHeat = calcHeat;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setTomorrowTemperatureMin(int tomorrowTemperatureMin) {
        this.tomorrowTemperatureMin = tomorrowTemperatureMin;
    }

    public void setTomorrowTemperatureMax(int tomorrowTemperatureMax) {
        this.tomorrowTemperatureMax = tomorrowTemperatureMax;
    }

    public void setTomorrowWeather(String tomorrowWeather) {
        this.tomorrowWeather = tomorrowWeather;
    }

    public String getWeatherAqi() {
        return weatherAqi;
    }

    public void setWeatherAqi(String weatherAqi) {
        this.weatherAqi = weatherAqi;
    }

    public void setTomorrowWeatherImg(int tomorrowWeatherImg) {
        this.tomorrowWeatherImg = tomorrowWeatherImg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getLunarCalendar() {
        return lunarCalendar;
    }

    public void setLunarCalendar(String lunarCalendar) {
        this.lunarCalendar = lunarCalendar;
    }

    public int getWeatherAqiInt() {
        return weatherAqiInt;
    }

    public void setWeatherAqiInt(int weatherAqiInt) {
        this.weatherAqiInt = weatherAqiInt;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getWeatherCity1() {
        return weatherCity1;
    }

    public void setWeatherCity1(String weatherCity1) {
        this.weatherCity1 = weatherCity1;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Uses String.compareTo, which compares character by character, so "10" sorts before "9" and
     * "B" before "a". Both beans need a non-null weatherCity1, because a null on either side
     * throws NullPointerException while sorting.
     */
    @Override
    public int compareTo(HomeWeatherBean o) {
        return this.weatherCity1.compareTo(o.getWeatherCity1());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or any other special object that Android
        // needs flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.weatherCity1);
        dest.writeString(this.district);
        dest.writeInt(this.temperatureAvg);
        dest.writeInt(this.temperatureMax);
        dest.writeInt(this.temperatureMin);
        dest.writeString(this.weather);
        dest.writeString(this.city);
        dest.writeDouble(this.calcHeat);
        dest.writeInt(this.humidity);
        dest.writeInt(this.tomorrowTemperatureMin);
        dest.writeInt(this.tomorrowTemperatureMax);
        dest.writeString(this.tomorrowWeather);
        dest.writeString(this.weatherAqi);
        dest.writeInt(this.tomorrowWeatherImg);
        dest.writeByte(this.isLocation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.weatherCity, flags);
        dest.writeString(this.date);
        dest.writeString(this.week);
        dest.writeString(this.lunarCalendar);
        dest.writeInt(this.weatherAqiInt);
    }

    /**
     * Mirrors writeToParcel step by step. For example, the third read is district, because
     * district was the third value written. A byte turns into true for any non-zero value.
     */
    protected HomeWeatherBean(Parcel in) {
        this.province = in.readString();
        this.weatherCity1 = in.readString();
        this.district = in.readString();
        this.temperatureAvg = in.readInt();
        this.temperatureMax = in.readInt();
        this.temperatureMin = in.readInt();
        this.weather = in.readString();
        this.city = in.readString();
        this.calcHeat = in.readDouble();
        this.humidity = in.readInt();
        this.tomorrowTemperatureMin = in.readInt();
        this.tomorrowTemperatureMax = in.readInt();
        this.tomorrowWeather = in.readString();
        this.weatherAqi = in.readString();
        this.tomorrowWeatherImg = in.readInt();
        this.isLocation = in.readByte() != 0;
        this.isDefault = in.readByte() != 0;
        // Passing WeatherCity's class loader lets the nested Parcelable's CREATOR be found when
        // this bean is rebuilt.
        this.weatherCity = in.readParcelable(WeatherCity.class.getClassLoader());
        this.date = in.readString();
        this.week = in.readString();
        this.lunarCalendar = in.readString();
        this.weatherAqiInt = in.readInt();
    }

    /**
     * Android rebuilds instances by looking up this static field. createFromParcel delegates to
     * the Parcel constructor, and newArray gives typed arrays of the requested size, with every
     * slot null.
     */
    public static final Parcelable.Creator<HomeWeatherBean> CREATOR = new Parcelable.Creator<HomeWeatherBean>() {
        @Override
        public HomeWeatherBean createFromParcel(Parcel source) {
            return new HomeWeatherBean(source);
        }

        @Override
        public HomeWeatherBean[] newArray(int size) {
            return new HomeWeatherBean[size];
        }
    };
}
