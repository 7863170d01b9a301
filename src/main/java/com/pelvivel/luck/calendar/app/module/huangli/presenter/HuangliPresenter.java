/*
 * Drives two separately paged feeds for one view. The first is a news stream paged through a
 * passback token kept in SharedPreferences, with three feed-ad positions requested for each new
 * page. The second is a video recommendation list paged by a counter. Requests go to the model on
 * an io thread, and results come back on the main thread. There they update the view and stop the
 * refresh or load-more indicator of the XRefreshView given to setXRefreshView. Because the token
 * and its save time live in SharedPreferences, they carry across calls and presenter instances.
 */
package com.pelvivel.luck.calendar.app.module.huangli.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.RxLifecycleUtils;
import com.andview.refreshview.XRefreshView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.huangli.contract.HuangliContract;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.RPInforStream;
import com.pelvivel.luck.calendar.app.utils.ChannelUtil;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.niuburied.BuridedInfo;
import com.pelvivel.niuburied.entry.AdInfor;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HuangliPresenter extends BasePresenter<HuangliContract.Model, HuangliContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Once a request ends, the callbacks stop the refresh or load-more indicator on this view.
     */
    XRefreshView xRefreshView;
    /**
     * Next news page to load. It starts at 1, goes back to 1 on refresh, and rises only when a
     * response brings items.
     */
    private int informationPage = 1;
    /**
     * Passback token from the last news response, stored as JSON. It is sent with every news
     * request and cleared when it is stale or locked.
     */
    private String passback = "";
    /**
     * Time the passback was saved, in epoch milliseconds; 0 means nothing has been saved yet.
     */
    private Long passbackData;

    /**
     * Page for which ads were last requested, so that a repeated call for the same page does not
     * request them again; 0 means none yet.
     */
    private int hasAdPage = 0;
    //视频推荐
    List<VideoRecommendEntity> videoRecommendList = new ArrayList<>();
    /**
     * Next video page. A refresh resets it to 1, a refresh with items sets it to 2, and each
     * load-more that returns items adds 1.
     */
    int page = 1;

    @Inject
    public HuangliPresenter(HuangliContract.Model model, HuangliContract.View rootView) {
        super(model, rootView);
        this.informationPage = 1;
    }

    //资讯页面请求资讯
    public void requestInforStream(String channelName, Boolean isRefresh) {

        // The token is reloaded from storage on every call, so a value saved by an earlier
        // response is reused.
        passback = SPUtils.getString("passback", "");
        passbackData = SPUtils.getLong("passbackData", 0L);
        // Age of the token in ms. For example, a token saved 91 minutes ago gives 5,460,000 ms,
        // which is above the 90-minute limit of 5,400,000 ms, so it is dropped and the request
        // carries an empty passback. A save time of 0 keeps the token as read.
        long passbackAge = new Date().getTime() - passbackData;
        if (passbackData == 0) {
        } else if (passbackAge > 90 * 60 * 1000) {
            passback = "";
        }

        // A refresh restarts at page 1 and sets hasAdPage to 0, so the ad check below sees a new
        // page and requests ads for page 1 again.
        if (isRefresh) {
            informationPage = 1;
            hasAdPage = 0;
            Gson gson = new Gson();
            // Gson returns null for an empty string, so a missing token skips this check. On
            // refresh, a token whose locked field is set is not sent.
            InforStream.PassbackBean passbackBean = gson.fromJson(passback, InforStream.PassbackBean.class);
            if (passbackBean != null && !TextUtils.isEmpty(passbackBean.getLocked())) {
                passback = "";
            }
        }


        // The request carries fixed values, the channel from ChannelUtil, the caller's channelName
        // and the passback as adjusted above; the response handler then replaces the passback with
        // the server's new token.
        mModel.getInforStrem(new RPInforStream(
                "imei",
                ChannelUtil.getChannel(),
                "1",
                channelName,
                "12",
                passback))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        xRefreshView.stopLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InforStream>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InforStream> informationBaseResponse) {
                        handleInforStreamResponse(informationBaseResponse);

                    }

                    // On success the new passback is saved with the current time before the items
                    // are checked, so even an empty page renews the token.
                    private void handleInforStreamResponse(BaseResponse<InforStream> informationBaseResponse) {
                        if (informationBaseResponse.isSuccess()) {
                            InforStream inforStream = informationBaseResponse.getData();
                            Gson gson = new Gson();
                            // A non-empty locked field marks the response as locked, and the view
                            // receives this flag together with the items.
                            boolean isLocked = !TextUtils.isEmpty(inforStream.getPassback().getLocked());
                            passback = gson.toJson(inforStream.getPassback());
                            SPUtils.putString("passback", passback);
                            SPUtils.putLong("passbackData", new Date().getTime());
                            if (inforStream.getData() != null && inforStream.getData().size() > 0)
                            {
                                // Only a page with items moves informationPage forward. An empty
                                // load-more therefore asks for the same page next time and
                                // requests no new ads for it.
                                informationPage += 1;//有刷新成功才+1
                                mRootView.setInforDate(inforStream, isRefresh, isLocked);
                            } else {
                                // An empty page counts as an error only on refresh; an empty
                                // load-more just stops the indicator.
                                if (isRefresh) {
                                    mRootView.setNetError();
                                }
                            }
                        } else {
                            mRootView.setNetError();
                        }
                        if (xRefreshView != null) {
                            xRefreshView.stopLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the injected RxErrorHandler before
                        // the view is updated.
                        super.onError(t);
                        if (xRefreshView != null) {
                            xRefreshView.stopLoadMore();
                        }
                        if (isRefresh) {
                            mRootView.setNetError();
                        }
                    }
                });
        //避免重复下发
        if (hasAdPage != informationPage) {
            // informationPage is read when the request is issued, so it is the page being
            // requested, not the value onNext sets later. Example: after page 1 arrives,
            // informationPage is 2 and hasAdPage is 1, so the next call requests ads for page 2.
            // If page 2 comes back empty, informationPage stays 2 and a retry requests no ads.
            hasAdPage = informationPage;
            //获取广告
            requestTTFeedAd(informationPage, 0);
            // Ads are requested for positions 0, 1 and 2 on each page, and each request runs on
            // its own.
            requestTTFeedAd(informationPage, 1);
            requestTTFeedAd(informationPage, 2);
        }
    }

    /**
     * 获取大图广告
     */
    private void requestTTFeedAd(int informationPage, int pos) {

        String soltId = TTAdManagerHolder.getBigCodeId(this.informationPage, pos);
        // No slot id for this page and position means no ad request is made.
        if (TextUtils.isEmpty(soltId)) {
            return;
        }
        LogUtils.e(">>>soltId:" + soltId);
        // Without a model, nothing is requested; only the slot id has been logged.
        if (mModel != null) {
            mModel.getTTFeedAd(soltId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<TTFeedAd>>() {
                        @Override
                        public void accept(List<TTFeedAd> ttFeedAds) throws Exception {
                            handleTTFeedAds(ttFeedAds);

                        }

                        private void handleTTFeedAds(List<TTFeedAd> ttFeedAds) {
                            // The request event is logged for every result, empty or not, and
                            // before any load event.
                            BuridedInfo.ADTrackEvent("ad_add","广告请求日志",new AdInfor.Builder()
                                    .upData("0")
                                    .adId(soltId)
                                    .adPosition("news_list")
                                    .adType("big").build());
                            // A non-empty list logs a load event and hands the ads to the view. An
                            // empty or null list logs a load event with a different upData value
                            // and leaves the view as it is.
                            if (ttFeedAds != null && ttFeedAds.size() > 0) {
                                BuridedInfo.ADTrackEvent("ad_load","广告加载日志",new AdInfor.Builder()
                                        .upData("0")
                                        .adId(soltId)
                                        .adPosition("news_list")
                                        .adType("big").build());
                                if (mRootView != null) {
                                    // informationPage here is the method parameter captured when
                                    // the request was made, not the field.
                                    mRootView.setTTFeedAdDate(ttFeedAds, pos, informationPage, soltId);
                                }
                            } else {
                                 //广告没有数据回传
                                BuridedInfo.ADTrackEvent("ad_load","广告加载日志",new AdInfor.Builder()
                                        .upData("1")
                                        .adId(soltId)
                                        .adPosition("news_list")
                                        .adType("big").build());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged: the view is not told, and no tracking event
                            // is sent.
                            LogUtils.e(">>>getTTFeedAd error:" + throwable.getMessage());
                        }
                    });
        }

    }

    /**
     * Set this before requestInforStream, whose finally step calls stopLoadMore on the view
     * without a null check; the other callbacks skip the view when it is null.
     */
    public void setXRefreshView(XRefreshView xRefreshView) {
        this.xRefreshView = xRefreshView;
    }

    /**
     * 请求视频推荐列表
     */
    public void requestFromModel(boolean isRefresh) {
        // A refresh restarts at page 1. A load-more requests the current page, which moves forward
        // only after a response with items.
        if (isRefresh) {
            page = 1;
        }
        // The first subscribeOn, nearest the source, keeps the request on io. The later one only
        // moves the doOnSubscribe step to the main thread, and both the doOnSubscribe and
        // doFinally actions are empty.
        mModel.getVideoRecommends(page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VideoRecommendEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VideoRecommendEntity>> listBaseResponse) {
                        handleVideoRecommendResponse(listBaseResponse);
                    }

                    public void handleVideoRecommendResponse(BaseResponse<List<VideoRecommendEntity>> responseInfo) {
                        LogUtils.d(TAG, "视频请求数据：" + JsonUtils.encode(responseInfo.getData()));
                        // An empty list changes neither page nor the view, but the indicator is
                        // still stopped below.
                        if (!CollectionUtils.isEmpty(responseInfo.getData())) {
                            if (isRefresh) {
                                // Page 1 was just loaded, so the next load-more asks for page 2.
                                // Refreshed items are tagged "up" and passed to setLoad.
                                page = 2;
                                List<VideoRecommendEntity> videoRecommendList = responseInfo.getData();
                                for (VideoRecommendEntity entity : videoRecommendList) {
                                    entity.setVideoSource("up");
                                }
                                mRootView.setLoad(videoRecommendList);
                            } else {
                                // Example: after a refresh, page is 2, and a load-more with items
                                // sets it to 3. Its items are tagged "down" and passed to
                                // setIsLoadMore.
                                page++;
                                List<VideoRecommendEntity> videoRecommendList = responseInfo.getData();
                                for (VideoRecommendEntity entity : videoRecommendList) {
                                    entity.setVideoSource("down");
                                }
                                mRootView.setIsLoadMore(videoRecommendList);
                            }
                        } else {
                            LogUtils.e(TAG, "视频请求数据 is empty");
                        }
                        // The indicator that matches the request type is stopped whether or not
                        // items came back.
                        if (xRefreshView != null) {
                            if (isRefresh) {
                                xRefreshView.stopRefresh();
                            } else {
                                xRefreshView.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.e(TAG, "视频请求失败" + t.toString());
                        if (xRefreshView != null) {
                            // Only a failed refresh calls setError on the view, and a failed
                            // load-more just stops its indicator. If xRefreshView is null, neither
                            // happens.
                            if (isRefresh) {
                                mRootView.setError();
                                xRefreshView.stopRefresh();
                            } else {
                                xRefreshView.stopLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * Receives VideoRecommendEntity events from the event bus on the main thread and passes each
     * one to the view to insert.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(VideoRecommendEntity data) {
        mRootView.instertVideoRecommendEntity(data);
    }

}
