package com.pelvivel.luck.calendar.app.module.weather.bean;

import java.util.List;

/**
 * The decoded weatherContent of POST /weather/fifteenDay (see WeatherRecord): a JSON object with
 * "status" ("ok" or "failed"), "realtime" (the weather now), "hourly" (hour by hour, datetime
 * "yyyy-MM-dd HH:mm") and "daily" (day by day, date "yyyy-MM-dd", entry 0 being yesterday).
 * Temperatures in °C, wind speed in km/h, wind direction in degrees from north, aqi on the
 * Chinese scale.
 */
public class WeatherRecordContent {

    private String status;
    private RealtimeBean realtime;
    private HourlyBean hourly;
    private DailyBean daily;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RealtimeBean getRealtime() {
        return realtime;
    }

    public void setRealtime(RealtimeBean realtime) {
        this.realtime = realtime;
    }

    public HourlyBean getHourly() {
        return hourly;
    }

    public void setHourly(HourlyBean hourly) {
        this.hourly = hourly;
    }

    public DailyBean getDaily() {
        return daily;
    }

    public void setDaily(DailyBean daily) {
        this.daily = daily;
    }

    /**
     * The weather now.
     */
    public static class RealtimeBean {
        private double temperature;
        private WindBean wind;
        private double aqi;

        public double getTemperature() {
            return temperature;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }

        public WindBean getWind() {
            return wind;
        }

        public void setWind(WindBean wind) {
            this.wind = wind;
        }

        public double getAqi() {
            return aqi;
        }

        public void setAqi(double aqi) {
            this.aqi = aqi;
        }

        public static class WindBean {
            private double speed;
            private double direction;

            public double getSpeed() {
                return speed;
            }

            public void setSpeed(double speed) {
                this.speed = speed;
            }

            public double getDirection() {
                return direction;
            }

            public void setDirection(double direction) {
                this.direction = direction;
            }
        }
    }

    /**
     * Hour by hour; the two lists line up entry for entry.
     */
    public static class HourlyBean {
        private List<TemperatureBeanX> temperature;
        private List<SkyconBeanX> skycon;

        public List<TemperatureBeanX> getTemperature() {
            return temperature;
        }

        public void setTemperature(List<TemperatureBeanX> temperature) {
            this.temperature = temperature;
        }

        public List<SkyconBeanX> getSkycon() {
            return skycon;
        }

        public void setSkycon(List<SkyconBeanX> skycon) {
            this.skycon = skycon;
        }

        public static class TemperatureBeanX {
            private String datetime;
            private double value;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        public static class SkyconBeanX {
            private String datetime;
            private String value;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Day by day; the lists line up entry for entry.
     */
    public static class DailyBean {
        private List<AstroBean> astro;
        private List<TemperatureBean> temperature;
        private List<SkyconBean> skycon;
        private List<WindBeanX> wind;
        private List<AqiBean> aqi;

        public List<AstroBean> getAstro() {
            return astro;
        }

        public void setAstro(List<AstroBean> astro) {
            this.astro = astro;
        }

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

        public List<WindBeanX> getWind() {
            return wind;
        }

        public void setWind(List<WindBeanX> wind) {
            this.wind = wind;
        }

        public List<AqiBean> getAqi() {
            return aqi;
        }

        public void setAqi(List<AqiBean> aqi) {
            this.aqi = aqi;
        }

        /**
         * Sunrise and sunset of a day, each as "HH:mm".
         */
        public static class AstroBean {
            private String date;
            private TimeBean sunrise;
            private TimeBean sunset;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public TimeBean getSunrise() {
                return sunrise;
            }

            public void setSunrise(TimeBean sunrise) {
                this.sunrise = sunrise;
            }

            public TimeBean getSunset() {
                return sunset;
            }

            public void setSunset(TimeBean sunset) {
                this.sunset = sunset;
            }

            public static class TimeBean {
                private String time;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }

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
         * A day's wind: its average speed and direction.
         */
        public static class WindBeanX {
            private String date;
            private AvgBean avg;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public AvgBean getAvg() {
                return avg;
            }

            public void setAvg(AvgBean avg) {
                this.avg = avg;
            }

            public static class AvgBean {
                private double speed;
                private double direction;

                public double getSpeed() {
                    return speed;
                }

                public void setSpeed(double speed) {
                    this.speed = speed;
                }

                public double getDirection() {
                    return direction;
                }

                public void setDirection(double direction) {
                    this.direction = direction;
                }
            }
        }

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
