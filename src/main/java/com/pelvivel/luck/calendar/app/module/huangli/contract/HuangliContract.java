/*
 * Defines the MVP contract for the almanac feed screen. The Model offers three RxJava Observables:
 * feed base data, third-party feed ads for a slot code, and one page of video recommendations. The
 * View takes each result through a matching setter, or through one of two failure callbacks. A
 * presenter subscribes to a Model call and passes the emitted value to the View.
 */
package com.pelvivel.luck.calendar.app.module.huangli.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.RPInforStream;

import io.reactivex.Observable;

import java.util.List;

public class HuangliContract {


    /**
     * Data side of the contract. Results arrive asynchronously as Observables, and server payloads
     * are wrapped in BaseResponse, except for the feed ad list.
     */
    public interface Model extends IModel {
            /**   * 获取信息流的广告的基础数据   */
        Observable<BaseResponse<InforStream>> getInforStrem(RPInforStream strem);


        /**   * 获取今日热点（头条广告数据）   */
        Observable<List<TTFeedAd>> getTTFeedAd(String codeId);

        /**
         * 获取视频推荐数据
         */
        Observable<BaseResponse<List<VideoRecommendEntity>>> getVideoRecommends(int page);


    }


    /**
     * UI side of the contract. setLoad takes a refreshed list of video recommendations and
     * setIsLoadMore takes an appended page, while setError and setNetError separate a failed
     * request from a network failure.
     */
    public interface View extends IView {

        /**
         * 获取信息数据请求，下拉刷新
         * @param inforStream
         */
        void setInforDate(InforStream inforStream, boolean isRefresh, boolean isLocked);


        /**
         * 获取头条广告的数据请求
         *
         * @param feedAdList
         */
        void setTTFeedAdDate(List<TTFeedAd> feedAdList, int position, int currentPage, String slotId);

        /**
         * 获取视频推荐数据，刷新
         * @param data
         */
        void setLoad(List<VideoRecommendEntity> data);

        /**
         * 获取视频推荐数据，加载更多
         * @param data
         */
        void setIsLoadMore(List<VideoRecommendEntity> data);


        /**
         * 插入视频推荐数据
         * @param data
         */
        void instertVideoRecommendEntity(VideoRecommendEntity data);

        /**
         * 请求失败
         */
        void setError();

        /**
         * 网络错误
         */
        void setNetError();

    }
}
