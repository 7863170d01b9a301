/*
 * Defines what the home page's view and model must provide, so that HomePresenter, which
 * DaggerHomeComponent builds from one model and one view, can pass data between them. The Model
 * side returns RxJava Observables. Weather, video recommendations, today's fortune and the
 * information stream arrive wrapped in BaseResponse, while the two ad methods emit plain lists of
 * TTFeedAd. The View side is a set of setters that take loaded data, ads and error states, plus
 * accessors for its Activity and RxPermissions.
 */
package com.pelvivel.luck.calendar.app.module.home.contract;

import android.app.Activity;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.model.api.WeatherRequestBody;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NotNeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.TodyFortune;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.RPInforStream;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 从此interface可以清晰的看出该模块存在哪些业务
 *
 */
public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //可以定义和界面相关的接口方法，在activity或fragment中实现,实际上就是界面上有哪些功能点可以操作

        void setWeather(HomeWeatherBean weather);

        void setTodyFortune(TodyFortune fortune);

        void setNeedDoList(List<NeedDoEntity> needDo);

        void setNotNeedDoList(List<NotNeedDoEntity> notNeedDo);

        void setIsLoadMore(List<VideoRecommendEntity> list);

        void setData(List<VideoRecommendEntity> list);

        void setError();

        void instertVideoRecommendEntity(VideoRecommendEntity videoRecommendEntity);

        void setTodyWeather(int temper, int aqi);

        void setWeatherTautology();

        void setNetError();

        /**
         * HomeModule builds the page's RxPermissions by casting this View to Fragment, so any
         * implementation that is not a Fragment fails with a ClassCastException at injection.
         */
        RxPermissions getRxPermissions();

        /**
         * Passes one page of the information stream along with its isRefresh and isLocked flags
         * exactly as given.
         */
        void setInforDate(InforStream inforStream, boolean isRefresh, boolean isLocked);

        void setHomeAd(TTFeedAd homeAd, String currentAdPosSlot);

        Activity getActivity();
        void setWelcomeAD(TTFeedAd ttFeedAd,String adType);

        void setTTFeedAdDate(TTFeedAd ttFeedAd, int adIndex, int page, String adId, int position);
    }

    //实现业务逻辑功能,真正的逻辑需要实现类来完成

    /**
     * 所有与网络请求相关的类最好都放到 Model 层实现
     */
    interface Model extends IModel {
        /**
         * The payload comes back as a String inside BaseResponse. HomeModel serializes
         * weatherRequestBody to JSON and sends it as the request body.
         */
        Observable<BaseResponse<String>> getWeather(WeatherRequestBody weatherRequestBody,Boolean isInit);

        /**
         * The page number goes to the video service unchanged, with no request body.
         */
        Observable<BaseResponse<List<VideoRecommendEntity>>> getVideoRecommends(int page);

        Observable<BaseResponse<TodyFortune>> getTodyFortune();

        /**
         * As with getWeather, HomeModel sends rpInforStream as a JSON request body.
         */
        Observable<BaseResponse<InforStream>> getInforStrem(RPInforStream rpInforStream);

        /**
         * In HomeModel this emits one list of feed ads for codeId and completes, asking for up to
         * three ads per load. On failure it errors with a RuntimeException that carries only the
         * ad SDK's message.
         */
        Observable<List<TTFeedAd>> getTTFeedAd(String codeId);

        /**
         * HomeModel implements this the same way as getTTFeedAd, except that it writes no success
         * or error log lines.
         */
        Observable<List<TTFeedAd>> getNativeAd(String codeId);
    }

}
