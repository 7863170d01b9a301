/*
 * Pairs the weather page for one city with its data source. Each of the Model's four methods
 * returns an RxJava Observable of a BaseResponse. The View has a setter for each section of the
 * page: live reading, forecasts, living index, cesuan cards, sunrise data and warning. Only the
 * interfaces are declared here, so whatever joins the two decides the order of calls.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.BriefDetailsBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.CesuanBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.SunriseAndSunsetBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherWarning;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface HomeFragmentContract {

    interface View extends IView {

        void initRealTimeWeather(RealTimeWeatherBean bean);

        /**
         * The 15-day, 3-day and 72-hour setters all take DayWeatherBean lists, so the same entity
         * carries both daily and hourly entries.
         */
        void initWeather15DayList(ArrayList<DayWeatherBean> list);

        void init3DayWeatherList(ArrayList<DayWeatherBean> list);

        void initWeather72HourList(ArrayList<DayWeatherBean> list);

        /**
         * Every hourly entry of the 72-hour response, handed on to the detail page.
         */
        void setAllList(ArrayList<DayWeatherBean> list);

        void initLivingIndex(ArrayList<BriefDetailsBean> list);

        void initCesuanList(ArrayList<CesuanBean> list);

        void initSunriseAndSunsetBean(SunriseAndSunsetBean bean);

        /**
         * The warning text, or "" to hide the warning bar.
         */
        void initWeatherWarning(String alarmContent);

        /**
         * The four setXxxByNetWork calls report whether that request was answered by the network
         * (true) or not (false).
         */
        void setRealTimeByNetWork(boolean ok);

        void setWeather15ByNetWork(boolean ok);

        void setHour72ByNetWork(boolean ok);

        void setCesuanByNetWork(boolean ok);
    }

    interface Model extends IModel {

        /**
         * Only this request takes the whole WeatherCity; the other three take just its area code
         * string.
         */
        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity);

        Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String areaCode);

        Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(String areaCode);

        /**
         * The warning arrives as a WeatherWarning object, while the View's initWeatherWarning
         * takes plain text.
         */
        Observable<BaseResponse<WeatherWarning>> getWeatherWarning(String areaCode);
    }
}
