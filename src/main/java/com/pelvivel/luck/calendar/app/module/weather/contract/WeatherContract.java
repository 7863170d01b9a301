/*
 * Defines the weather screen. View2 takes the forecast, temperature, city name, sunrise and
 * sunset, records, ads and an empty state. Model returns weather, weather records and TTFeedAd
 * lists as Observables.
 */
package com.pelvivel.luck.calendar.app.module.weather.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.app.config.AD;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.model.api.WeatherRequestBody;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecord;

import io.reactivex.Observable;

import java.util.List;

public class WeatherContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View2 extends IView {
        /**
         * Uses a raw List type, so the element type is not fixed by this contract;
         * showWeatherRecords is the same.
         */
        void showForecast(List list);
        void showLoading2();
        void hideLoading2();
        void showTemperature(int high, int low);
        void showCityName(String locationName);
        void showWeatherDetail(String sunrise, String sunset, String date);
        void showWeatherRecords(List list);
        void showAd(AD ad, String tag);
        void showEmpty();

        /**
         * 显示天气信息
         */
        public void showWeatherInfo(int wCode,String wCodeDay,String wCodeNight,String wind,int humidity,int pm25,String airQ,int aqi);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    public interface Model extends IModel {
        /**
         * The two request methods take the refresh flag differently: a boxed Boolean here and a
         * primitive boolean in getWeatherRecord.
         */
        Observable<BaseResponse<String>> getWeather(WeatherRequestBody data,Boolean isRefresh);
        Observable<BaseResponse<WeatherRecord>> getWeatherRecord(WeatherRequestBody data,boolean isRefresh);
        Observable<List<TTFeedAd>> getAd(String adId);
    }
}
