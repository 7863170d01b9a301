/*
 * Keeps one process-wide GreenDao access point over a single SQLite file with two tables. The
 * first is a weather city catalog of WeatherCity rows, flagged as selected, default, positioning
 * or recommended. The second holds followed cities, keyed by area code. Callers get the manager
 * through getInstance, whose first call opens the database on the calling thread; almost every
 * method then reads or writes synchronously on the caller's thread, and only getSearchCity moves
 * its work to an IO thread and delivers on the main thread.
 */
package com.pelvivel.luck.calendar.app.module.newweather.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.db.entity.DaoMaster;
import com.pelvivel.luck.calendar.app.db.entity.DaoSession;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntityDao;
import com.pelvivel.luck.calendar.app.module.newweather.entity.LocationCityInfo;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCityDao;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 创建GreenDao的管理类
 */
public class GreenDaoManager {
    private static final String TAG = "GreenDaoManager";
    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a partly constructed manager.
     */
    private static volatile GreenDaoManager mInstance; //单例
    /**
     * File name passed to the open helper; changing it makes the helper open a separate database
     * file.
     */
    public static final String weatherCity_db_name = "weatherCity7-5.db"; //数据库名字
    /**
     * The raw SQL statements in this class are built from this name, so it must equal the table
     * that WeatherCityDao maps.
     */
    public static final String weatherCity_table_name = "WeatherCityModel"; //表名
    /**
     * Master and session for catalog queries; both are set once in the constructor and never
     * replaced.
     */
    private DaoMaster mWeatherCityDaoMaster;
    private DaoSession mWeatherCityDaoSession;


    /**
     * A second master and session built over the writable database of the same helper, used by the
     * followed-city methods.
     */
    private DaoMaster mAttentionCityWeatherDaoMaster;
    private DaoSession mAttentionCityWeatherDaoSession;
    private AttentionCityWeatherEntityDao mAttentionCityWeatherEntityDao;

    private SQLiteDatabase attentionCityWeatherDatabase;


    /**
     * 获取单例
     */
    public static GreenDaoManager getInstance() {
        // The unsynchronized test skips the lock once the instance exists, and the second test
        // inside the lock stops two threads that both saw null from constructing the manager
        // twice.
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * getWritableDatabase may create or upgrade the file, so the first getInstance call does disk
     * work on whatever thread makes it. Both masters come from the same helper, so the catalog
     * session and the followed-city session read and write the same database file.
     */
    private GreenDaoManager() {
        if (mInstance == null) {
            //1.getWritableDatabase //获取可写数据库
            UpgradeSQLiteOpenHelper upgradeSQLiteOpenHelper = new UpgradeSQLiteOpenHelper(MainApp.getContext(), weatherCity_db_name, null);
            mWeatherCityDaoMaster = new DaoMaster(upgradeSQLiteOpenHelper.getWritableDatabase());
            //2. 获取dao会话
            mWeatherCityDaoSession = mWeatherCityDaoMaster.newSession();


            mAttentionCityWeatherDaoMaster = new DaoMaster(upgradeSQLiteOpenHelper.getWritableDatabase());
            mAttentionCityWeatherDaoSession = mAttentionCityWeatherDaoMaster.newSession();
            mAttentionCityWeatherEntityDao = mAttentionCityWeatherDaoSession.getAttentionCityWeatherEntityDao();

        }
    }

    /**
     * 插入一条收藏城市
     */
    public void insertAttentionCityWeather(AttentionCityWeatherEntity attentionCityWeather) {
        // Inserts with no exception handling, so a duplicate key or database error reaches the
        // caller, unlike the overload below.
        mAttentionCityWeatherDaoSession
                .getAttentionCityWeatherEntityDao()
                .insert(attentionCityWeather);
    }


    /**
     * 插入一条收藏城市
     * <p>
     * greenDao异常捕捉
     */
    public void insertAttentionCityWeather(Long areaCode, String districtName,int isPosition) {
        // Builds a fresh entity stamped with the current date and inserts it. Any failure, such as
        // a row with the same key already present, is logged and swallowed, so the caller gets no
        // signal that nothing was written.
        LogUtils.d("GreenDaoManager","insertAttentionCityWeather->areaCode: "+areaCode +",districtName:"+districtName+",isPosition:"+isPosition);

        try {
            AttentionCityWeatherEntity attentionCityWeather = new AttentionCityWeatherEntity();
            attentionCityWeather.setAreaCode(areaCode);
            attentionCityWeather.setCityName(districtName);
            attentionCityWeather.setAttentionTime(AppTimeUtils.getCurrentDate());
            attentionCityWeather.setIsPosition(isPosition);
            mAttentionCityWeatherDaoSession
                    .getAttentionCityWeatherEntityDao()
                    .insert(attentionCityWeather);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
    /*插入定位收藏城市，已存在则标记为定位城市*/
    public void requestInsertLocationAttentionCity(Long areaCode, String districtName,int isPostion) {
        // The area code is looked up as a string. An existing followed row gets its isPosition
        // flag set to 1 regardless of the isPostion argument and is updated in place. Only when no
        // row exists is a new one inserted carrying the passed flag and name.
        AttentionCityWeatherEntity attention = queryAttentionCityByAreaCode(String.valueOf(areaCode));
        if (attention != null) {
            attention.setIsPosition(1);
            updateAttentionCityWeather(attention);
        } else {
            insertAttentionCityWeather(areaCode, districtName,isPostion);
        }
    }

    /**
     * 插入或替换一条收藏城市
     * <p>
     * greenDao异常捕捉
     */
    public void insertOrReplaceAttentionCityWeather(Long areaCode, String districtName) {

        try {
            // insertOrReplace overwrites a row with the same key, so re-following a city gives it
            // a fresh attention time. isPosition is not set here, so the replaced row stores
            // whatever a new entity holds.
            AttentionCityWeatherEntity attentionCityWeather = new AttentionCityWeatherEntity();
            attentionCityWeather.setAreaCode(areaCode);
            attentionCityWeather.setCityName(districtName);
            attentionCityWeather.setAttentionTime(AppTimeUtils.getCurrentDate());
            mAttentionCityWeatherDaoSession
                    .getAttentionCityWeatherEntityDao()
                    .insertOrReplace(attentionCityWeather);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 删除收藏城市
     */
    public void deleteAttentionCityWeather(AttentionCityWeatherEntity attentionCityWeather) {
        mAttentionCityWeatherDaoSession.getAttentionCityWeatherEntityDao().delete(attentionCityWeather);
    }

    /**
     * 根据deleteByKey删除收藏城市
     */
    public void deleteAttentionCityWeatherByAreaCode(Long areaCode) {
        // deleteByKey takes the primary key, and the area code is passed as that key; a code with
        // no row deletes nothing.
        mAttentionCityWeatherDaoSession.getAttentionCityWeatherEntityDao().deleteByKey(areaCode);
    }


    /**
     * 更新收藏数据
     */
    public void updateAttentionCityWeather(AttentionCityWeatherEntity attentionCityWeather) {

        AttentionCityWeatherEntityDao attentionCityWeatherEntityDao = mAttentionCityWeatherDaoSession.getAttentionCityWeatherEntityDao();
        // update matches the row by the entity's key and writes every column from the entity as it
        // stands.
        attentionCityWeatherEntityDao.update(attentionCityWeather);

    }


    /**
     * 根据areaCode查询收藏表
     */
    public AttentionCityWeatherEntity queryAttentionCityByAreaCode(String areaCode) {
        // When several rows share the code, the first one returned is used; null means the city is
        // not followed.
        List<AttentionCityWeatherEntity> attentionCityList = mAttentionCityWeatherDaoSession.getAttentionCityWeatherEntityDao()
                .queryBuilder()
                .where(AttentionCityWeatherEntityDao.Properties.AreaCode.eq(areaCode))
                .list();
        AttentionCityWeatherEntity attentionCityEntity = null;
        if (attentionCityList != null && !attentionCityList.isEmpty()) {
            attentionCityEntity = attentionCityList.get(0);
        }
        return attentionCityEntity;
    }

    /**
     * 查询定位城市
     */
    public AttentionCityWeatherEntity queryLocationAttentionCity() {
        LogUtils.d(TAG,"queryLocationAttentionCity()->currentThread1:"+ Thread.currentThread().getName());
        // Returns the first followed row whose isPosition equals 1, or null when no row is marked.
        List<AttentionCityWeatherEntity> attentionCityList = mAttentionCityWeatherDaoSession.getAttentionCityWeatherEntityDao()
                .queryBuilder()
                .where(AttentionCityWeatherEntityDao.Properties.IsPosition.eq(1))
                .list();
        AttentionCityWeatherEntity attentionCityEntity = null;
        if (attentionCityList != null && !attentionCityList.isEmpty()) {
            attentionCityEntity = attentionCityList.get(0);
        }
        return attentionCityEntity;
    }

    /**
     * 查询所有的收藏城市
     */
    public List<AttentionCityWeatherEntity> selectAllAttentionCityWeather() {
        // Returns every followed row, in the DAO's default order.
        return mAttentionCityWeatherDaoSession.getAttentionCityWeatherEntityDao().loadAll();
    }


    /**
     * 插入多个收藏城市，注意:效率
     */
    public void updateAllAttentionCityWeather(List<AttentionCityWeatherEntity> list) {
        try {
            // A null or empty list writes nothing. Otherwise all rows are inserted or replaced in
            // one transaction, so a failure rolls back the whole batch and is only logged.
            if (list != null && !list.isEmpty()) {
                mAttentionCityWeatherDaoSession.getAttentionCityWeatherEntityDao().insertOrReplaceInTx(list);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }

    }


    public List<WeatherCity> getWeatherCountryByCityType(int isDomestic) {
        // Filters on city type equal to the argument; the province and global-city queries below
        // use 0 for domestic rows and 1 for foreign ones.
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao()
                .queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.CityType.eq(isDomestic));
        return queryBuilder.list();

    }

    public List<WeatherCity> selectWeatherCityByCountryName(String countryName) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao()
                .queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.Country.eq(countryName));
        return queryBuilder.list();

    }

    /**
     * 根据country 模糊查询
     *
     * @param countryName
     * @return
     */
    public List<WeatherCity> queryWeatherCityByCountryName(String countryName) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao()
                .queryBuilder();
        // LIKE with % on both sides is a substring match; a % or _ inside the input also acts as a
        // wildcard.
        queryBuilder.where(WeatherCityDao.Properties.Country.like("%" + countryName + "%"));
        return queryBuilder.list();

    }

    /*国内省cityType=0*/
    public List<WeatherCity> getHomeProvinceNameByCityType(int cityType) {
        // Selects the distinct provinces of rows whose city type column equals 0. Each returned
        // WeatherCity carries only its province field, with every other field left at its default.
        String sql = "SELECT DISTINCT " + WeatherCityDao.Properties.Province.columnName + " FROM " + weatherCity_table_name
                + " WHERE " + WeatherCityDao.Properties.CityType.columnName + "=" + 0;
        List<WeatherCity> provinceList = new ArrayList<>();
        Cursor cursor = mWeatherCityDaoSession.getDatabase().rawQuery(sql, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    WeatherCity cityName = new WeatherCity();
                    cityName.setProvince(cursor.getString(cursor.getColumnIndex(WeatherCityDao.Properties.Province.columnName)));
                    provinceList.add(cityName);
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            cursor.close();
        }
        return provinceList;
    }


    /*国外city cityType=1*/
    public List<WeatherCity> getGlobalCityNameByCityType(int cityType) {
        // Distinct city names of rows with city type 1; each returned object carries only its city
        // field.
        String sql = "SELECT DISTINCT " + WeatherCityDao.Properties.City.columnName + " FROM " + weatherCity_table_name
                + " WHERE " + WeatherCityDao.Properties.CityType.columnName + "=" + 1;
        List<WeatherCity> cityList = new ArrayList<>();
        Cursor cursor = mWeatherCityDaoSession.getDatabase().rawQuery(sql, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    WeatherCity cityName = new WeatherCity();
                    cityName.setCity(cursor.getString(cursor.getColumnIndex(WeatherCityDao.Properties.City.columnName)));
                    cityList.add(cityName);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cityList;

    }

    /**
     * 根据province查询
     *
     * @param provinceName
     * @return
     */
    public List<WeatherCity> selectWeatherCityByProvinceName(String provinceName) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.Province.eq(provinceName));
        return queryBuilder.list();

    }

    /**
     * 根据weatherCityDao.Properties.AreaCode查询城市
     *
     * @param areaCode
     * @return
     */
    public List<WeatherCity> selectWeatherCityByAreaCode(String areaCode) {

        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        // Returns every row with this area code, so callers expecting one city must pick among
        // them.
        queryBuilder.where(WeatherCityDao.Properties.AreaCode.eq(areaCode));
        return queryBuilder.list();

    }

    /**
     * 根据weatherCityDao.Properties.AreaCode查询一个城市
     *
     * @param areaCode
     * @return
     */
    public WeatherCity selectOneWeatherCityByAreaCode(String areaCode) {

        // Only the first matching row is returned; null when the code is not in the catalog.
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.AreaCode.eq(areaCode));
        List<WeatherCity> cityList = queryBuilder.list();
        WeatherCity weatherCity = null;
        if (cityList != null && !cityList.isEmpty()) {
            weatherCity = cityList.get(0);
        }
        return weatherCity;

    }

    /**
     * 根据城市的areaCode更新城市的选择状态
     *
     * @param areaCode
     * @param isSelect
     */
    public void updateWeatherCitySelectStateByAreaCode(String areaCode, int isSelect) {
        // Only the first row with the code is changed, through a DAO update by key.
        // updateSelectStateByAreaCode instead rewrites every row with that code through raw SQL.
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.AreaCode.eq(areaCode));
        List<WeatherCity> cityList = queryBuilder.list();
        WeatherCity weatherCity = null;
        if (cityList != null && !cityList.isEmpty()) {
            weatherCity = cityList.get(0);
        }
        if (weatherCity != null) {
            weatherCity.setIsSelected(isSelect);
            updateDistrictSelectState(weatherCity);
        }

    }

    /**
     * 根据weatherCityDao.Properties.ProvinceName查询
     *
     * @param provinceName 省
     * @return 返回查询的城市
     */
    public List<WeatherCity> queryWeatherCityByProvinceName(String provinceName) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.Province.like("%" + provinceName + "%"));
        return queryBuilder.list();
    }

    /**
     * 根据weatherCityDao.Properties.CityName查询
     *
     * @param cityName
     * @return
     */
    public List<WeatherCity> selectWeatherCityByCityName(String cityName) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.City.eq(cityName));
        return queryBuilder.list();

    }

    /**
     * 根据weatherCityDao.Properties.CityName查询
     */
    public List<WeatherCity> queryWeatherCityByCityName(String cityName) {
        //根据城市名字模糊查询
        List<WeatherCity> cityList = new ArrayList<>();
        // LinkedHashSet keeps first-seen order, so results come as district matches, then city,
        // pinyin, province and country matches. A row found by several searches stays once, but
        // only as far as WeatherCity's equals and hashCode treat the copies as equal.
        LinkedHashSet<WeatherCity> mergeList = new LinkedHashSet<>();
        try {
            mergeList.addAll(getInstance().searchDistrict(cityName));
            mergeList.addAll(getInstance().searchCity(cityName));
            mergeList.addAll(getInstance().searchByPinyin(cityName));
            mergeList.addAll(getInstance().searchProvince(cityName));
            mergeList.addAll(getInstance().searchCountry(cityName));
            // The list is filled only after all five searches succeed, so if any one throws, an
            // empty list is returned.
            cityList.addAll(mergeList);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        return cityList;
    }

    /**
     * 根据区县查找地区
     *
     * @param districtName
     * @return
     */
    public List<WeatherCity> selectWeatherCityByDistrictName(String districtName) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.District.eq(districtName));
        return queryBuilder.list();

    }

    /**
     * 根据weatherCityDao.Properties.DistrictName模糊查询
     *
     * @param districtName
     * @return
     */
    public List<WeatherCity> queryWeatherCityByDistrictName(String districtName) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        // Substring match on district, with the same wildcard behavior as the other LIKE searches.
        queryBuilder.where(WeatherCityDao.Properties.District.like("%" + districtName + "%"));
        return queryBuilder.list();

    }

    public void insertWeatherCity(WeatherCity weatherCity) {
        try {
            // Insert errors such as a key conflict are printed and swallowed.
            mWeatherCityDaoSession.getWeatherCityDao().insert(weatherCity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public List<WeatherCity> selectAll() {
        List<WeatherCity> mWeatherCityLists = mWeatherCityDaoSession.getWeatherCityDao().loadAll();
        if (mWeatherCityLists == null) {
            Log.d(TAG, "searchMatchCity->onNext:无记录 ");
        }

        // Writes one log line per catalog row before returning the full list.
        for (int i = 0; i < mWeatherCityLists.size(); i++) {
            Log.d(TAG, "searchMatchCity->onNext: " + mWeatherCityLists.get(i).toString());
        }

        return mWeatherCityLists;
    }

    /**
     * @param observer
     * @param searchTitle
     */
    public void getSearchCity(Observer<List<WeatherCity>> observer, final String searchTitle) {
        // The search runs on an IO thread once subscribed, emits one list and then completes on
        // the main thread. queryWeatherCityByCityName catches its own exceptions, so a failed
        // search arrives as an empty list rather than through onError.
        Observable.create(new ObservableOnSubscribe<List<WeatherCity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WeatherCity>> e) {
                List<WeatherCity> list = new ArrayList<>();
                //根据district --> city --> pinyin --> province --> country 查询城市
                list.addAll(queryWeatherCityByCityName(searchTitle));
                e.onNext(list);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public WeatherCity getCity(String Province, String City, String District) {
        WeatherCity city = null;
        // Both province and district must be non-empty, or null is returned. The whole catalog is
        // loaded and scanned in order, and a row matches when the given strings contain the stored
        // ones, for example "广东省" contains "广东". The first match is returned.
        if (!TextUtils.isEmpty(Province) && !TextUtils.isEmpty(District)) {
            List<WeatherCity> cityLists = mWeatherCityDaoSession.getWeatherCityDao().loadAll();

            for (int i = 0; i < cityLists.size(); i++) {
                WeatherCity temp = cityLists.get(i);
                if (Province.contains(temp.getProvince()) && District.contains(temp.getDistrict())) {
                    city = temp;
                    return city;
                }
            }
        }
        return city;
    }

    public List<WeatherCity> searchDistrict(String district) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.District.like("%" + district + "%"));
        return queryBuilder.list();

    }

    public List<WeatherCity> searchCity(String city) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.City.like("%" + city + "%"));
        return queryBuilder.list();

    }

    public List<WeatherCity> searchProvince(String province) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.Province.like("%" + province + "%"));
        return queryBuilder.list();
    }

    public List<WeatherCity> searchCountry(String country) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.Country.like("%" + country + "%"));
        return queryBuilder.list();
    }

    public List<WeatherCity> searchByPinyin(String searchText) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.PinyinDistrict.like("%" + searchText + "%"));
        return queryBuilder.list();
    }


    /**
     * 获取推荐城市
     *
     * @return
     */
    public List<WeatherCity> getRecommendCity() {
        List<WeatherCity> rawCityList = new ArrayList<>();
        // Recommended cities that are selected come first, oldest selection date first.
        // Recommended unselected cities follow in the DAO's default order.
        rawCityList.addAll(mWeatherCityDaoSession.getWeatherCityDao().queryBuilder().where(WeatherCityDao.Properties.IsRecommend.eq(1), WeatherCityDao.Properties.IsSelected.eq(1)).orderAsc(WeatherCityDao.Properties.SelectDate).list());
        rawCityList.addAll(mWeatherCityDaoSession.getWeatherCityDao().queryBuilder().where(WeatherCityDao.Properties.IsRecommend.eq(1), WeatherCityDao.Properties.IsSelected.eq(0)).list());
        return rawCityList;
    }

    /**
     * 获取收藏城市
     */
    public List<WeatherCity> getSelectedCity() {
        List<WeatherCity> rawCityList = new ArrayList<>();
        WeatherCity defalutCity = getDefalutCity();
        WeatherCity positonCity = getPositionCity();
        // The default city is listed first and the positioning city second; when both have the
        // same area code it appears once.
        if (defalutCity != null && positonCity != null) {
            if (!defalutCity.getAreaCode().equals(positonCity.getAreaCode())) { //判断默认城市和定位城市是否重复
                rawCityList.add(defalutCity);
                rawCityList.add(positonCity);
            } else {
                rawCityList.add(defalutCity);
            }
        } else if (defalutCity != null) {
            rawCityList.add(defalutCity);
        } else if (positonCity != null) {
            rawCityList.add(positonCity);
        }
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        // Excluding default and positioning rows keeps the cities added above from appearing
        // twice. The remaining selected rows follow, oldest selection first.
        queryBuilder
                .where(WeatherCityDao.Properties.IsSelected.eq(1), WeatherCityDao.Properties.IsDefalut.eq(0), WeatherCityDao.Properties.IsPositioning.eq(0))
                .orderAsc(WeatherCityDao.Properties.SelectDate);
        List<WeatherCity> cityList = queryBuilder.list();
        rawCityList.addAll(cityList);


        // An empty result is returned as null rather than an empty list, so callers must test for
        // null.
        if (!CollectionUtils.isEmpty(rawCityList)) {
            return rawCityList;
        } else {
            return null;
        }
    }


    /**
     * 获取定位城市
     */
    public WeatherCity getPositionCity() {
        LogUtils.d("devlog->getPositionCity():" + System.currentTimeMillis());
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        // Returns the first row flagged as positioning, or null.
        queryBuilder.where(WeatherCityDao.Properties.IsPositioning.eq(1));

        if (queryBuilder != null) {
            List<WeatherCity> cityList = queryBuilder.list();
            if (!CollectionUtils.isEmpty(cityList)) {
                return cityList.get(0);
            }
        }
        return null;
    }

    /**
     * 获取默认城市
     */
    public WeatherCity getDefalutCity() {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        // Returns the first row flagged as default, or null.
        queryBuilder.where(WeatherCityDao.Properties.IsDefalut.eq(1));
        List<WeatherCity> cityList = queryBuilder.list();
        if (!CollectionUtils.isEmpty(cityList)) {
            return cityList.get(0);
        }
        return null;
    }

    public WeatherCity getCityForAreaCode(String areaCode) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        queryBuilder.where(WeatherCityDao.Properties.AreaCode.eq(areaCode));
        List<WeatherCity> cityList = queryBuilder.list();
        if (!CollectionUtils.isEmpty(cityList)) {
            return cityList.get(0);
        }
        return null;
    }

    /**
     * 查询定位城市并且指定
     */
    public void setPositionCity(String Province, String City, String District) {
        // When no catalog row matches the location, nothing changes. When a different row already
        // holds positioning, its select date, selected and positioning flags are cleared and the
        // new row's are set with the current time, both in one transaction. When the same row
        // already holds it, nothing is written.
        WeatherCityDao weatherCityDao = mWeatherCityDaoSession.getWeatherCityDao();
        WeatherCity bPositonCity = getCity(Province, City, District);
        WeatherCity aPositionCity = getPositionCity();
        if (bPositonCity == null) return;
        if (aPositionCity != null) {
            if (!bPositonCity.getAreaCode().equals(aPositionCity.getAreaCode())) {
                bPositonCity.setSelectDate(new Date().getTime());
                bPositonCity.setIsSelected(1);
                bPositonCity.setIsPositioning(1);
                aPositionCity.setSelectDate(0L);
                aPositionCity.setIsSelected(0);
                aPositionCity.setIsPositioning(0);
                weatherCityDao.updateInTx(aPositionCity, bPositonCity);
            }
        } else {
            // With no current positioning row, only the matched row is marked and written.
            bPositonCity.setSelectDate(new Date().getTime());
            bPositonCity.setIsSelected(1);
            bPositonCity.setIsPositioning(1);
            weatherCityDao.updateInTx(bPositonCity);
        }
    }


    /**
     * 设置默认城市
     */
    public void setDefalutCity(WeatherCity cityDB) {
        // Whether the city is already the default is decided by longitude and latitude, not area
        // code. An old default at other coordinates is cleared and written together with the new
        // one in one transaction; otherwise only cityDB is written with its default flag set.
        WeatherCity Defalut = getDefalutCity();
        cityDB.setIsDefalut(1);
        if (Defalut != null && !(Defalut.getLongitude().equals(cityDB.getLongitude()) && Defalut.getLatitude().equals(cityDB.getLatitude()))) {
            Defalut.setIsDefalut(0);
            mWeatherCityDaoSession.getWeatherCityDao().updateInTx(Defalut, cityDB);
        } else {
            mWeatherCityDaoSession.getWeatherCityDao().updateInTx(cityDB);
        }
    }


    /**
     * 设置收藏城市，按areaCode去重后最多6个
     *
     * @param cityDBList
     */
    public boolean setSelectCity(List<WeatherCity> cityDBList) { //所有的db操作应该放在 work线程
        WeatherCityDao weatherCityDao = mWeatherCityDaoSession.getWeatherCityDao();
        List<WeatherCity> oldselectLists = getSelectedCity();
        // Area code is the map key, so the size counts distinct codes across the new and
        // already-selected cities. Example: 4 selected plus 3 new, one of them already selected,
        // gives 6 keys and is allowed; 3 new with fresh codes gives 7 and is rejected with a
        // toast.
        Map<String, WeatherCity> selectLists = new HashMap<>();
        for (WeatherCity city : cityDBList) {
            selectLists.put(city.getAreaCode(), city);
        }
        if (oldselectLists != null && oldselectLists.size() > 0) {
            for (WeatherCity city : oldselectLists) {
                selectLists.put(city.getAreaCode(), city);
            }
        }
        if (selectLists.size() > 6) {
            ToastUtils.setToastStrShort("最多只能设置6张城市卡片");
            return false;
        } else {
            // Only the new list is written; the already-selected rows count toward the limit but
            // are not rewritten.
            weatherCityDao.insertOrReplaceInTx(cityDBList);
            return true;
        }
    }

    public void removeSelectCity(WeatherCity mAdapterData) {
        // Writes the entity exactly as given and changes no flag here, so the caller must set the
        // select state first.
        mWeatherCityDaoSession.getWeatherCityDao().insertOrReplaceInTx(mAdapterData);
    }

    /**
     * 首次定位，设置定位城市
     */
    public void firstPosition(String Province, String City, String District) {
        // The matched row becomes selected, default and positioning all at once. When no row
        // matches, the method returns before writing anything.
        WeatherCity bPositonCity = getCity(Province, City, District);
        if (bPositonCity == null) return;
        bPositonCity.setIsSelected(1);
        bPositonCity.setIsDefalut(1);
        bPositonCity.setIsPositioning(1);
        WeatherCityDao weatherCityDao = mWeatherCityDaoSession.getWeatherCityDao();
        // The row found for "北京" has all three flags cleared and is written in one transaction
        // with the new city. When the located city is that same row, only it is written.
        WeatherCity tempCity = getCity("北京", "北京", "北京");
        if (!bPositonCity.getAreaCode().equals(tempCity.getAreaCode())) {
            tempCity.setIsSelected(0);
            tempCity.setIsDefalut(0);
            tempCity.setIsPositioning(0);
            weatherCityDao.insertOrReplaceInTx(bPositonCity, tempCity);
        } else {
            weatherCityDao.insertOrReplaceInTx(bPositonCity);
        }


    }

    public void updateDistrictSelectState(WeatherCity city) {
        // Writes every column of the entity, matched by its key.
        mWeatherCityDaoSession.getWeatherCityDao().update(city);
    }

    public WeatherCity updateSelectStateByAreaCode(WeatherCity city, int isSelected) {
        if (city != null) {
            String sql = "UPDATE " + weatherCity_table_name
                    + " SET " + WeatherCityDao.Properties.IsSelected.columnName + "=?"
                    + " WHERE " + WeatherCityDao.Properties.AreaCode.columnName + "=?";

            try {

                // This is raw SQL outside the DAO, so the session cache is cleared afterwards and
                // later queries reload the rows. The city passed in is given the new value. Every
                // row with that areaCode is updated.
                mWeatherCityDaoSession.getDatabase().execSQL(sql, new Object[]{isSelected, city.getAreaCode()});
                mWeatherCityDaoSession.getWeatherCityDao().detachAll();
                city.setIsSelected(isSelected);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d(e.getMessage());
            }
        }
        return city;
    }

    public WeatherCity queryLocationCity(LocationCityInfo attentionCityEntity) {
        QueryBuilder<WeatherCity> queryBuilder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder();
        // All three substring conditions must hold at once, and here the stored values must
        // contain the location strings, the reverse of the test in getCity. The first match is
        // returned, or null.
        queryBuilder.where(WeatherCityDao.Properties.Province.like("%" + attentionCityEntity.getProvince() + "%"),
                WeatherCityDao.Properties.City.like("%" + attentionCityEntity.getCity() + "%"),
                WeatherCityDao.Properties.District.like("%" + attentionCityEntity.getDistrict() + "%"));
        List<WeatherCity> completeCityList = queryBuilder.list();
        if (!CollectionUtils.isEmpty(completeCityList)) {
            return completeCityList.get(0);
        }
        return null;

    }

    /**
     * 查询是否收藏了城市
     */
    public long queryHasAttentionCity() {

        // Counts selected rows and positioning rows separately and adds them, so a row carrying
        // both flags adds 2. A result of zero means no row has either flag.
        QueryBuilder<WeatherCity> builder = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder().where(WeatherCityDao.Properties.IsSelected.eq("1"));
        long countSelected = builder.buildCount().count();

        QueryBuilder<WeatherCity> builder1 = mWeatherCityDaoSession.getWeatherCityDao().queryBuilder().where(WeatherCityDao.Properties.IsPositioning.eq("1"));
        long countPosition = builder1.buildCount().count();
        return countSelected + countPosition;
    }


    public void resetSelectState(int resetState) {
        Log.d(TAG, "resetSelectState: ");
        // With no WHERE clause, every catalog row's positioning flag is set to resetState; errors
        // are logged and swallowed.
        String sql = "UPDATE " + weatherCity_table_name
                + " SET " + WeatherCityDao.Properties.IsPositioning.columnName + "= ?";

        try {
            mWeatherCityDaoSession.getDatabase().execSQL(sql, new Object[]{resetState});
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("updateTableLocation->resetSelectState:"+e.getMessage());
        }


    }

    /**
     * 根据定位信息更新定位城市
     */
    public WeatherCity updateTableLocation(LocationCityInfo locationCityInfo) {
        Log.d(TAG, "updateTableLocation->gaodeLocationCity: " + locationCityInfo);
        WeatherCity locationCity = null;
        // Province and district must both be non-empty; otherwise null is returned and the table
        // is untouched.
        if (locationCityInfo != null && !TextUtils.isEmpty(locationCityInfo.getProvince()) && !TextUtils.isEmpty(locationCityInfo.getDistrict())) {
            Log.d(TAG, "updateTableLocation->gaodeLocationCity: " + locationCityInfo.toString());
            List<WeatherCity> cityLists = mWeatherCityDaoSession.getWeatherCityDao().loadAll();
            if (cityLists != null && !cityLists.isEmpty()) {
                //取最后一个匹配省和区县的城市
                for (int i = 0; i < cityLists.size(); i++) {
                    WeatherCity temp = cityLists.get(i);
                    // Uses the same containment test as getCity. Every matching row gets
                    // positioning 1 in memory, but the writes below cover only the row kept in
                    // locationCity and the previous positioning row.
                    if (temp != null && locationCityInfo.getProvince().contains(temp.getProvince())
                            && locationCityInfo.getDistrict().contains(temp.getDistrict())) {
                        Log.d(TAG, "updateTableLocation定位更新了: " + temp.getProvince() + "," + temp.getDistrict());
                        temp.setIsPositioning(1);
                        locationCity = temp;
                    }
                }
                if (locationCity != null) {
                    Log.d(TAG, "updateTableLocation定位locationCity: " + locationCity.toString());
                    // The chosen row is stamped with the current time as its select date.
                    locationCity.setSelectDate(new Date().getTime());
                    WeatherCity positionCity = getPositionCity();
                    // If positioning already sits on this row, only it is written. If another row
                    // held positioning, that row's select date is reset to 0 and both are written
                    // as two separate updates, not in one transaction.
                    if (positionCity != null && positionCity.getAreaCode().equals(locationCity.getAreaCode())) {
                        mWeatherCityDaoSession.getWeatherCityDao().update(locationCity);
                    } else if (positionCity != null) {
                        positionCity.setSelectDate(0L);
                        mWeatherCityDaoSession.getWeatherCityDao().update(positionCity);
                        mWeatherCityDaoSession.getWeatherCityDao().update(locationCity);
                    } else {
                        mWeatherCityDaoSession.getWeatherCityDao().update(locationCity);
                    }
                } else {
                    Log.d(TAG, "updateTableLocation定位locationCity空: ");
                }
            }
        }
        return locationCity;
    }

}
