package com.pelvivel.luck.calendar.app.module.weather.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The decoded weatherContent of POST /weather/fifteenDay, read as WeatherPresenter reads it. */
public class WeatherRecordContentTest {

    @Test
    public void readsRealtimeHourlyAndDailyParts() {
        String json = "{\"status\":\"ok\","
                + "\"realtime\":{\"temperature\":12.3,\"wind\":{\"speed\":10.5,\"direction\":90},\"aqi\":47},"
                + "\"hourly\":{\"temperature\":[{\"datetime\":\"2026-12-17 13:00\",\"value\":11.2}],"
                + "\"skycon\":[{\"datetime\":\"2026-12-17 13:00\",\"value\":\"CLEAR_DAY\"}]},"
                + "\"daily\":{\"astro\":[{\"date\":\"2026-12-17\",\"sunrise\":{\"time\":\"07:30\"},\"sunset\":{\"time\":\"16:55\"}}],"
                + "\"temperature\":[{\"date\":\"2026-12-17\",\"max\":10,\"min\":-2,\"avg\":4}],"
                + "\"skycon\":[{\"date\":\"2026-12-17\",\"value\":\"CLOUDY\"}],"
                + "\"wind\":[{\"date\":\"2026-12-17\",\"avg\":{\"speed\":8,\"direction\":300}}],"
                + "\"aqi\":[{\"date\":\"2026-12-17\",\"max\":80,\"min\":30,\"avg\":55}]}}";

        WeatherRecordContent content = new Gson().fromJson(json, WeatherRecordContent.class);

        assertEquals("ok", content.getStatus());
        assertEquals(47, Math.round(content.getRealtime().getAqi()));
        assertEquals(90.0, content.getRealtime().getWind().getDirection(), 0);
        assertEquals("2026-12-17 13:00", content.getHourly().getTemperature().get(0).getDatetime());
        assertEquals("CLEAR_DAY", content.getHourly().getSkycon().get(0).getValue());
        assertEquals("16:55", content.getDaily().getAstro().get(0).getSunset().getTime());
        assertEquals(-2.0, content.getDaily().getTemperature().get(0).getMin(), 0);
        assertEquals(8.0, content.getDaily().getWind().get(0).getAvg().getSpeed(), 0);
        assertEquals(55.0, content.getDaily().getAqi().get(0).getAvg(), 0);
    }
}
