/*
 * Holds the parsed fifteen-day weather record: a status plus three sections of lists. In daily,
 * entry i of astro, temperature, skycon, wind and aqi describe the same day. In hourly,
 * temperature and skycon line up the same way, so a reader walks one index across the lists.
 * Fields are filled from the JSON by name and exposed through getters only. The sections are
 * meaningful only when status is "ok".
 */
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

    /**
     * "ok" or "failed", or null when the key is absent. Compare as "ok".equals(status) so a null
     * does not throw.
     */
    private String status;
    private RealtimeBean realtime;
    private HourlyBean hourly;
    private DailyBean daily;

    public String getStatus() {
        return status;
    }

    public RealtimeBean getRealtime() {
        return realtime;
    }

    public HourlyBean getHourly() {
        return hourly;
    }

    public DailyBean getDaily() {
        return daily;
    }

    /**
     * The weather now.
     */
    public static class RealtimeBean {
        /**
         * Current °C as a double; round it before showing a whole degree.
         */
        private double temperature;
        private WindBean wind;
        private double aqi;

        public double getTemperature() {
            return temperature;
        }

        public WindBean getWind() {
            return wind;
        }

        public double getAqi() {
            return aqi;
        }

        public static class WindBean {
            private double speed;
            /**
             * Degrees from north, so 0 and 360 both point north.
             */
            private double direction;

            public double getSpeed() {
                return speed;
            }

            public double getDirection() {
                return direction;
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

        public List<SkyconBeanX> getSkycon() {
            return skycon;
        }

        public static class TemperatureBeanX {
            /**
             * "yyyy-MM-dd HH:mm", a length AppTimeUtils.dealDate accepts.
             */
            private String datetime;
            private double value;

            public String getDatetime() {
                return datetime;
            }

            public double getValue() {
                return value;
            }
        }

        public static class SkyconBeanX {
            /**
             * datetime has no getter, so a sky entry is matched to its temperature by list
             * position only.
             */
            private String datetime;
            private String value;

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * Day by day; the lists line up entry for entry.
     */
    public static class DailyBean {
        /**
         * Entry 0 is yesterday, so today is index 1 of each daily list. For example, a strip
         * labelled 昨天, 今天, 周三 reads indices 0, 1 and 2.
         */
        private List<AstroBean> astro;
        private List<TemperatureBean> temperature;
        private List<SkyconBean> skycon;
        private List<WindBeanX> wind;
        private List<AqiBean> aqi;

        public List<AstroBean> getAstro() {
            return astro;
        }

        public List<TemperatureBean> getTemperature() {
            return temperature;
        }

        public List<SkyconBean> getSkycon() {
            return skycon;
        }

        public List<WindBeanX> getWind() {
            return wind;
        }

        public List<AqiBean> getAqi() {
            return aqi;
        }

        /**
         * Sunrise and sunset of a day, each as "HH:mm".
         */
        public static class AstroBean {
            private String date;
            private TimeBean sunrise;
            private TimeBean sunset;

            public TimeBean getSunrise() {
                return sunrise;
            }

            public TimeBean getSunset() {
                return sunset;
            }

            public static class TimeBean {
                /**
                 * "HH:mm" text.
                 */
                private String time;

                public String getTime() {
                    return time;
                }
            }
        }

        /**
         * CityWeather's daily temperature list reuses this class.
         */
        public static class TemperatureBean {
            /**
             * "yyyy-MM-dd", which AppTimeUtils.dealDate and parseStringToDate read.
             */
            private String date;
            /**
             * °C as doubles. WeatherDaily stores whole degrees, so 26.6 becomes 27 with Math.round
             * or 26 with an int cast.
             */
            private double max;
            private double min;
            private double avg;

            public String getDate() {
                return date;
            }

            public double getMax() {
                return max;
            }

            public double getMin() {
                return min;
            }

            public double getAvg() {
                return avg;
            }
        }

        public static class SkyconBean {
            /**
             * date has no getter; the day is known from the list index.
             */
            private String date;
            private String value;

            public String getValue() {
                return value;
            }
        }

        /**
         * A day's wind: its average speed and direction.
         */
        public static class WindBeanX {
            private String date;
            /**
             * Only the day's average wind is held.
             */
            private AvgBean avg;

            public AvgBean getAvg() {
                return avg;
            }

            public static class AvgBean {
                private double speed;
                /**
                 * Degrees from north, like RealtimeBean.WindBean.direction; the speed is in km/h.
                 */
                private double direction;

                public double getSpeed() {
                    return speed;
                }

                public double getDirection() {
                    return direction;
                }
            }
        }

        /**
         * max, min and avg are all read from the JSON, but only avg has a getter. CityWeather
         * reuses this class for its daily aqi list.
         */
        public static class AqiBean {
            private String date;
            private double max;
            private double min;
            private double avg;

            public double getAvg() {
                return avg;
            }
        }
    }
}
