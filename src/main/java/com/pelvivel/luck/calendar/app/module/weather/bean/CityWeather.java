package com.pelvivel.luck.calendar.app.module.weather.bean;

import com.pelvivel.luck.calendar.app.module.newweather.entity.HumidityBean;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecordContent.DailyBean.AqiBean;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecordContent.DailyBean.SkyconBean;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecordContent.DailyBean.TemperatureBean;

import java.util.List;

/**
 * The data of POST /weather/today, a JSON text: the daily forecast of one place, entry 0 being
 * today and entry 1 tomorrow. Its daily parts have the shapes of the fifteen-day record's.
 */
public class CityWeather {

    private String status;
    private DailyBean daily;

    public DailyBean getDaily() {
        return daily;
    }

    public static class DailyBean {
        private List<TemperatureBean> temperature;
        private List<SkyconBean> skycon;
        private List<HumidityBean> humidity;
        private List<AqiBean> aqi;

        public List<TemperatureBean> getTemperature() {
            return temperature;
        }

        public List<SkyconBean> getSkycon() {
            return skycon;
        }

        public List<HumidityBean> getHumidity() {
            return humidity;
        }

        public List<AqiBean> getAqi() {
            return aqi;
        }
    }
}
