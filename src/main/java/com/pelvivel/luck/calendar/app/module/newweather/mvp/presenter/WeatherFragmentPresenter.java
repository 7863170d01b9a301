/*
 * Drives the weather screen's city list. It asks for the location permission, runs a single-shot
 * AMap location, records the fix and the position city, and loads weather for followed cities into
 * the view. A fix flows from onLocationChanged, which the event-bus notify method also reaches,
 * into SharedPreferences, GreenDao and the JPush tag check, and then into getCity, which gives the
 * view the sorted city list. requestAttentionCityInfo joins the followed area codes, fetches their
 * weather, parses it into sorted models and saves them, and falls back to cached models on
 * failure. onCreate must run before any parsing, because it creates the shared Gson; onDestroy
 * releases the location client and the injected fields.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.PermissionUtil;
import com.agile.frame.utils.RxLifecycleUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Hour72CacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherModel;
import com.pelvivel.luck.calendar.app.module.newweather.entity.LocationCityInfo;
import com.pelvivel.luck.calendar.app.module.newweather.entity.TodaySkyCondition;
import com.pelvivel.luck.calendar.app.module.newweather.entity.TodayTemperatureEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.TodayWeatherConditionEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.WeatherFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.TemperatureHelpUtil;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherResponeUtils;
import com.pelvivel.luck.calendar.app.module.push.JpushConfig;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.niuburied.entry.NiuLogin;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * There is one instance per activity-scoped component. The class also acts as the AMap location
 * listener for the client it creates.
 */
@ActivityScope
public class WeatherFragmentPresenter extends BasePresenter<WeatherFragmentContract.Model, WeatherFragmentContract.View> implements AMapLocationListener {
    /**
     * Set by member injection after construction; onDestroy nulls all four, so they must not be
     * used once the presenter is destroyed.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Created in onCreate. parseSortAttentionCityWeathers dereferences it, so a response parsed
     * before the ON_CREATE event would fail.
     */
    private Gson gson;
    private String district;

    @Inject
    public WeatherFragmentPresenter(WeatherFragmentContract.Model model, WeatherFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unregisters from the event bus and tears down the location client so that no further fixes
     * arrive, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        // The client exists only if requestLocation has run. Nulling it stops a second onDestroy
        // from touching a destroyed client.
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Runs on the view's ON_CREATE lifecycle event. Its event-bus registration pairs with the
     * unregister in onDestroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        gson = new Gson();
        EventBusManager.getInstance().register(this);
    }

    /**
     * 请求地理位置权限
     */
    public void requestLocationPermission() {
        Hour72CacheUtils.getLocationPermisson("locationPermisson");
        // Requests coarse location through RxPermissions. On success it starts a location fix. On
        // either kind of refusal it shows a message and opens city selection when the view has no
        // cities. All three callbacks save the locationPermisson flag as true, whatever the
        // outcome.
        PermissionUtil.accessCorseLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Hour72CacheUtils.getLocationPermisson("locationPermisson");// 获取是否有定位权限
                //开始定位
                requestLocation();
                //存储定位权限
                Hour72CacheUtils.saveLocationPermisson("locationPermisson", true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("获取定位权限失败");
                List<WeatherCity> cityList = mRootView.getCity();
                if (G.isListNullOrEmpty(cityList)) {//说明没有添加城市,直接跳转添加城市页面
                    mRootView.goToSelectCity();

                }
                Hour72CacheUtils.saveLocationPermisson("locationPermisson", true);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("去系统设置打开定位权限");
                List<WeatherCity> cityList = mRootView.getCity();
                if (G.isListNullOrEmpty(cityList)) {//说明没有添加城市,直接跳转添加城市页面
                    mRootView.goToSelectCity();
                }
                Hour72CacheUtils.saveLocationPermisson("locationPermisson", true);
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Public and reused across calls; requestLocation replaces it, and onDestroy stops and clears
     * it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 开始定位
     */
    public void requestLocation() {
        // Stops and destroys any earlier client first, so two clients never report to this
        // listener at the same time.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
        }
        // Built from the application context, so the client does not hold a reference to the
        // activity.
        mLocationClient = new AMapLocationClient(mRootView.getActivity().getApplicationContext());


        //设置定位监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // A separate default option set is applied and location is started here, before
        // mLocationOption is configured. The later setLocationOption and startLocation calls
        // restart the request with the battery-saving, single-shot settings.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        //单次定位
        mLocationOption.setOnceLocation(true);

        // Works together with the single-shot mode: the request reports its latest fix rather than
        // the first one obtained.
        mLocationOption.setOnceLocationLatest(true);

        //返回地址信息
        mLocationOption.setNeedAddress(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Handles fixes from the AMap client and from notify. A null location is ignored, and error
     * code 0 means the fix succeeded.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                // Coordinates are stored in SharedPreferences as text, and the same values are
                // passed to NiuLogin.
                SPUtils.putString("latitude", String.valueOf(latitude));
                SPUtils.putString("longitude", String.valueOf(longitude));
                NiuLogin.setGPSLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                String province = aMapLocation.getProvince();//获取省份
                String city = aMapLocation.getCity();//获取城市
                String district = aMapLocation.getDistrict();//获取地区


                // isFirstPositionNEW separates the first successful fix from later ones. The first
                // seeds the position city through firstPosition and checks the push tag binding.
                // Later fixes update the position city only when none is stored or its area code
                // has changed.
                boolean isFirst = SPUtils.getBoolean("isFirstPositionNEW", true);
                if (isFirst) {
                    SPUtils.putBoolean("isFirstPositionNEW", false);
                    GreenDaoManager.getInstance().firstPosition(province, city, district);
                    SPUtils.putString("cityPushNew", JpushConfig.getCityTag());
                    SPUtils.putString("cityPushStateNew", "0");

                    JPushInterface.checkTagBindState(MainApp.getContext(), JpushConfig.CHECK_TAG_TYPE, JpushConfig.getCityAreaCode());
                    getCity();

                } else {
                    // For example, if the stored position city has one area code and the lookup
                    // for the new province, city and district returns a different one, the
                    // position is rewritten and the list reloaded. If the lookup returns null,
                    // nothing changes.
                    WeatherCity positionCity = GreenDaoManager.getInstance().getPositionCity();
                    WeatherCity weatherCity = GreenDaoManager.getInstance().getCity(province, city, district);
                    if (null == positionCity) {
                        GreenDaoManager.getInstance().setPositionCity(province, city, district);
                        getCity();
                    } else if (weatherCity != null && !positionCity.getAreaCode().equals(weatherCity.getAreaCode())) {
                        GreenDaoManager.getInstance().setPositionCity(province, city, district);
                        getCity();
                    }

                }
                // Stops the client once a successful fix has been handled; a failed fix leaves it
                // running.
                mLocationClient.stopLocation();//成功获取定位城市后，停止定位


            } else {
                // On failure, the Beijing position city is saved for push tagging, but
                // isFirstPositionNEW is left true. The next successful fix therefore still takes
                // the first-fix path.
                boolean isFirst = SPUtils.getBoolean("isFirstPositionNEW", true);
                //如果定位失败，保存北京的城市，做推送tag
                if (isFirst) {
                    GreenDaoManager.getInstance().firstPosition("北京", "北京", "北京");
                    SPUtils.putString("cityPushNew", JpushConfig.getCityTag());
                    SPUtils.putString("cityPushStateNew", "0");

                    JPushInterface.checkTagBindState(MainApp.getContext(), JpushConfig.CHECK_TAG_TYPE, JpushConfig.getCityAreaCode());

                    // isFirstPositionError limits the list reload to one failed attempt. The
                    // Beijing seeding and the tag check repeat on every failure until a fix
                    // succeeds.
                    boolean isFirstError = SPUtils.getBoolean("isFirstPositionError", true);
                    if (isFirstError) {//只有首次定位失败后会走一次
                        getCity();
                        SPUtils.putBoolean("isFirstPositionError", false);
                    }

                }
            }
        }
    }


    /**
     * Deletes through the model synchronously on the calling thread, then gives the view the city
     * the model returned.
     */
    public void requestDeleteOneAttentionCity(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        WeatherCity deleteComplete = mModel.requestDeleteOneAttentionCity(attentionCityWeatherEntity);
        mRootView.deleteOneAttentionCityComplete(deleteComplete);
    }

    public void requestOneAttentionCityInfo(WeatherCity weatherCity) {
    }

    /**
     * 请求关注城市数据
     */
    public void requestAttentionCityInfo() {
        // Filled later on the main thread by parseSortAttentionCityWeathers inside onNext; it is
        // declared final so the subscriber can capture it.
        final List<AttentionCityWeatherModel> attentionCityWeatherModelList = new ArrayList<>();
        Log.d(TAG, "requestAttentionCityInfo: ");
        List<AttentionCityWeatherEntity> attentionCityWeatherEntityList = mModel.querySortAttentionCityWeatherEntitys();
        // With no followed cities, no request is sent and the view is not refreshed.
        if (null == attentionCityWeatherEntityList) {
            return;
        }
        if (attentionCityWeatherEntityList.isEmpty()) {
            return;
        }

        List<String> atteCodes = new ArrayList<>();
        //用String类型的areaCode做key
        Map<String, AttentionCityWeatherEntity> attentionCityWeatherEntityMap = new HashMap<>();

        // For area codes 101 and 205 this builds "101,205": isFirst skips the comma only before
        // the first code.
        StringBuffer sb = new StringBuffer();
        sb.setLength(0);
        boolean isFirst = true;
        try {
            int size = attentionCityWeatherEntityList.size();
            for (int i = 0; i < size; i++) {
                AttentionCityWeatherEntity attentionCityWeatherEntity = attentionCityWeatherEntityList.get(i);
                if (null == attentionCityWeatherEntity) {
                    continue;
                }
                // This text is also the map key that parseSortAttentionCityWeathers matches
                // against each response's area code. If a code appears twice, it is joined twice,
                // but the map keeps only the last entity for it.
                String areaCode = String.valueOf(attentionCityWeatherEntity.getAreaCode());
                if (TextUtils.isEmpty(areaCode)) {
                    continue;

                }
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append(",");
                }
                sb.append(areaCode);
                atteCodes.add(areaCode);
                attentionCityWeatherEntityMap.put(areaCode, attentionCityWeatherEntity);

            }
        } catch (Exception e) {
            // An exception ends the loop but keeps the codes already appended, so a partial list
            // can still be requested.
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        final String atteCodesString = sb.toString();
        Log.d(TAG, "requestAttentionCityInfo->areaCodesStr: " + atteCodesString);
        // Reached when every entity was null or had no usable code, so nothing is fetched.
        if (TextUtils.isEmpty(atteCodesString)) {
            return;
        }
        // Fetches on the io scheduler, delivers on the main thread, and is disposed together with
        // the view's lifecycle.
        mModel.getAttentionCityInfo(atteCodesString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//执行在主线程刷新界面
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WeatherResponseContent>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WeatherResponseContent>> responseBaseResponse) {
                        Log.d(TAG, "requestAttentionCityInfo->onNext: ");
                        // A null or unsuccessful response falls back to the cached models, just as
                        // a transport error does in onError.
                        if (null == responseBaseResponse || !responseBaseResponse.isSuccess()) {
                            Log.d(TAG, "onNext: 失败咯");
                            requestSortCacheAttentionCityDatas();
                            return;
                        }
                        List<WeatherResponseContent> weatherResponseContents = responseBaseResponse.getData();
                        //开始解析数据
                        parseSortAttentionCityWeathers(weatherResponseContents, attentionCityWeatherEntityMap, attentionCityWeatherModelList);
                        Log.d(TAG, "requestAttentionCityInfo->attentionCityWeatherModelList: " + attentionCityWeatherModelList.size());
                        // Refreshes even when parsing added nothing, so the view can receive an
                        // empty list, for example when the response data is null.
                        mRootView.refreshAttentionCitys(attentionCityWeatherModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler reports the error first; the cached list is shown
                        // afterwards.
                        super.onError(e);
                        Log.d(TAG, "onError: " + e.getLocalizedMessage());
                        requestSortCacheAttentionCityDatas();
                    }
                });

    }


    /**
     * Reads the cached models from the model on the calling thread and shows them even if the list
     * is empty.
     */
    public void requestSortCacheAttentionCityDatas() {
        List<AttentionCityWeatherModel> attentionCityWeatherModelList = mModel.getSortCacheAttentionCityDatas();
        mRootView.refreshAttentionCitys(attentionCityWeatherModelList);
    }

    /**
     * 解析数据
     */
    private void parseSortAttentionCityWeathers(@Nullable List<WeatherResponseContent> weatherResponseContentList, @NonNull Map<String, AttentionCityWeatherEntity> attentionCityWeatherEntityMap, @NonNull List<AttentionCityWeatherModel> attentionCityWeatherModels) {
        // Matches each response to a followed entity by area code and fills in the low and high
        // temperatures, the date and the sky condition from the parsed JSON. It then sorts the
        // entities, wraps them as models and saves them. Responses whose code matches no followed
        // entity are dropped. A matched entity whose JSON lacks sky or temperature data is kept
        // with its old values.
        Log.d(TAG, "parseSortAttentionCityWeathers: ");
        if (null == weatherResponseContentList) {
            return;
        }
        if (weatherResponseContentList.isEmpty()) {
            return;
        }
        // The LinkedHashSet drops an entity that two responses with the same area code both
        // matched, and keeps the order in which entities were first seen until sorting.
        LinkedHashSet<AttentionCityWeatherEntity> rawAttentionCityWeatherSet = new LinkedHashSet<>();
        int size = weatherResponseContentList.size();
        try {
            for (int i = 0; i < size; i++) {
                WeatherResponseContent weatherResponseContent = weatherResponseContentList.get(i);
                if (null == weatherResponseContent) {
                    continue;
                }
                String todayWeatherAreaCode = weatherResponseContent.getAreaCode();
                Log.d(TAG, "parseSortAttentionCityWeathers->todayWeatherAreaCode: " + todayWeatherAreaCode);
                AttentionCityWeatherEntity attentionCityWeatherEntity = attentionCityWeatherEntityMap.get(todayWeatherAreaCode);
                String json = weatherResponseContent.getContent();
                String jsonStr = WeatherResponeUtils.getResponseStr(json);
                Log.d(TAG, "parseSortAttentionCityWeathers->json解析数据前: ");

                TodayWeatherConditionEntity conditionEntity = gson.fromJson(jsonStr, TodayWeatherConditionEntity.class);
                Log.d(TAG, "parseSortAttentionCityWeathers->json解析数据后: ");
                if (null != attentionCityWeatherEntity) {
                    if (null != conditionEntity) {
                        List<TodaySkyCondition> skyConditions = conditionEntity.getSkycon();
                        List<TodayTemperatureEntity> temperatureEntities = conditionEntity.getTemperature();

                        // Both lists must be non-empty; only the entry at index 0 of each is used.
                        if (null != skyConditions && !skyConditions.isEmpty() && null != temperatureEntities && !temperatureEntities.isEmpty()) {
                            TodaySkyCondition todaySkyCondition = skyConditions.get(0);
                            TodayTemperatureEntity todayTemperatureEntity = temperatureEntities.get(0);

                            //解析天气后封装
                            attentionCityWeatherEntity.setLowestTemperature(TemperatureHelpUtil.getNearestTemper(todayTemperatureEntity.getMinTemperature()));
                            attentionCityWeatherEntity.setHighestTemperature(TemperatureHelpUtil.getNearestTemper(todayTemperatureEntity.getMaxTemperature()));

                            String date = todayTemperatureEntity.getDate();
                            attentionCityWeatherEntity.setWeatherDate(AppTimeUtils.formatDate(date));

                            attentionCityWeatherEntity.setSkyCondition(todaySkyCondition.getSkyConditionValue());

                        }
                    }
                    rawAttentionCityWeatherSet.add(attentionCityWeatherEntity);

                }


            }
            Log.d(TAG, "parseSortAttentionCityWeathers->rawAttentionCityWeatherSet: ");
            if (!rawAttentionCityWeatherSet.isEmpty()) {
                Log.d(TAG, "parseSortAttentionCityWeathers->rawAttentionCityWeatherSet2222: ");
                List<AttentionCityWeatherEntity> attentionCityWeatherEntityList = new ArrayList<>(rawAttentionCityWeatherSet);
                if (!attentionCityWeatherEntityList.isEmpty()) {
                    LogUtils.d("dev-->>attentionCityWeatherEntityList:" + attentionCityWeatherEntityList.size());
                    // The order comes from the entity's own compareTo and replaces the order of
                    // the response.
                    Collections.sort(attentionCityWeatherEntityList);
                    for (AttentionCityWeatherEntity attentionCityWeatherEntity : attentionCityWeatherEntityList) {
                        attentionCityWeatherModels.add(new AttentionCityWeatherModel(AttentionCityWeatherModel.CITY_ITEM_TYPE, attentionCityWeatherEntity));
                    }
                    // Reached only when at least one response matched a followed entity, so a
                    // response with no matches saves nothing.
                    mModel.saveOrUpdateAttentionCityWeather(attentionCityWeatherEntityList);
                }
            }

        } catch (NumberFormatException e) {
            // Only number-format and JSON-syntax errors are caught here. The models list keeps
            // whatever was added before the error, and onNext still shows it.
            LogUtils.d("parseSortAttentionCityWeathers->" + e.getMessage());
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            LogUtils.d("parseSortAttentionCityWeathers->" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * 添加城市从本地数据库拿到城市信息刷新界面
     */
    public void getCity() {
        // Reads the followed cities, copies each one's follow time from its stored entity, sorts
        // them and gives them to the view. If there are no stored entities, the cities are passed
        // on unsorted. An exception while copying or sorting is logged, and the list is still
        // shown.
        LogUtils.d(TAG, "getCity");
        // Registered through addDispose so the subscription is disposed with the presenter. No
        // scheduler is set, so the callback runs on whichever thread the model's stream emits on.
        addDispose(mModel
                .queryAttentionCityAreaCode()
                .subscribe(new Consumer<List<WeatherCity>>() {
                    @Override
                    public void accept(List<WeatherCity> weatherCities) throws Exception {
                        List<AttentionCityWeatherEntity> attentionCityWeatherEntityList = mModel.querySortAttentionCityWeatherEntitys();
                        try {
                            if (!G.isListNullOrEmpty(attentionCityWeatherEntityList)) {
                                // Maps area code text to its entity, so that each city's area code
                                // can be looked up.
                                ArrayMap<String, AttentionCityWeatherEntity> attentionCityWeatherEntityMap = new ArrayMap<>();
                                for (AttentionCityWeatherEntity attentionCityWeatherEntity : attentionCityWeatherEntityList) {
                                    if (null != attentionCityWeatherEntity) {
                                        attentionCityWeatherEntityMap.put(String.valueOf(attentionCityWeatherEntity.getAreaCode()), attentionCityWeatherEntity);
                                    }
                                }
                                LogUtils.d(TAG, "getCity->11");
                                for (WeatherCity weatherCity : weatherCities) {
                                    if (null != weatherCity) {
                                        AttentionCityWeatherEntity attentionCityWeatherEntity = attentionCityWeatherEntityMap.get(weatherCity.getAreaCode());
                                        if (null != attentionCityWeatherEntity) {
                                            weatherCity.setAttentionTime(attentionCityWeatherEntity.getAttentionTime());
                                        }
                                    }
                                }
                                LogUtils.d(TAG, "getCity->22");
                                //排序
                                Collections.sort(weatherCities);
                            }
                        } catch (Exception e) {
                            LogUtils.d(TAG, e.getMessage());
                            e.printStackTrace();
                        }
                        mRootView.setCity(weatherCities);
                    }
                }));

    }

    /**
     * 修改定位
     */
    public void requestUpdateTableLocation(LocationCityInfo locationCityInfo) {
        // Updates the stored location city through the model synchronously, then passes the
        // resulting city to the view.
        Log.d(TAG, "requestUpdateTableLocation: ");
        WeatherCity weatherCity = mModel.updateTableLocation(locationCityInfo);
        mRootView.updateTableLocationComplete(weatherCity);
    }


    /**
     * 修改定位
     */

    public void changeLocation() {
        // Sets a fixed Beijing Dongcheng location and sends it through the same update path used
        // for real locations.
        LocationCityInfo locationCityInfo = new LocationCityInfo();
        locationCityInfo.setProvince("北京市");
        locationCityInfo.setCity("北京市");
        locationCityInfo.setDistrict("东城区");
        requestUpdateTableLocation(locationCityInfo);

    }

    /**
     * Receives AMapLocation events from the event bus on the main thread and handles them exactly
     * as a client callback, including stopping mLocationClient after a successful fix.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(AMapLocation location) {
        onLocationChanged(location);
    }
}
