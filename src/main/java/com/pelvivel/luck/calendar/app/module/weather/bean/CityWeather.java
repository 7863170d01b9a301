package com.pelvivel.luck.calendar.app.module.weather.bean;

import java.util.List;

/**
 * The data of POST /weather/today, a JSON text: the daily forecast of one place, entry 0 being
 * today and entry 1 tomorrow.
 */
public class CityWeather {

    private String status;
    private DailyBean daily;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DailyBean getDaily() {
        return daily;
    }

    public void setDaily(DailyBean daily) {
        this.daily = daily;
    }

    public static class DailyBean {
        private List<TemperatureBean> temperature;
        private List<SkyconBean> skycon;
        private List<HumidityBean> humidity;
        private List<AqiBean> aqi;

        public List<TemperatureBean> getTemperature() {
            return temperature;
        }

        public void setTemperature(List<TemperatureBean> temperature) {
            this.temperature = temperature;
        }

        public List<SkyconBean> getSkycon() {
            return skycon;
        }

        public void setSkycon(List<SkyconBean> skycon) {
            this.skycon = skycon;
        }

        public List<HumidityBean> getHumidity() {
            return humidity;
        }

        public void setHumidity(List<HumidityBean> humidity) {
            this.humidity = humidity;
        }

        public List<AqiBean> getAqi() {
            return aqi;
        }

        public void setAqi(List<AqiBean> aqi) {
            this.aqi = aqi;
        }

        /**
         * A day's temperatures in °C.
         */
        public static class TemperatureBean {
            private String date;
            private double max;
            private double min;
            private double avg;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getMax() {
                return max;
            }

            public void setMax(double max) {
                this.max = max;
            }

            public double getMin() {
                return min;
            }

            public void setMin(double min) {
                this.min = min;
            }

            public double getAvg() {
                return avg;
            }

            public void setAvg(double avg) {
                this.avg = avg;
            }
        }

        /**
         * A day's sky condition code, e.g. "CLEAR_DAY".
         */
        public static class SkyconBean {
            private String date;
            private String value;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * A day's relative humidity as fractions (0.63 means 63%).
         */
        public static class HumidityBean {
            private String date;
            private double max;
            private double min;
            private double avg;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getMax() {
                return max;
            }

            public void setMax(double max) {
                this.max = max;
            }

            public double getMin() {
                return min;
            }

            public void setMin(double min) {
                this.min = min;
            }

            public double getAvg() {
                return avg;
            }

            public void setAvg(double avg) {
                this.avg = avg;
            }
        }

        /**
         * A day's air quality index (Chinese standard).
         */
        public static class AqiBean {
            private String date;
            private double max;
            private double min;
            private double avg;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getMax() {
                return max;
            }

            public void setMax(double max) {
                this.max = max;
            }

            public double getMin() {
                return min;
            }

            public void setMin(double min) {
                this.min = min;
            }

            public double getAvg() {
                return avg;
            }

            public void setAvg(double avg) {
                this.avg = avg;
            }
        }
    }
}
