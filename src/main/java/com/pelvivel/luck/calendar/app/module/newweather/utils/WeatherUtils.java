package com.pelvivel.luck.calendar.app.module.newweather.utils;

import android.text.TextUtils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AirIndex;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weather codes (the server's sky condition values such as CLEAR_DAY or LIGHT_RAIN) to text, icons,
 * backgrounds and colours, plus AQI levels, wind and apparent temperature.
 */
public class WeatherUtils {

    private static final int QING = 0;
    private static final int QING_NIGHT = 1;
    private static final int DUOYUN = 2;
    private static final int DUOYUN_NIGHT = 3;
    private static final int YIN = 4;
    private static final int XIAOYU = 5;
    private static final int ZHONGYU = 6;
    private static final int DAYU = 7;
    private static final int LEIZHENYU = 8;
    private static final int XUE = 9;
    private static final int WU = 10;
    private static final int MAI = 11;
    private static final int SHACHEN = 12;
    private static final int FENG = 13;

    /**
     * Per kind of weather: icon of the weather lists [0], hourly icon [1], large/daily icon [2],
     * followed-city icon [3].
     */
    private static final int[][] ICONS = {
            {R.mipmap.weather_icon_qing, R.mipmap.weather_small_qing, R.mipmap.weather_big_qing, R.mipmap.weather_city_qing},
            {R.mipmap.weather_icon_qing_night, R.mipmap.weather_small_qing_night, R.mipmap.weather_big_qing_night, R.mipmap.weather_city_qing_night},
            {R.mipmap.weather_icon_duoyun, R.mipmap.weather_small_duoyun, R.mipmap.weather_big_duoyun, R.mipmap.weather_city_duoyun},
            {R.mipmap.weather_icon_duoyun_night, R.mipmap.weather_small_duoyun_night, R.mipmap.weather_big_duoyun_night, R.mipmap.weather_city_duoyun_night},
            {R.mipmap.weather_icon_yin, R.mipmap.weather_small_yin, R.mipmap.weather_big_yin, R.mipmap.weather_city_yin},
            {R.mipmap.weather_icon_xiaoyu, R.mipmap.weather_small_xiaoyu, R.mipmap.weather_big_xiaoyu, R.mipmap.weather_city_xiaoyu},
            {R.mipmap.weather_icon_zhongyu, R.mipmap.weather_small_zhongyu, R.mipmap.weather_big_zhongyu, R.mipmap.weather_city_zhongyu},
            {R.mipmap.weather_icon_dayu, R.mipmap.weather_small_dayu, R.mipmap.weather_big_dayu, R.mipmap.weather_city_dayu},
            {R.mipmap.weather_icon_leizhenyu, R.mipmap.weather_small_leizhenyu, R.mipmap.weather_big_leizhenyu, R.mipmap.weather_city_leizhenyu},
            {R.mipmap.weather_icon_xue, R.mipmap.weather_small_xue, R.mipmap.weather_big_xue, R.mipmap.weather_city_xue},
            {R.mipmap.weather_icon_wu, R.mipmap.weather_small_wu, R.mipmap.weather_big_wu, R.mipmap.weather_city_wu},
            {R.mipmap.weather_icon_mai, R.mipmap.weather_small_mai, R.mipmap.weather_big_mai, R.mipmap.weather_city_mai},
            {R.mipmap.weather_icon_shachen, R.mipmap.weather_small_shachen, R.mipmap.weather_big_shachen, R.mipmap.weather_city_shachen},
            {R.mipmap.weather_icon_feng, R.mipmap.weather_small_feng, R.mipmap.weather_big_feng, R.mipmap.weather_city_feng},
    };

    private static final int[] BACKGROUNDS = {
            R.mipmap.weather_bg_qing, R.mipmap.weather_bg_qing_night, R.mipmap.weather_bg_duoyun, R.mipmap.weather_bg_duoyun,
            R.mipmap.weather_bg_yin, R.mipmap.weather_bg_yu, R.mipmap.weather_bg_yu, R.mipmap.weather_bg_yu,
            R.mipmap.weather_bg_yu, R.mipmap.weather_bg_xue, R.mipmap.weather_bg_wu, R.mipmap.weather_bg_mai,
            R.mipmap.weather_bg_shachen, R.mipmap.weather_bg_duoyun
    };

    private static final int[] BG_COLORS = {
            0xFF3D8FE0, 0xFF1E2A4A, 0xFF5B8FC7, 0xFF27334F, 0xFF6B7A8C, 0xFF4F6478, 0xFF45596C, 0xFF3A4B5C,
            0xFF39465A, 0xFF8FA3B8, 0xFF8C959E, 0xFF8A8574, 0xFFA88B5C, 0xFF6E8BA6
    };

    /** Server code -> Chinese text. */
    private static final Map<String, String> TEXTS = new HashMap<>();
    /** Server code or Chinese text -> kind of weather. */
    private static final Map<String, Integer> KINDS = new HashMap<>();

    private static void put(String code, String text, int kind) {
        TEXTS.put(code, text);
        KINDS.put(code, kind);
        if (!KINDS.containsKey(text)) {
            KINDS.put(text, kind);
        }
    }

    static {
        put("CLEAR_DAY", "晴", QING);
        put("CLEAR_NIGHT", "晴", QING_NIGHT);
        put("PARTLY_CLOUDY_DAY", "多云", DUOYUN);
        put("PARTLY_CLOUDY_NIGHT", "多云", DUOYUN_NIGHT);
        put("CLOUDY", "阴", YIN);
        put("LIGHT_HAZE", "轻度雾霾", MAI);
        put("MODERATE_HAZE", "中度雾霾", MAI);
        put("HEAVY_HAZE", "重度雾霾", MAI);
        put("HAZE", "雾霾", MAI);
        put("LIGHT_RAIN", "小雨", XIAOYU);
        put("RAIN", "雨", XIAOYU);
        put("MODERATE_RAIN", "中雨", ZHONGYU);
        put("HEAVY_RAIN", "大雨", DAYU);
        put("STORM_RAIN", "暴雨", DAYU);
        put("THUNDER_SHOWER", "雷阵雨", LEIZHENYU);
        put("SLEET", "雨夹雪", XUE);
        put("LIGHT_SNOW", "小雪", XUE);
        put("MODERATE_SNOW", "中雪", XUE);
        put("HEAVY_SNOW", "大雪", XUE);
        put("STORM_SNOW", "暴雪", XUE);
        put("SNOW", "雪", XUE);
        put("FOG", "雾", WU);
        put("DUST", "浮尘", SHACHEN);
        put("SAND", "沙尘", SHACHEN);
        put("WIND", "大风", FENG);
    }

    private static int kindOf(String weather) {
        if (!TextUtils.isEmpty(weather)) {
            Integer kind = KINDS.get(weather.trim().toUpperCase());
            if (kind == null) {
                kind = KINDS.get(weather.trim());
            }
            if (kind != null) {
                return kind;
            }
        }
        return YIN;
    }

    /**
     * The Chinese text of a server code, e.g. "LIGHT_RAIN" gives "小雨"; unknown codes give "".
     */
    public static String getWeather(String skycon) {
        if (TextUtils.isEmpty(skycon)) {
            return "";
        }
        String text = TEXTS.get(skycon.trim().toUpperCase());
        return text == null ? "" : text;
    }

    /**
     * The four icons of a weather, given as server code or as its Chinese text: list icon [0],
     * hourly icon [1], large/daily icon [2], followed-city icon [3]. Unknown input gives the
     * overcast icons.
     */
    public static int[] getWeatherImgID(String weather) {
        return ICONS[kindOf(weather)];
    }

    /**
     * The page background image of a weather (server code or text).
     */
    public static int getBgByWeather(String weather) {
        return BACKGROUNDS[kindOf(weather)];
    }

    /**
     * The page background colour (ARGB) of a weather (server code or text).
     */
    public static int getColorByWeather(String weather) {
        return BG_COLORS[kindOf(weather)];
    }

    /**
     * The AQI level text: 优 (0-50), 良 (51-100), 轻度污染, 中度污染, 重度污染, 严重污染 (over 300).
     */
    public static String getWeatherAqi(double aqi) {
        switch (aqiLevel(aqi)) {
            case 1:
                return "优";
            case 2:
                return "良";
            case 3:
                return "轻度污染";
            case 4:
                return "中度污染";
            case 5:
                return "重度污染";
            default:
                return "严重污染";
        }
    }

    private static int aqiLevel(double aqi) {
        if (aqi <= 50) {
            return 1;
        }
        if (aqi <= 100) {
            return 2;
        }
        if (aqi <= 150) {
            return 3;
        }
        if (aqi <= 200) {
            return 4;
        }
        if (aqi <= 300) {
            return 5;
        }
        return 6;
    }

    private static final int[] AQI_IMAGES = {
            R.drawable.weather_aqi_level1, R.drawable.weather_aqi_level2, R.drawable.weather_aqi_level3,
            R.drawable.weather_aqi_level4, R.drawable.weather_aqi_level5, R.drawable.weather_aqi_level6
    };

    private static final int[] AQI_COLORS = {
            R.color.aqi_level1, R.color.aqi_level2, R.color.aqi_level3,
            R.color.aqi_level4, R.color.aqi_level5, R.color.aqi_level6
    };

    /**
     * The badge image of an AQI value.
     */
    public static int getWeatherAqiImage(double aqi) {
        return AQI_IMAGES[aqiLevel(aqi) - 1];
    }

    /**
     * The badge image of an AQI level text as getWeatherAqi gives it; unknown text gives level 1.
     */
    public static int getWeatherAqiImage(String level) {
        String[] levels = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
        if (level != null) {
            for (int i = 0; i < levels.length; i++) {
                if (level.contains(levels[i])) {
                    return AQI_IMAGES[i];
                }
            }
        }
        return AQI_IMAGES[0];
    }

    /**
     * Concentration limits of the six air quality index levels (HJ 633-2012, daily values; O3 hourly;
     * CO in mg/m3, others in μg/m3).
     */
    private static final Map<String, double[]> AIR_LIMITS = new HashMap<>();

    static {
        AIR_LIMITS.put("PM2.5", new double[]{35, 75, 115, 150, 250});
        AIR_LIMITS.put("PM10", new double[]{50, 150, 250, 350, 420});
        AIR_LIMITS.put("SO2", new double[]{50, 150, 475, 800, 1600});
        AIR_LIMITS.put("NO2", new double[]{40, 80, 180, 280, 565});
        AIR_LIMITS.put("CO", new double[]{2, 4, 14, 24, 36});
        AIR_LIMITS.put("O3", new double[]{160, 200, 300, 400, 800});
    }

    /**
     * The reading of one pollutant ("PM2.5", "PM10", "SO2", "NO2", "CO", "O3") with the colour of
     * its level.
     */
    public static AirIndex getAirIndex(String name, double value) {
        AirIndex airIndex = new AirIndex();
        airIndex.setTitle(name);
        airIndex.setValue(value);
        double[] limits = AIR_LIMITS.get(name);
        int level = limits.length + 1;
        for (int i = 0; i < limits.length; i++) {
            if (value <= limits[i]) {
                level = i + 1;
                break;
            }
        }
        airIndex.setColor(AQI_COLORS[level - 1]);
        return airIndex;
    }

    /**
     * Wind force on the Beaufort scale from a speed in km/h, e.g. "3级".
     */
    public static String getwindSpeed(double speed) {
        double[] limits = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};
        int force = limits.length;
        for (int i = 0; i < limits.length; i++) {
            if (speed < limits[i]) {
                force = i;
                break;
            }
        }
        return force + "级";
    }

    /**
     * The wind's name from the direction it blows from, in degrees clockwise from north, e.g. 90
     * gives "东风".
     */
    public static String getWindDirection(double direction) {
        String[] names = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
        double d = ((direction % 360) + 360) % 360;
        int index = (int) Math.floor((d + 22.5) / 45) % 8;
        return names[index];
    }

    /**
     * Apparent temperature (°C) from air temperature (°C) and relative humidity as a fraction
     * (0.65 for 65%), without wind.
     */
    public static double getCalcHeat(double temperature, double humidity) {
        double vapourPressure = humidity * 6.105 * Math.exp(17.27 * temperature / (237.7 + temperature));
        return temperature + 0.33 * vapourPressure - 4.0;
    }

    /**
     * The entries of an hourly list that fall on today (index 0), tomorrow (1), the day after (2),
     * and so on, by the hour each holds (its "yyyy-MM-dd HH:mm" date time), in list order.
     */
    public static List<DayWeatherBean> getWeatherListByIndex(List<DayWeatherBean> list, int index) {
        List<DayWeatherBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        Calendar calendar = AppTimeUtils.getCalendarForDate(AppTimeUtils.getDateToday());
        calendar.add(Calendar.DATE, index);
        Date day = calendar.getTime();
        for (DayWeatherBean bean : list) {
            if (AppTimeUtils.isSameDate(AppTimeUtils.dealDate(bean.getDateTime()), day)) {
                result.add(bean);
            }
        }
        return result;
    }
}
