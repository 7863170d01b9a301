/*
 * Activity-scoped model for the weather page that combines GreenDaoManager storage with the
 * today-weather endpoint. queryAttentionCityAreaCode builds the ordered city list: default city,
 * then the located city when it differs, then the selected cities. getAttentionCityInfo requests
 * today's weather for a joined area-code string. updateTableLocation swaps the stored location
 * attention city when the located area code changes and posts a DeleteAttentionCityCompleteEvent
 * for the removed one. The cache readers return attention entities in sorted order and keep
 * weather data only when it is dated today.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherModel;
import com.pelvivel.luck.calendar.app.module.newweather.entity.LocationCityInfo;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.events.DeleteAttentionCityCompleteEvent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.WeatherFragmentContract;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@ActivityScope
public class WeatherFragmentModel extends BaseModel implements WeatherFragmentContract.Model {
    /**
     * Log tag used by the LogUtils calls in this class.
     */
    private final static String TAG = "WeatherFragmentModel";
    /**
     * Set after construction by WeatherFragmentModel_MembersInjector; null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Hands the repository manager to BaseModel; getAttentionCityInfo reaches it through the
     * inherited mRepositoryManager.
     */
    @Inject
    public WeatherFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The database reads run when the observable is subscribed. Exactly one list is emitted and
     * onComplete is never called; an exception from the storage calls reaches subscribers as
     * onError, which Observable.create provides.
     */
    @Override
    public Observable<List<WeatherCity>> queryAttentionCityAreaCode() {
        return Observable.create(new ObservableOnSubscribe<List<WeatherCity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WeatherCity>> e) {
                List<WeatherCity> attentionCityList = new ArrayList<>();
                //先添加默认城市 然后添加定位城市
                WeatherCity positionCity = GreenDaoManager.getInstance().getPositionCity();
                WeatherCity defalutCity = GreenDaoManager.getInstance().getDefalutCity();
                if (defalutCity != null) {
                    attentionCityList.add(defalutCity);
                }
                // The located city is added only when there is no default city or its areaCode
                // differs from the default's. With default A and located A the list is [A]; with
                // located B it is [A, B].
                if(positionCity != null && (attentionCityList.size() == 0 || !attentionCityList.get(0).getAreaCode().equals(positionCity.getAreaCode()))){
                    Log.d("WeatherDebug", "queryAttentionCityAreaCode加入一条定位城市:" + positionCity.getDistrict());
                    attentionCityList.add(positionCity);
                }
                // Selected cities are appended after the default and located entries with no
                // duplicate check against them.
                List<WeatherCity> selectCityList = GreenDaoManager.getInstance().getSelectedCity();
                //再添加非默认城市
                if(selectCityList != null && !selectCityList.isEmpty()){
                    Log.d("WeatherDebug", "queryAttentionCityAreaCode加入" + selectCityList.size() + "条关注城市");
                    attentionCityList.addAll(selectCityList);
                }
                e.onNext(attentionCityList);
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<WeatherResponseContent>>> getAttentionCityInfo(String areaCodesStr) {
        Log.d("WeatherDebug", "getAttentionCityInfo->areaCodesStr: "+areaCodesStr);
        // The single-argument encode uses the platform default charset. A comma in the joined
        // codes becomes %2C, so "a,b" is sent as "a%2Cb", which the server decodes to "a,b".
        String encodeStr = URLEncoder.encode(areaCodesStr);
        Log.d("WeatherDebug", "getAttentionCityInfo->encodeStr: "+encodeStr);
        // The already-encoded string is passed in, and TodayWeatherService marks the query as
        // encoded, so Retrofit sends it without encoding it a second time.
        Observable<BaseResponse<List<WeatherResponseContent>>> weather =
                mRepositoryManager.obtainRetrofitService(TodayWeatherService.class).getTodayWeather(encodeStr);
        // Identity wrap: the returned stream emits exactly the Retrofit response or its error.
        return Observable
                .just(weather)
                .flatMap(new Function<Observable<BaseResponse<List<WeatherResponseContent>>>, Observable<BaseResponse<List<WeatherResponseContent>>>>() {
                    @Override
                    public Observable<BaseResponse<List<WeatherResponseContent>>> apply(Observable<BaseResponse<List<WeatherResponseContent>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public WeatherCity updateTableLocation(LocationCityInfo tempLocationCityInfo) {
        LogUtils.d("WeatherTrace","updateTableLocation: ");
        // GreenDaoManager stores the location and returns the matching city. When that is null or
        // has an empty area code, nothing else changes and that value, possibly null, is returned.
        WeatherCity locationWeatherCity = GreenDaoManager.getInstance().updateTableLocation(tempLocationCityInfo);
        if(locationWeatherCity != null && !TextUtils.isEmpty(locationWeatherCity.getAreaCode())){
            LogUtils.d("WeatherTrace","updateTableLocation->requestInsertLocationAttentionCity->locationWeatherCity: "+locationWeatherCity.toString());


            String locationAreacode = locationWeatherCity.getAreaCode();
            LogUtils.d(TAG, "updateTableLocation: 新定位的城市areaCode:" + locationAreacode);
            AttentionCityWeatherEntity oldAttentionCityWeatherEntity = GreenDaoManager.getInstance().queryLocationAttentionCity();
            if (oldAttentionCityWeatherEntity != null) {
                LogUtils.d(TAG, "updateTableLocation: 旧定位城市:" + oldAttentionCityWeatherEntity.toString());

                // The stored area code is numeric, so it is turned into a string for comparison.
                // New "101" against stored 101 matches, and the method returns without deleting or
                // inserting.
                if (locationAreacode.equals(String.valueOf(oldAttentionCityWeatherEntity.getAreaCode()))){
                    LogUtils.d(TAG, "updateTableLocation: 新定位的城市和旧定位城市相同，不需要重新插入");
                    return locationWeatherCity;
                } else {
                    LogUtils.d(TAG, "updateTableLocation: 新定位的城市和旧定位城市不同，删除旧定位城市:" + oldAttentionCityWeatherEntity.getCityName() + "，再插入新城市");
                    // The old row is deleted before the event is posted, so listeners see storage
                    // that no longer holds it; the event carries the removed entity.
                    GreenDaoManager.getInstance().deleteAttentionCityWeatherByAreaCode(oldAttentionCityWeatherEntity.getAreaCode());
                    EventBus.getDefault().post(new DeleteAttentionCityCompleteEvent(oldAttentionCityWeatherEntity));
                }
            }
            // Reached when the code changed or when no location attention city existed yet.
            // Long.parseLong throws NumberFormatException for a non-numeric area code, and this
            // method does not catch it.
            GreenDaoManager.getInstance().requestInsertLocationAttentionCity(Long.parseLong(locationWeatherCity.getAreaCode()),locationWeatherCity.getDistrict(), locationWeatherCity.getIsPositioning());
        }
        return locationWeatherCity;
    }

    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityWeatherEntity> entityList) {
        // A null or empty list skips the storage call entirely.
        if (entityList != null && !entityList.isEmpty()){
            GreenDaoManager.getInstance().updateAllAttentionCityWeather(entityList);
        }
    }

    @Override
    public List<AttentionCityWeatherEntity> querySortAttentionCityWeatherEntitys() {
        LogUtils.d(TAG,"querySortAttentionCityWeatherEntitys: ");
        List<AttentionCityWeatherEntity> attentionCityWeatherEntities = GreenDaoManager.getInstance().selectAllAttentionCityWeather();
        Collections.sort(attentionCityWeatherEntities);
        LogUtils.d(TAG,"querySortAttentionCityWeatherEntitys排序后集合个数: "+attentionCityWeatherEntities.size());
        return attentionCityWeatherEntities;
    }

    @Override
    public List<AttentionCityWeatherModel> getSortCacheAttentionCityDatas() {
        LogUtils.d(TAG,"getSortCacheAttentionCityDatas: ");
        List<AttentionCityWeatherModel> cacheAttentionCityWeatherEntities = new ArrayList<>();
        try {
            List<AttentionCityWeatherEntity> oldAttentionCityWeatherEntities = querySortAttentionCityWeatherEntitys();
            if(oldAttentionCityWeatherEntities != null && !oldAttentionCityWeatherEntities.isEmpty()){
                for (int i = 0; i < oldAttentionCityWeatherEntities.size(); i++) {
                    AttentionCityWeatherEntity oldAttentionCityWeatherEntity = oldAttentionCityWeatherEntities.get(i);
                    if(oldAttentionCityWeatherEntity != null){
                        // Copy that keeps only the identity fields: area code, name, position flag
                        // and attention time. It carries no weather data.
                        AttentionCityWeatherEntity attentionCityWeatherEntity = new AttentionCityWeatherEntity(
                                oldAttentionCityWeatherEntity.getAreaCode(),
                                oldAttentionCityWeatherEntity.getCityName(),
                                oldAttentionCityWeatherEntity.getIsPosition(),
                                oldAttentionCityWeatherEntity.getAttentionTime());

                        String historyDate = oldAttentionCityWeatherEntity.getWeatherDate();
                        Log.d("WeatherDebug", "getCacheAttentionCityDatas->:" + historyDate);
                        // Weather older than today is dropped by swapping in the bare copy. A
                        // weatherDate from yesterday yields the copy; today's date keeps the
                        // original with its weather. If date parsing throws, the outer catch ends
                        // the whole loop.
                        if (TextUtils.isEmpty(historyDate) || !AppTimeUtils.isSameDate(new Date(), AppTimeUtils.strToDateLong(historyDate))) { //缓存不是当天则不带天气数据
                            oldAttentionCityWeatherEntity = attentionCityWeatherEntity;
                        }
                        // Each entry is wrapped as a CITY_ITEM_TYPE model, in sorted order.
                        cacheAttentionCityWeatherEntities.add(new AttentionCityWeatherModel(AttentionCityWeatherModel.CITY_ITEM_TYPE, oldAttentionCityWeatherEntity));
                    }
                }
            }
        }catch (Exception e){
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        return cacheAttentionCityWeatherEntities;
    }

    @Override
    public WeatherCity requestDeleteOneAttentionCity(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        if(attentionCityWeatherEntity != null){
            try {
                WeatherCity weatherCity = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(String.valueOf(attentionCityWeatherEntity.getAreaCode()));
                weatherCity.setIsSelected(0);
                weatherCity.setIsPositioning(0);
                // The flag update runs before the deletion, so a failure in the update leaves the
                // attention row in place.
                GreenDaoManager.getInstance().updateDistrictSelectState(weatherCity);
                GreenDaoManager.getInstance().deleteAttentionCityWeatherByAreaCode(attentionCityWeatherEntity.getAreaCode());
                return weatherCity;
            }catch (Exception e){
                LogUtils.d(e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }
}
