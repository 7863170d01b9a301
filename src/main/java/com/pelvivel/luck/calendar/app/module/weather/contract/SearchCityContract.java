/*
 * Defines the city-search screen. The Model returns hot cities and keyword matches as plain Lists
 * with no Observable, and View2 has a separate callback to show each list.
 */
package com.pelvivel.luck.calendar.app.module.weather.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;

import java.util.List;

public class SearchCityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View2 extends IView {
        void showHotCities(List<WeatherCity> list);
        void showSearchResults(List<WeatherCity> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    public interface Model extends IModel {
        List<WeatherCity> getHotCityData();
        List<WeatherCity> searchCity(CharSequence keyWord);
    }
}
