/*
 * Runs the home screen's logic for a view reached through mRootView and a model reached through
 * mModel. It starts an AMap location fix and posts the result on the default EventBus. It turns a
 * district's weather into a HomeWeatherBean, pages recommended videos and a news stream, and asks
 * for feed ads with a fallback from one slot id to a second. It also lists reminders from
 * GreenDao, shows today's fortune with a SharedPreferences cache and offers a notification dialog.
 * The page counters and ad maps are fields shared across calls and callbacks, so what each request
 * does depends on the ones before it. After onDestroy, mModel is null, and every request method
 * that reads it then does nothing.
 */
package com.pelvivel.luck.calendar.app.module.home.presenter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.AppComponentUtils;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.RxLifecycleUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.andview.refreshview.XRefreshView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.home.contract.HomeContract;
import com.pelvivel.luck.calendar.app.module.home.model.api.WeatherRequestBody;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NotNeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.TodyFortune;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.adapter.VideoListAdapter;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.RPInforStream;
import com.pelvivel.luck.calendar.app.module.weather.bean.CityWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.ChannelUtil;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.NotificationUitls;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.niuburied.BuridedAd;
import com.pelvivel.niuburied.entry.ADEntry;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;
import com.pelvivel.niuburied.entry.NiuLogin;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Also receives AMap location callbacks, because requestLocation registers this presenter as the
 * client's listener and onDestroy unregisters it.
 */
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> implements AMapLocationListener {

    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Set through setVideoListAdapter; no method shown here reads it.
     */
    VideoListAdapter videoListAdapter;
    /**
     * Video page to ask for next. requestFromModel sets it to 2 after a refresh and adds one after
     * each non-empty load more.
     */
    int page = 1;
    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    /**
     * Number given to the next news-stream page. Each item of a non-empty response is stamped with
     * it, and then it is incremented; it also chooses which feed-ad slots requestInforStream asks
     * for.
     */
    private int informationPage = 1;
    /**
     * Server cursor for the news stream, held as JSON text and copied to and from SPUtils under
     * "passback" so it survives restarts.
     */
    private String passback;
    /**
     * Time in epoch milliseconds when passback was last stored. 0 means it was never stored, and
     * then the 90-minute expiry check is skipped.
     */
    private Long passbackData;
    /**
     * Last district given to requestCityWeather, used as the city label of the HomeWeatherBean it
     * builds.
     */
    private String district;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Number of the last news page whose feed ads were requested. requestInforStream skips ad
     * requests while it equals informationPage, and failure paths set it back to informationPage -
     * 1 so the page's ads are asked for again.
     */
    private int hasAdPage = 0;
    /**
     * Maps a slot key to the slot id being tried: 1 while screen_one is tried, 3 after the switch
     * to screen_two. A key is removed as soon as an ad is shown for it.
     */
    private Map<Integer, Integer> infoADIndex1 = new LinkedHashMap<>();
    /**
     * Ads from screen_one for the current page, filled in requestTTFeedAd and cleared when a new
     * page's ads are requested.
     */
    private List<TTFeedAd> infoADListOne = new ArrayList<>();
    private List<TTFeedAd> infoADDataThree = new ArrayList<>();
    /**
     * Non-empty ad lists keyed by slot id, in insertion order. All three slots of a page share it,
     * so a later list for the same id replaces the earlier one, and the final fallback takes the
     * first entry that still has ads.
     */
    Map<String, List<TTFeedAd>> infoAdMap = new LinkedHashMap<>();
    List download = new ArrayList();
    /**
     * Welcome-ad slot marker: 1 before the fallback, 3 after it. It is never reset here, so it
     * keeps its value between requestWelcomeAd calls.
     */
    int welcomeRequestIndex = 1;
    /**
     * Non-empty welcome-ad lists by slot id, read by setNoDownLoadAD when neither slot returns an
     * interaction-type-4 ad.
     */
    Map<String, List<TTFeedAd>> welcomeADmap = new LinkedHashMap<>();
    /**
     * Home-ad counterpart of welcomeRequestIndex, with the same 1 and 3 values and the same
     * lifetime.
     */
    int homeADIndex = 1;
    /**
     * Non-empty home-ad lists by slot id, used the same way as welcomeADmap.
     */
    Map<String, List<TTFeedAd>> homeADmap = new LinkedHashMap<>();
    List<VideoRecommendEntity> videoRecommendList = new ArrayList<>();//首页推荐视频列表
    /**
     * Public keys that callers outside this class can use; nothing in this class reads them.
     */
    public static final String HOME_AD = "HOME_AD";
    public static final String WELCOME_AD = "WELCOME_AD";
    /**
     * Type codes that setNoDownLoadAD switches on to choose setHomeAd or setWelcomeAD.
     */
    private static final int HOME = 1;
    private static final int WELCOME = 2;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
        // Overrides the field initializer of 1. A refresh sets page to 1 before it is used.
        page = 0;
        informationPage = 1;
    }

    //获取天气前先发起定位
    public void requestWeather() {
        // Only starts the location fix. The weather itself comes from requestCityWeather, which
        // needs the address parts and is not called from onLocationChanged.
        requestLocation();
    }

    //发起高德定位
    void requestLocation() {
        //初始化定位
        if (mLocationClient != null) {
            // Detaches and destroys any earlier client first, so repeated calls never leave two
            // clients calling back into this presenter.
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
        }
        // Built on the application context rather than the activity, so the client holds no
        // reference to the activity's window.
        mLocationClient = new AMapLocationClient(mRootView.getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // This first option, with the SignIn purpose, is applied and location is started with it.
        // The battery-saving, one-shot option below then replaces it, and location is started
        // again.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // Battery-saving mode with setOnceLocation makes AMap deliver a single fix.
        // setOnceLocationLatest asks for the latest fix, and setNeedAddress fills the address
        // fields that requestCityWeather takes.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        // From here mLocationOption is the option in force. Calling startLocation again makes the
        // client run with it.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    //定位结果回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The fix is posted whether or not its error code is 0, so EventBus subscribers must check
        // getErrorCode themselves.
        if (aMapLocation != null) {
            EventBus.getDefault().post(aMapLocation);
            // Only a fix with error code 0 is passed on to NiuLogin as the GPS position.
            if (aMapLocation.getErrorCode() == 0) {
                NiuLogin.setGPSLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
        } else {
            // A null result is still posted, so subscribers waiting for location are told the
            // request ended.
            EventBus.getDefault().post(null);
        }
        // Stops the client after every callback. After onDestroy, mLocationClient is null at this
        // point.
        mLocationClient.stopLocation();
    }


    /**
     * isNeedLoding is passed straight to the model's getWeather. Each way the request ends, except
     * a JsonSyntaxException, leads to either setWeather or setWeatherTautology on the view.
     */
    public void requestCityWeather(String locationProvince, String locationcity, String district, String street, String streetNum, Boolean isNeedLoding) {
        // With no district no request is sent and the view gets no callback.
        if (TextUtils.isEmpty(district)) return;
        // Stored before the request so the async handler below can use it as the city label.
        this.district = district;
        if (mModel != null) {
            mModel.getWeather(new WeatherRequestBody(locationProvince, locationcity, district, street, streetNum), isNeedLoding)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            handleWeatherResponse(baseResponse);
                        }

                        // onNext receives a raw BaseResponse, so it enters here through an
                        // unchecked conversion, and getData is read as the JSON String that Gson
                        // parses.
                        public void handleWeatherResponse(BaseResponse<String> baseResponse) {
                            try {
                                if (baseResponse.isSuccess()) {//请求成功
                                    // A successful response with no data is treated like a
                                    // failure, and the view shows its fallback state.
                                    if (baseResponse.getData() == null) {
                                        if (mRootView != null) {
                                            mRootView.setWeatherTautology();
                                        }
                                        return;
                                    }
                                    // The Gson instance comes from the app component of the view's
                                    // activity, so this needs mRootView to be non-null.
                                    CityWeather cityWeather = AppComponentUtils.obtainAppComponentFromContext(mRootView.getActivity()).gson().fromJson(baseResponse.getData(), CityWeather.class);
                                    if (cityWeather != null) {
                                        // Index 0 of each daily array is today and index 1 is
                                        // tomorrow, so the response must hold at least two days.
                                        // Temperatures and AQI are rounded with Math.round, so
                                        // 23.5 becomes 24. Humidity is the average times 100,
                                        // truncated toward zero, so 0.655 becomes 65.
                                        // tomorrowWeatherImg takes element [1] of the array from
                                        // getWeatherImgID.
                                        HomeWeatherBean homeWeatherBean = new HomeWeatherBean.Builder()
                                                .temperatureMin((int) Math.round(cityWeather.getDaily().getTemperature().get(0).getMin()))
                                                .temperatureMax((int) Math.round(cityWeather.getDaily().getTemperature().get(0).getMax()))
                                                .weather(cityWeather.getDaily().getSkycon().get(0).getValue())
                                                .city(HomePresenter.this.district)
                                                .calcHeat(WeatherUtils.getCalcHeat(cityWeather.getDaily().getTemperature().get(0).getAvg(), cityWeather.getDaily().getHumidity().get(0).getAvg()))
                                                .humidity((int) (cityWeather.getDaily().getHumidity().get(0).getAvg() * 100.00))
                                                .tomorrowTemperatureMin((int) Math.round(cityWeather.getDaily().getTemperature().get(1).getMin()))
                                                .tomorrowTemperatureMax((int) Math.round(cityWeather.getDaily().getTemperature().get(1).getMax()))
                                                .tomorrowWeather(WeatherUtils.getWeather(cityWeather.getDaily().getSkycon().get(1).getValue()))
                                                .weatherAqi(WeatherUtils.getWeatherAqi(cityWeather.getDaily().getAqi().get(0).getAvg()))
                                                .weatherAqiInt((int) Math.round(cityWeather.getDaily().getAqi().get(0).getAvg()))
                                                .tomorrowWeatherImg(WeatherUtils.getWeatherImgID(cityWeather.getDaily().getSkycon().get(1).getValue())[1])
                                                .build();
                                        // setWeather is reached only when Gson parsed a
                                        // CityWeather and every field read by the builder was
                                        // present.
                                        if (mRootView != null) {
                                            mRootView.setWeather(homeWeatherBean);
                                        }
                                    } else {
                                        if (mRootView != null) {
                                            mRootView.setWeatherTautology();
                                        }
                                    }
                                } else {
                                    if (mRootView != null) {
                                        mRootView.setWeatherTautology();
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                // Only malformed JSON is caught. The view then gets no weather
                                // callback at all, neither setWeather nor the fallback.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Calls the RxErrorHandler first through super, then falls back to
                            // setWeatherTautology, the same call made for a failed or empty
                            // response.
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.setWeatherTautology();
                            }
                        }
                    });
        }
    }


    /**
     * 从接口获取推荐视频
     */
    public void requestFromModel(boolean isRefresh) {
        // isRefresh means pull-down refresh, which restarts from page 1. Load more uses page as it
        // stands. The constructor sets page to 0, so a load more before any refresh asks for page
        // 0.
        if (isRefresh) {//刷新
            // Resetting page here means the request below always asks for page 1 when isRefresh is
            // true.
            page = 1;
        }
        if (mModel != null) {
            // With two subscribeOn calls, RxJava uses the one nearest the source, so the network
            // call runs on the io scheduler. The empty doOnSubscribe and doFinally hooks add no
            // behaviour.
            mModel.getVideoRecommends(page)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            handleVideoResponse(baseResponse);
                        }

                        // The raw BaseResponse from onNext reaches this typed parameter without a
                        // check, so getData is trusted to be a list of VideoRecommendEntity.
                        public void handleVideoResponse(BaseResponse<List<VideoRecommendEntity>> baseResponse) {
                            LogUtils.d(TAG, "视频请求数据：" + JsonUtils.encode(baseResponse.getData()));
                            // An empty or null list leaves page unchanged. Only a refresh reports
                            // it through setError; a load more that returns empty just stops the
                            // footer below.
                            if (CollectionUtils.isEmpty(baseResponse.getData())) {
                                LogUtils.e(TAG, "视频请求数据 is empty");
                                if (isRefresh && mRootView != null) {
                                    mRootView.setError();
                                }
                            } else {
                                if (isRefresh) {//下拉刷新
                                    // Page 1 was just loaded, so the next load more must ask for
                                    // 2, whatever page held before.
                                    page = 2;
                                    List<VideoRecommendEntity> datas = baseResponse.getData();
                                    for (VideoRecommendEntity data : datas) {
                                        // Tags each item with the direction it came from: "up" for
                                        // refresh here, "down" for load more below.
                                        data.setVideoSource("up");
                                    }
                                    if (mRootView != null) {
                                        mRootView.setData(datas);
                                    }
                                } else {//上拉加载
                                    // Advances only after a non-empty load more, so an empty or
                                    // failed one retries the same page next time.
                                    page++;
                                    List<VideoRecommendEntity> datas = baseResponse.getData();
                                    for (VideoRecommendEntity data : datas) {
                                        data.setVideoSource("down");
                                    }
                                    if (mRootView != null) {
                                        mRootView.setIsLoadMore(datas);
                                    }
                                }
                            }
                            // Ends whichever XRefreshView animation this request started, after
                            // the data has been handed to the view.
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
                            // This override doesn't call super, so mErrorHandler is not told of
                            // the error. setNetError is shown only when an XRefreshView has been
                            // set and the request was a refresh.
                            if (xRefreshView != null) {
                                if (isRefresh) {
                                    if (mRootView != null) {
                                        mRootView.setNetError();
                                    }
                                    xRefreshView.stopRefresh();
                                } else {
                                    xRefreshView.stopLoadMore();
                                }
                            }
                        }
                    });
        }
    }

    // 获取该播放的视频列表
    public List<VideoRecommendEntity> getVideoRecommendList() {
        return videoRecommendList;
    }

    //设置Recyclerview
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    //设置adapter
    public void setVideoListAdapter(VideoListAdapter videoListAdapter) {
        this.videoListAdapter = videoListAdapter;
    }

    // 获取待办提醒
    public void getNeedEntityList() {
        List<NeedDoEntity> needDoEntityList = new ArrayList<>();
        // Runs the GreenDao query on the calling thread and hands the view a new list on each
        // call. An empty result gives an empty list, not null.
        List<Remind> needAlarmRemindList = GreenDaoManager.getInstance().getRemindByNeedDo();
        for (Remind remind : needAlarmRemindList) {
            NeedDoEntity needDoEntity = new NeedDoEntity();
            needDoEntity.setNeedMessage(remind.getTitle());
            long startTime = remind.getAlarmTime();
            // A needAlarm of 0 gets an empty time string; any other value is formatted as
            // YYYYMMDDHHMM_FORMAT from the epoch-millisecond alarm time.
            if (remind.getNeedAlarm() == 0) {
                needDoEntity.setRemindTime("");
            } else {
                needDoEntity.setRemindTime(AppTimeUtils.date2String(new Date(startTime), AppTimeUtils.YYYYMMDDHHMM_FORMAT));
            }
            needDoEntity.set_id(remind.get_id());
            needDoEntity.setStatus(remind.getStatus());
            needDoEntity.setImportant(remind.getImportant());
            needDoEntityList.add(needDoEntity);
        }
        if (mRootView != null) {
            mRootView.setNeedDoList(needDoEntityList);
        }
    }

    // 根据日期获取提醒
    public void getNotNeedEntityList(Date date) {
        List<NotNeedDoEntity> notNeedDoEntityList = new ArrayList<>();
        // Reminders for the given date, again read on the calling thread.
        List<Remind> remindList = GreenDaoManager.getInstance().getNotNeedDoRemindByDate(date);
        for (Remind remind : remindList) {
            NotNeedDoEntity needDoEntity = new NotNeedDoEntity();
            needDoEntity.setNeedMessage(remind.getTitle());
            long startTime = remind.getAlarmTime();
            String remindTime = "";
            // Only a positive alarm time is formatted with getHhMmByDate; 0 or a negative value
            // leaves the time as an empty string.
            if (startTime > 0) {
                remindTime = AppTimeUtils.getHhMmByDate(new Date(startTime));
            }
            needDoEntity.setRemindTime(remindTime);
            needDoEntity.setId(remind.get_id());
            notNeedDoEntityList.add(needDoEntity);
        }
        if (mRootView != null) {
            mRootView.setNotNeedDoList(notNeedDoEntityList);
        }
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown first, then drops the injected references and the model. Every
        // later request method checks mModel and does nothing once it is null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mModel = null;
        // Unregistering before onDestroy stops AMap from calling onLocationChanged on a presenter
        // that has been torn down.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    public void setXRefreshView(XRefreshView xRefreshView) {
        this.xRefreshView = xRefreshView;
    }

    /**
     * ThreadMode.MAIN runs this on the main thread whenever a VideoRecommendEntity is posted to
     * the default bus while this presenter is registered there, and forwards it to the view for
     * insertion.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(VideoRecommendEntity videoRecommendEntity) {
        if (mRootView != null) {
            mRootView.instertVideoRecommendEntity(videoRecommendEntity);
        }
    }

    public void requestInforStream(String moudle, final Boolean isRefresh) {
        // The cursor and its timestamp are read from SPUtils on every call, so a value saved by an
        // earlier run is used too.
        passback = SPUtils.getString("passback", "");
        passbackData = SPUtils.getLong("passbackData", 0L);
        Long newPassBackData = new Date().getTime();
        //存储时间和当前时间大于1.5小时 清空passback
        if (passbackData != 0 && newPassBackData - passbackData > 90 * 60 * 1000) {
            // 90 * 60 * 1000 is 5,400,000 ms. A cursor stored at 10:00 and read at 11:31 is 91
            // minutes old, so it is dropped and the stream restarts without a cursor.
            passback = "";
        }
        if (isRefresh) {//下拉刷新清空页码
            // A refresh restarts numbering at page 1 and sets hasAdPage to 0, so the ad guard at
            // the end of this method lets page 1's ads be requested again.
            informationPage = 1;
            hasAdPage = 0;
            // Gson returns null for an empty string, so an expired or missing cursor skips the
            // locked check.
            InforStream.PassbackBean passbackBean = new Gson().fromJson(passback, InforStream.PassbackBean.class);
            if (null != passbackBean && !TextUtils.isEmpty(passbackBean.getLocked())) {
                // On refresh a cursor whose locked field is non-empty is dropped, so the request
                // starts over without it.
                passback = "";
            }
        }
        if (mModel != null) {
            // Sends the current cursor, which may be empty, with the channel from ChannelUtil and
            // the module name given by the caller.
            mModel.getInforStrem(new RPInforStream("imei", ChannelUtil.getChannel(), "1", moudle, "12", passback))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Runs whatever way the stream ends, so the load-more footer stops
                            // even if onNext or onError returned early.
                            if (xRefreshView != null) {
                                xRefreshView.stopLoadMore();
                            }
                        }
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            handleInforStreamResponse(baseResponse);
                        }

                        public void handleInforStreamResponse(BaseResponse<InforStream> baseResponse) {
                            InforStream inforStream;
                            try {
                                if (baseResponse.isSuccess()) {
                                    inforStream = baseResponse.getData();
                                    // Only a non-empty data list moves the page forward and
                                    // replaces the stored cursor. Any other result leaves
                                    // informationPage where it was.
                                    if (inforStream != null && inforStream.getData() != null && inforStream.getData().size() > 0) {
                                        //设置模块儿中数据的页面
                                        for (InforStream.DataBean dataBean : inforStream.getData()) {
                                            // Every item carries the page number it arrived on,
                                            // before informationPage moves on.
                                            dataBean.setPage(informationPage);
                                        }
                                        informationPage++;
                                        Gson gson = new Gson();
                                        InforStream.PassbackBean passbackBean = inforStream.getPassback();
                                        // A non-empty locked field in the new cursor is passed to
                                        // the view as isLocked.
                                        boolean isLocked = !TextUtils.isEmpty(passbackBean.getLocked());
                                        passback = gson.toJson(passbackBean);
                                        // The new cursor and the current time are saved together,
                                        // and that time is what the 90-minute check compares
                                        // against on the next call.
                                        SPUtils.putString("passback", passback);
                                        SPUtils.putLong("passbackData", new Date().getTime());
                                        if (mRootView != null) {
                                            mRootView.setInforDate(inforStream, isRefresh, isLocked);
                                        }
                                    } else {//没有数据
                                        if (isRefresh) {//由于下拉刷新操作引起的数据为空返回
                                            if (mRootView != null) {
                                                // informationPage was not incremented for this empty
                                                // response, so informationPage - 1 differs from
                                                // informationPage and the next call asks for this
                                                // page's ads again. On this refresh path the reset
                                                // happens only while the view exists.
                                                hasAdPage = informationPage - 1;//因为informationPage在上次已经++了所以应该-1
                                                mRootView.setInforDate(inforStream, isRefresh, true);
                                            }
                                        } else {
                                            // Empty load more: same rollback, and isLocked is
                                            // reported as true.
                                            hasAdPage = informationPage - 1;
                                            if (mRootView != null) {
                                                mRootView.setInforDate(inforStream, isRefresh, true);
                                            }
                                        }
                                    }
                                } else {
                                    // Unsuccessful response: same rollback of hasAdPage, and the
                                    // view shows its network-error state.
                                    hasAdPage = informationPage - 1;
                                    if (mRootView != null) {
                                        mRootView.setNetError();
                                    }
                                }
                                if (xRefreshView != null) {
                                    xRefreshView.stopLoadMore();
                                }
                            } catch (Exception e) {
                                // Any exception while handling, including a missing cursor object,
                                // rolls hasAdPage back the same way, and the view gets no
                                // callback.
                                hasAdPage = informationPage - 1;
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // super passes the error to mErrorHandler first; the footer stop and
                            // the rollback follow.
                            super.onError(t);
                            if (xRefreshView != null) {
                                xRefreshView.stopLoadMore();
                            }
                            if (isRefresh) {//下拉刷新
                                if (mRootView != null) {
                                    mRootView.setNetError();
                                }
                                // Both branches roll hasAdPage back; only a refresh also shows
                                // setNetError.
                                hasAdPage = informationPage - 1;
                            } else {
                                hasAdPage = informationPage - 1;
                            }
                        }
                    });
        }
        // This runs right after the request is subscribed, before its response arrives, so it uses
        // the page number from before this call's response. Example: after page 1 succeeds,
        // informationPage is 2 and hasAdPage is 1, so page 2's ads are requested.
        if (hasAdPage == informationPage) {//如果此页面已经加载过广告不重复加载
            return;
        }
        // Marked before the ad requests go out, so a second call for the same page before any
        // rollback requests no more ads.
        hasAdPage = informationPage;//此页面已经加载过广告
        //每页请求3条信息流广告
        infoADListOne.clear();
        // These collections belong to one page, so they are emptied before the three new slots
        // start filling them.
        infoADDataThree.clear();
        infoAdMap.clear();
        // Page p asks for slot positions 3p-2 to 3p, so page 1 asks for 1, 2 and 3 and page 2 for
        // 4, 5 and 6.
        for (int i = informationPage * 3 - 2; i <= informationPage * 3; i++) {
            // The key is (p-1)*3 + position. Page 1 gives keys 1, 2 and 3; page 2 gives 3+4, 3+5
            // and 3+6, so keys 7, 8 and 9.
            requestTTFeedAd(TTAdManagerHolder.getScreen_one(), informationPage, i, (informationPage - 1) * 3 + i);
        }
    }

    /**
     * Asks for feed ads from one slot id for one news position. If no ad of interaction type 4
     * comes back, it calls itself once with screen_two. After that it shows the first ad saved in
     * infoAdMap, if there is one.
     */
    @SuppressLint("CheckResult")
    private void requestTTFeedAd(String adId, int page, int position, int adIndexKey) {
        // An empty slot id ends the chain for this position without any log events.
        if (TextUtils.isEmpty(adId)) return;
        // A new key starts at 1, meaning screen_one. The recursive call keeps the key set to 3, so
        // this line doesn't reset it.
        if (infoADIndex1.get(adIndexKey) == null) {//尚无记录时从第一个频道开始取广告
            infoADIndex1.put(adIndexKey, 1);
        }
        LogUtils.e(">>>soltId, page:" + page);
        if (mModel != null) {
            // This ad stream isn't bound to the view's lifecycle, and its Disposable is not kept,
            // so each callback checks mRootView itself.
            mModel.getTTFeedAd(adId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<TTFeedAd>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<TTFeedAd> ttFeedAds) {
                            handleTTFeedAds(ttFeedAds);
                        }

                        public void handleTTFeedAds(List<TTFeedAd> ttFeedAds) {
                            try {
                                // Each response logs an "ad_add" event with up_data "0", then an
                                // "ad_load" event whose up_data is "1" for an empty list and "0"
                                // otherwise. onError logs "ad_add" with "1".
                                ADEntry adRequestEntry = new ADEntry();
                                adRequestEntry.setAd_id(adId);
                                adRequestEntry.setAd_position("news_list_" + position);
                                adRequestEntry.setAd_type("news_list");
                                adRequestEntry.setUp_data("0");
                                BuridedAd.ADRLA("ad_add", "广告请求日志", adRequestEntry);
                                if (CollectionUtils.isEmpty(ttFeedAds)) {
                                    ADEntry adLoadEntry = new ADEntry();
                                    adLoadEntry.setAd_id(adId);
                                    adLoadEntry.setAd_position("news_list_" + position);
                                    adLoadEntry.setAd_type("news_list");
                                    adLoadEntry.setUp_data("1");
                                    BuridedAd.ADRLA("ad_load", "广告加载日志", adLoadEntry);
                                } else {
                                    ADEntry adLoadEntry = new ADEntry();
                                    adLoadEntry.setAd_id(adId);
                                    adLoadEntry.setAd_position("news_list_" + position);
                                    adLoadEntry.setAd_type("news_list");
                                    adLoadEntry.setUp_data("0");
                                    BuridedAd.ADRLA("ad_load", "广告加载日志", adLoadEntry);
                                }
                                if (!CollectionUtils.isEmpty(ttFeedAds)) {
                                    // Only non-empty lists are kept, so the final fallback never
                                    // picks an empty entry.
                                    infoAdMap.put(adId, ttFeedAds);//保存已经返回有数据的广告id
                                }

                                if (ttFeedAds != null && ttFeedAds.size() > 0) {
                                    TTFeedAd ttFeedAd;
                                    for (int i = 0; i < ttFeedAds.size(); i++) {
                                        // The first ad of interaction type 4 is shown at once, and
                                        // the rest of the list is skipped.
                                        if (ttFeedAds.get(i).getInteractionType() == 4) {
                                            ttFeedAd = ttFeedAds.get(i);
                                            // Turns the position into a 0-based index within its
                                            // page: 4 gives 0, 5 gives 1 and 6 gives 2, because
                                            // position % 3 == 0 maps to 2.
                                            int adIndex = position % 3 == 0 ? 2 : position % 3 - 1;
                                            if (mRootView != null) {
                                                mRootView.setTTFeedAdDate(ttFeedAd, adIndex, page, adId, position);
                                            }
                                            // Removing the key before returning means a later
                                            // request for the same key starts again from
                                            // screen_one.
                                            infoADIndex1.remove(adIndexKey);//移除该位置的请求记录
                                            return;
                                        }
                                        // Ads that aren't type 4 are sorted into one of the two
                                        // lists by the slot currently being tried.
                                        if (infoADIndex1.get(adIndexKey) == 1) {
                                            infoADListOne.add(ttFeedAds.get(i));//第一频道广告数据
                                        } else if (infoADIndex1.get(adIndexKey) == 3) {
                                            infoADDataThree.add(ttFeedAds.get(i));//第二频道广告数据
                                        }
                                    }
                                }
                                // Reached when no type-4 ad came back. On the first slot the key
                                // moves to 3 and the same position is retried with screen_two.
                                if (infoADIndex1.get(adIndexKey) == 1) {//第一个频道没有合适广告，改从第二个频道读取
                                    infoADIndex1.put(adIndexKey, 3);
                                    requestTTFeedAd(TTAdManagerHolder.getScreen_two(), page, position, adIndexKey);
                                } else if (infoADIndex1.get(adIndexKey) == 3) {//第二个频道也没有合适广告
                                    // On the second slot, the first non-empty list in infoAdMap,
                                    // in insertion order, gives its first ad. If there is none,
                                    // the position stays empty.
                                    if (!CollectionUtils.isEmpty(infoAdMap)) {
                                        Set<String> adIds = infoAdMap.keySet();
                                        for (String adId : adIds) {
                                            List<TTFeedAd> datas = infoAdMap.get(adId);
                                            if (!CollectionUtils.isEmpty(datas)) {
                                                TTFeedAd ttFeedAd = datas.get(0);
                                                int adIndex = position % 3 == 0 ? 2 : position % 3 - 1;
                                                if (mRootView != null) {//展示第一个有数据的广告
                                                    mRootView.setTTFeedAdDate(ttFeedAd, adIndex, page, adId, position);
                                                }
                                                infoADIndex1.remove(adIndexKey);//移除该位置的请求记录
                                                return;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                ADEntry adRequestEntry = new ADEntry();
                                adRequestEntry.setAd_id(adId);
                                adRequestEntry.setAd_position("news_list_" + position);
                                adRequestEntry.setAd_type("news_list");
                                adRequestEntry.setUp_data("1");
                                BuridedAd.ADRLA("ad_add", "广告请求日志", adRequestEntry);

                                // Any marker other than 3 counts as still being on the first slot,
                                // so a failed first request falls through to screen_two, just as
                                // an empty one does.
                                if (infoADIndex1.get(adIndexKey) != 3) {//如果从第一频道加载广告，但是第一频道没有广告，应该从第二频道取广告
                                    infoADIndex1.put(adIndexKey, 3);
                                    requestTTFeedAd(TTAdManagerHolder.getScreen_two(), page, position, adIndexKey);
                                } else if (infoADIndex1.get(adIndexKey) == 3) {//第二个频道也请求失败
                                    // A failed second request uses the same infoAdMap fallback as
                                    // above.
                                    if (!CollectionUtils.isEmpty(infoAdMap)) {
                                        Set<String> adIds = infoAdMap.keySet();
                                        for (String adId : adIds) {
                                            List<TTFeedAd> datas = infoAdMap.get(adId);
                                            if (!CollectionUtils.isEmpty(datas)) {
                                                TTFeedAd ttFeedAd = datas.get(0);
                                                int adIndex = position % 3 == 0 ? 2 : position % 3 - 1;
                                                if (mRootView != null) {//展示第一个有数据的广告
                                                    mRootView.setTTFeedAdDate(ttFeedAd, adIndex, page, adId, position);
                                                }
                                                infoADIndex1.remove(adIndexKey);//移除该位置的请求记录
                                                return;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Loads one welcome ad and gives the view the first ad of interaction type 4. Otherwise it
     * retries once with getPageOfCalendar_two, then falls back through setNoDownLoadAD.
     */
    @SuppressLint("CheckResult")
    public void requestWelcomeAd(String adId) {
        // An empty id ends the chain quietly, including when it is the fallback id.
        if (TextUtils.isEmpty(adId)) return;
        if (mModel != null) {
            mModel.getNativeAd(adId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<TTFeedAd>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<TTFeedAd> ttFeedAds) {
                            handleWelcomeAds(ttFeedAds);
                        }

                        public void handleWelcomeAds(List<TTFeedAd> ttFeedAds) {
                            try {
                                // Same "ad_add" and "ad_load" logging as the feed ads, with
                                // position and type "welcome".
                                ADEntry adRequestEntry = new ADEntry();
                                adRequestEntry.setAd_id(adId);
                                adRequestEntry.setAd_position("welcome");
                                adRequestEntry.setAd_type("welcome");
                                adRequestEntry.setUp_data("0");
                                BuridedAd.ADRLA("ad_add", "广告请求日志", adRequestEntry);
                                if (CollectionUtils.isEmpty(ttFeedAds)) {
                                    ADEntry adLoadEntry = new ADEntry();
                                    adLoadEntry.setAd_id(adId);
                                    adLoadEntry.setAd_position("welcome");
                                    adLoadEntry.setAd_type("welcome");
                                    adLoadEntry.setUp_data("1");
                                    BuridedAd.ADRLA("ad_load", "广告加载日志", adLoadEntry);
                                } else {
                                    ADEntry adLoadEntry = new ADEntry();
                                    adLoadEntry.setAd_id(adId);
                                    adLoadEntry.setAd_position("welcome");
                                    adLoadEntry.setAd_type("welcome");
                                    adLoadEntry.setUp_data("0");
                                    BuridedAd.ADRLA("ad_load", "广告加载日志", adLoadEntry);
                                }
                                if (!CollectionUtils.isEmpty(ttFeedAds)) {
                                    welcomeADmap.put(adId, ttFeedAds);//保存已经返回有数据的广告id
                                }
                                TTFeedAd ttFeedAd;
                                // A null list reaches this loop, throws, and the catch below ends
                                // handling, so neither the fallback slot nor setNoDownLoadAD runs.
                                for (int i = 0; i < ttFeedAds.size(); i++) {
                                    LogUtils.d(ttFeedAds.get(i).getInteractionType() + "------------------");
                                    if (ttFeedAds.get(i).getInteractionType() == 4) {
                                        ttFeedAd = ttFeedAds.get(i);
                                        if (mRootView != null) {
                                            mRootView.setWelcomeAD(ttFeedAd, adId);
                                        }
                                        return;
                                    }
                                }
                                // Going from 1 to 3 allows only one retry. Once the marker is 3,
                                // no type-4 ad leads to the saved-list fallback instead.
                                if (welcomeRequestIndex == 1) {//如果从第一频道加载广告，但是第一频道没有广告，应该从第二频道取广告
                                    welcomeRequestIndex = 3;
                                    requestWelcomeAd(TTAdManagerHolder.getPageOfCalendar_two());
                                } else if (welcomeRequestIndex == 3) {//第二个频道拿到的都是下载广告，默认展示第一个有数据的
                                    // Shows the first ad of the first non-empty list kept in
                                    // welcomeADmap from either slot. If both returned nothing, the
                                    // view gets no welcome ad.
                                    setNoDownLoadAD(welcomeADmap, WELCOME);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // No try block here; the same event is logged with up_data "1" before
                            // the fallback choice.
                            ADEntry adRequestEntry = new ADEntry();
                            adRequestEntry.setAd_id(adId);
                            adRequestEntry.setAd_position("welcome");
                            adRequestEntry.setAd_type("welcome");
                            adRequestEntry.setUp_data("1");
                            BuridedAd.ADRLA("ad_add", "广告请求日志", adRequestEntry);
                            // Like the feed-ad error path, any marker other than 3 moves to the
                            // second slot.
                            if (welcomeRequestIndex != 3) {//如果从第一频道加载广告，但是第一频道没有广告，应该从第二频道取广告
                                welcomeRequestIndex = 3;
                                requestWelcomeAd(TTAdManagerHolder.getPageOfCalendar_two());
                            } else if (welcomeRequestIndex == 3) {//第二个频道也失败，默认展示第一个有数据的
                                setNoDownLoadAD(welcomeADmap, WELCOME);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Takes the first non-empty list in insertion order and hands its first ad to setHomeAd or
     * setWelcomeAD, chosen by type. A null or empty map, or a type other than HOME or WELCOME,
     * shows nothing.
     */
    private void setNoDownLoadAD(Map<String, List<TTFeedAd>> datas, int type) {
        if (!CollectionUtils.isEmpty(datas)) {
            Set<String> adIds = datas.keySet();
            for (String adId : adIds) {
                List<TTFeedAd> ttFeedAds = datas.get(adId);
                if (!CollectionUtils.isEmpty(ttFeedAds)) {
                    TTFeedAd ttFeedAd = ttFeedAds.get(0);
                    switch (type) {
                        case HOME:
                            if (mRootView != null) {
                                mRootView.setHomeAd(ttFeedAd, adId);
                            }
                            break;
                        case WELCOME:
                            if (mRootView != null) {
                                mRootView.setWelcomeAD(ttFeedAd, adId);
                            }
                            break;
                        default:
                            break;
                    }
                    // Returns after the first usable list, so at most one ad reaches the view per
                    // call.
                    return;
                }
            }
        }
    }

    /**
     * Same flow as requestWelcomeAd for the home slot: type-4 ad first, one retry with
     * getPageOfCalendar_two, then setNoDownLoadAD with HOME. It uses homeADIndex and homeADmap in
     * place of the welcome fields.
     */
    @SuppressLint("CheckResult")
    public void requestHomeAd(String adId) {
        if (TextUtils.isEmpty(adId)) return;
        if (mModel != null) {
            mModel.getNativeAd(adId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<TTFeedAd>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<TTFeedAd> ttFeedAds) {
                            handleHomeAds(ttFeedAds);
                        }

                        public void handleHomeAds(List<TTFeedAd> ttFeedAds) {
                            // Logged with position and type "calendar".
                            try {
                                ADEntry adRequestEntry = new ADEntry();
                                adRequestEntry.setAd_id(adId);
                                adRequestEntry.setAd_position("calendar");
                                adRequestEntry.setAd_type("calendar");
                                adRequestEntry.setUp_data("0");
                                BuridedAd.ADRLA("ad_add", "广告请求日志", adRequestEntry);
                                if (CollectionUtils.isEmpty(ttFeedAds)) {
                                    ADEntry adLoadEntry = new ADEntry();
                                    adLoadEntry.setAd_id(adId);
                                    adLoadEntry.setAd_position("calendar");
                                    adLoadEntry.setAd_type("calendar");
                                    adLoadEntry.setUp_data("1");
                                    BuridedAd.ADRLA("ad_load", "广告加载日志", adLoadEntry);
                                } else {
                                    ADEntry adLoadEntry = new ADEntry();
                                    adLoadEntry.setAd_id(adId);
                                    adLoadEntry.setAd_position("calendar");
                                    adLoadEntry.setAd_type("calendar");
                                    adLoadEntry.setUp_data("0");
                                    BuridedAd.ADRLA("ad_load", "广告加载日志", adLoadEntry);
                                }
                                if (!CollectionUtils.isEmpty(ttFeedAds)) {
                                    homeADmap.put(adId, ttFeedAds);//保存已经返回有数据的广告id
                                }
                                TTFeedAd ttFeedAd;
                                // As with the welcome ad, a null list throws here and the catch
                                // ends handling without a retry.
                                for (int i = 0; i < ttFeedAds.size(); i++) {
                                    LogUtils.d(ttFeedAds.get(i).getInteractionType() + "------------------");
                                    if (ttFeedAds.get(i).getInteractionType() == 4) {
                                        ttFeedAd = ttFeedAds.get(i);
                                        if (mRootView != null) {
                                            mRootView.setHomeAd(ttFeedAd, adId);
                                        }
                                        return;
                                    }
                                }
                                // homeADIndex keeps its value between calls, just as
                                // welcomeRequestIndex does.
                                if (homeADIndex == 1) {//如果从第一频道加载广告，但是第一频道没有广告，应该从第二频道取广告
                                    homeADIndex = 3;
                                    requestHomeAd(TTAdManagerHolder.getPageOfCalendar_two());
                                } else if (homeADIndex == 3) {//第二个频道拿到的都是下载广告，默认展示第一个有数据的
                                    setNoDownLoadAD(homeADmap, HOME);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure logs "ad_add" with up_data "1", then picks the retry or the
                            // fallback by homeADIndex.
                            ADEntry adRequestEntry = new ADEntry();
                            adRequestEntry.setAd_id(adId);
                            adRequestEntry.setAd_position("calendar");
                            adRequestEntry.setAd_type("calendar");
                            adRequestEntry.setUp_data("1");
                            BuridedAd.ADRLA("ad_add", "广告请求日志", adRequestEntry);
                            if (homeADIndex != 3) {//如果从第一频道加载广告，但是第一频道没有广告，应该从第二频道取广告
                                homeADIndex = 3;
                                requestHomeAd(TTAdManagerHolder.getPageOfCalendar_two());
                            } else if (homeADIndex == 3) {//第二个频道也失败，默认展示第一个有数据的
                                setNoDownLoadAD(homeADmap, HOME);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Shows today's fortune and caches its text and star count in SPUtils. An unsuccessful
     * response or an error rebuilds a minimal TodyFortune from that cache.
     */
    public void requestTodyFortune() {
        if (mModel != null) {
            mModel.getTodyFortune()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            handleFortuneResponse(baseResponse);
                        }

                        public void handleFortuneResponse(BaseResponse<TodyFortune> baseResponse) {
                            try {
                                // A successful response with null data returns with no view call
                                // and doesn't touch the cache.
                                if (baseResponse.isSuccess()) {//请求成功
                                    if (baseResponse.getData() == null) {
                                        return;
                                    }
                                    if (mRootView != null) {
                                        mRootView.setTodyFortune(baseResponse.getData());
                                    }
                                    // Cached only after the view is updated. A null getDay throws,
                                    // and the catch below logs it.
                                    SPUtils.putString("GeneralTxt", baseResponse.getData().getDay().getGeneralTxt());
                                    SPUtils.putInt("SummaryStar", baseResponse.getData().getDay().getSummaryStar());
                                } else {
                                    // The cache is used only when the text is non-empty. A star
                                    // count that was never stored comes back as -1.
                                    String generalTxt = SPUtils.getString("GeneralTxt", "");
                                    int summaryStar = SPUtils.getInt("SummaryStar", -1);
                                    if (!TextUtils.isEmpty(generalTxt)) {
                                        TodyFortune.DayBean dayBean = new TodyFortune.DayBean();
                                        dayBean.setSummaryStar(summaryStar);
                                        dayBean.setGeneralTxt(generalTxt);
                                        TodyFortune todyFortune = new TodyFortune();
                                        todyFortune.setDay(dayBean);
                                        if (mRootView != null) {
                                            mRootView.setTodyFortune(todyFortune);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // This override doesn't call super, so the error goes only to the
                            // cache fallback here and not to mErrorHandler.
                            String generalTxt = SPUtils.getString("GeneralTxt", "");
                            int summaryStar = SPUtils.getInt("SummaryStar", -1);
                            if (!TextUtils.isEmpty(generalTxt)) {
                                TodyFortune.DayBean dayBean = new TodyFortune.DayBean();
                                dayBean.setSummaryStar(summaryStar);
                                dayBean.setGeneralTxt(generalTxt);
                                TodyFortune todyFortune = new TodyFortune();
                                todyFortune.setDay(dayBean);
                                if (mRootView != null) {
                                    mRootView.setTodyFortune(todyFortune);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Asks the user to turn on notifications. The positive button opens the settings through
     * NotificationUitls, and each button builds a ClickBuriedPoint with page "range" and mod1
     * "msg".
     */
    public void showNormalDialog() {
        // Showing a dialog on a window that isn't attached throws BadTokenException on Android, so
        // a null activity or a null window token ends here. mRootView itself must not be null.
        if (mRootView.getActivity() == null || mRootView.getActivity().getWindow().getDecorView().getApplicationWindowToken() == null)
            return;
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(mRootView.getActivity());
        normalDialog.setTitle("通知");
        normalDialog.setMessage("开启通知权限，提醒次日天气变化，添衣或防晒听我指挥");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the notification settings first, then builds the click record with
                        // nodea "in".
                        NotificationUitls.toSetingByNotification();
                        new ClickBuriedPoint.Builder()
                                .page("range")
                                .mod1("msg")
                                .nodea("in")
                                .build();
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The close button only builds the click record, with nodea "out";
                        // AlertDialog buttons dismiss the dialog on their own.
                        new ClickBuriedPoint.Builder()
                                .page("range")
                                .mod1("msg")
                                .nodea("out")
                                .build();
                    }
                });
        normalDialog.show();
    }
}
