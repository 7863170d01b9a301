/*
 * Lets the user pick a place on an AMap map and returns it to the caller as an activity result.
 * After setUpMap enables the location layer, the map calls activate, which starts a location
 * client. The client's first successful fix places a marker, records the city, centres the camera
 * and stops further updates. Each time the camera settles, the marker follows the map centre, that
 * point becomes mFinalChoosePosition and a nearby POI search runs around it; typing text runs a
 * keyword search instead. Results arrive in onPoiSearched and replace the shared locationEntities
 * list shown by the adapter, whose selected entry is what the done button sends back.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.gdmap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.luck.calendar.app.utils.widget.InputMethodUtils;
import com.pelvivel.niuburied.entry.NiuLogin;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public class GdMapActivity extends AppBaseActivity implements
        AMapLocationListener,
        LocationSource, AMap.OnCameraChangeListener,  GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener {

    private static final String TAG = "GdMapActivity";

    /**
     * Created in initData and used only there, to check for and request the location permissions.
     */
    private RxPermissions rxPermissions;

    @BindView(R.id.remind_map)
    MapView mapView;
    @BindView(R.id.remind_map_search_edit)
    EditText searchEdit;
    @BindView(R.id.gaode_map_return_btn)
    ImageView backBtn;
    @BindView(R.id.map_content)
    RelativeLayout mapContent;
    @BindView(R.id.gaode_map_selected_down)
    TextView doneBtn;
    @BindView(R.id.gaode_map_location_btn)
    ImageView locationBtn;
    @BindView(R.id.gaode_map_search_result_list)
    RecyclerView resultList;
    @BindView(R.id.daode_load_progress)
    ProgressBar loadingProgress;

    private AMap aMap;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private GMapLocationResultAdapter gMapLocationResultAdapter;
    /**
     * Backing list owned by the result adapter; onPoiSearched clears and refills it in place, so
     * the adapter must be notified after each change rather than given a new list.
     */
    private ArrayList<LocationEntity> locationEntities;
    /**
     * Null until the first successful fix creates it; the camera handlers leave the marker alone
     * until then.
     */
    private Marker selectedMarker;
    /**
     * Centre for every POI search; until a fix or a camera move sets it, both search methods
     * return without sending anything.
     */
    private LatLng mFinalChoosePosition;
    private Marker locationMarker;
    private ArrayList<PoiItem> poiItems;

    private GeocodeSearch geocodeSearch;
    private PoiResult mPoiResult;
    private PoiSearch poiSearch;
    // 当前的poi搜索条件
    private PoiSearch.Query query;
    /**
     * Reset to 0 before each search and used only as the page number, so only the first page of up
     * to 20 results is ever fetched.
     */
    private int currentPage;
    /**
     * City name from the latest successful fix, passed as the search area; it is null before the
     * first fix.
     */
    private String currentCity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gd_map;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        rxPermissions = new RxPermissions(this);

        // Requests both location permissions if either is missing. The outcome is only logged, and
        // map setup below goes ahead whether or not they are granted.
        if(!rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION") ||
                !rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            rxPermissions
                    .request("android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(granted -> {
                        if (granted) {
                            // All requested permissions are granted
                            LogUtils.d(TAG,"permission granted");
                        } else {
                            // At least one permission is denied
                            LogUtils.d(TAG,"permission denied");
                        }
                    });
        }

        // Enabling the location layer with this activity as LocationSource makes the map call
        // activate, which starts locating.
        setUpMap();

        initResultView();
    }

    private void showLoadingProgress(boolean show) {
        loadingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initResultView() {

        locationEntities = new ArrayList<>();
        resultList.setLayoutManager(new LinearLayoutManager(this));

        gMapLocationResultAdapter = new GMapLocationResultAdapter(locationEntities);
        resultList.setAdapter(gMapLocationResultAdapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {
                LogUtils.d(TAG, "onTextChanged:"+s);
                // Any non-empty text starts a keyword search in currentCity and hides the map so
                // the results list fills the view; clearing the text shows the map again without
                // searching. Each keystroke sends a new search, and only the newest is shown
                // because onPoiSearched drops responses whose query is no longer the current one.
                if(s.length() > 0 && !TextUtils.isEmpty(s.toString())) {
                    doSearchQueryWithKeyWord(s.toString(), currentCity);
                    mapContent.setVisibility(View.GONE);
                } else {
                    mapContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // The spinner stays up until a POI search answers in onPoiSearched; later searches do not
        // show it again.
        showLoadingProgress(true);
    }

    /**
     * Copies a POI's title, snippet and coordinates into a new entry appended to the list; callers
     * clear the list beforehand and notify the adapter afterwards.
     */
    private void addLocationToList(PoiItem result) {
        LocationEntity location = new LocationEntity();
        location.setName(result.getTitle());
        location.setAddress(result.getSnippet());
        location.setLatitude(result.getLatLonPoint().getLatitude());
        location.setLongitude(result.getLatLonPoint().getLongitude());
        locationEntities.add(location);
    }

    /**
     * Null in gives null out, which is how the search methods detect that no position is known
     * yet.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        // 尚未定位时没有坐标
        if (latlon == null) {
            return null;
        }
        return new LatLonPoint(latlon.latitude, latlon.longitude);

    }

    /**
     * Locks rotation and tilt, hides the scale, zoom and default location buttons, and installs
     * this activity as location source, camera listener and geocode listener. aMap is fetched only
     * once, so a repeat call reuses the same map.
     */
    private void setUpMap() {

        // 初始化地图变量

        if(aMap == null) {
            aMap = mapView.getMap();
        }

        //设置是否允许使用手势旋转地图
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        //设置是否允许通过手势倾斜地图
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        //设置 地图是否可通过手势滑动
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        //设置是否显示比例尺
        aMap.getUiSettings().setScaleControlsEnabled(false);
        //设置地图默认的语言
        aMap.setMapLanguage("zh_cn");
        //设置地图类型为普通地图
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        //设置定位监听
        aMap.setLocationSource(this);
        // 是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        //设置为true表示显示定位层并可触发定位
        aMap.setMyLocationEnabled(true);

        // 设置放大缩回按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);

        //监听地图视角变化
        aMap.setOnCameraChangeListener(this);

        //地址解析
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so view binding must be done by then; the
        // MapView needs each lifecycle call (create, resume, pause, save, destroy) to render and
        // keep its state.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard before teardown; deactivate then stops and releases the location
        // client and clears the field.
        InputMethodUtils.hideInput(this);
        super.onDestroy();
        if(mapView != null) {
            mapView.onDestroy();
        }
        deactivate();

        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
    }

    /**
     * Moves the marker to the new camera centre. It does nothing before the first fix has created
     * the marker and skips setPosition when the marker is already there.
     */
    private void startChangeLocation(LatLng latLng) {
        if (selectedMarker != null) {
            LatLng markerLocation = selectedMarker.getPosition();
            if (markerLocation == null
                    || !markerLocation.equals(latLng)) {
                selectedMarker.setPosition(latLng);
            }
        }
    }

    /**
     * 移动标记和地图到指定位置
     */
    private void startMoveLocationAndMap(LatLng latLng) {

        // Pins the marker to its current screen pixel so it stays still on screen while the camera
        // pans for 1000 ms to the new point; the camera-finish event that follows moves it back
        // onto the map centre.
        if (selectedMarker != null) {
            LatLng markerLocation = selectedMarker.getPosition();
            Projection projection = aMap.getProjection();
            Point markerPoint = projection.toScreenLocation(markerLocation);
            selectedMarker.setPositionByPixels(markerPoint.x, markerPoint.y);
        }

        // 将地图移动到定位点
        aMap.animateCamera(
                CameraUpdateFactory.changeLatLng(latLng),
                1000,
                null);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is the success case; any other code only logs and leaves the marker,
            // position and city unchanged.
            if (aMapLocation.getErrorCode() == 0) {

                NiuLogin.setGPSLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                LogUtils.d(TAG, "map location success:" + aMapLocation.toStr());

                currentCity = aMapLocation.getCity();

                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // 保存选择的经纬度
                mFinalChoosePosition = latLng;

                // On the first fix, creates the marker centred on the point (anchor 0.5, 0.5) and
                // jumps to zoom 18 without animation. Later fixes, such as one from the locate
                // button, animate instead.
                if (selectedMarker == null) {
                    LogUtils.d(TAG, "------首次定位--------");
                    selectedMarker = aMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.mipmap.gaode_map_location_mark_icon))
                            .anchor(0.5f, 0.5f));

                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

                } else {
                    startMoveLocationAndMap(latLng);
                }

                // Stops after one good fix even though the client repeats every 2000 ms, so
                // dragging the map is not undone by new fixes; the locate button restarts it.
                if (null != mlocationClient) {
                    mlocationClient.stopLocation();
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.e(TAG, "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The client is created and started only once; an activate call while a client exists does
        // nothing. The listener argument is not stored, since fixes arrive through
        // onLocationChanged.
        if(mlocationClient == null) {
            mlocationClient =  new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 开始定位
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Destroys the client and nulls the field, so a later activate builds a fresh one, and the
        // locate button does nothing until then.
        if(mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mFinalChoosePosition != null) {
            LogUtils.d(TAG,"拖动地图 Finish changeCenterMarker " +
                    "经度"+mFinalChoosePosition.longitude + "   纬度："+mFinalChoosePosition.latitude);
        }
        // Runs after every pan or zoom, including the animated move to a new fix. The marker and
        // mFinalChoosePosition follow the centre, then a reverse geocode and a nearby search run
        // for it. A null target still clears mFinalChoosePosition, so later searches send nothing.
        startChangeLocation(cameraPosition.target);
        // 保存选择的经纬度
        mFinalChoosePosition = cameraPosition.target;

        if (null == cameraPosition.target) {
            return;
        }

        getAddress(cameraPosition.target);

        doSearchQuery(currentCity);
    }

    @OnClick({R.id.gaode_map_selected_down, R.id.gaode_map_return_btn, R.id.gaode_map_location_btn})
    public void onClick(View v) {

        switch (v.getId()){
            // Restarts the existing client for one more fix; once deactivate has nulled it, this
            // case does nothing.
            case R.id.gaode_map_location_btn:
                if(mlocationClient != null) {
                    mlocationClient.startLocation();
                }
                break;
            case R.id.gaode_map_return_btn:
                finish();
                break;
            case R.id.gaode_map_selected_down:
                // RESULT_OK is always returned, but the name and coordinates are added only when
                // the adapter has a selected entry, so the caller must handle an intent without
                // these extras.
                Intent intent=new Intent();
                if (gMapLocationResultAdapter.getSelectedLocation() != null) {
                    LogUtils.d(TAG,"selected address:"+gMapLocationResultAdapter.getSelectedLocation().getName());
                    intent.putExtra("address", gMapLocationResultAdapter.getSelectedLocation().getName());
                    intent.putExtra("longitude", gMapLocationResultAdapter.getSelectedLocation().getLongitude());
                    intent.putExtra("latitude", gMapLocationResultAdapter.getSelectedLocation().getLatitude());
                }
                setResult(RESULT_OK,intent);
                finish();
                break;
        }

    }


    /**
     * 逆地理编码查询
     */
    public void getAddress(final LatLng latLonPoint) {
        // Asks for the address within 200 metres of the point; the answer arrives later in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLonPoint), 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);//异步逆地理编码请求
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        LogUtils.d(TAG, "------onRegeocodeSearched:"+ JsonUtils.encode(result));
        // Only code 1000 with a formatted address is used, and that address is only logged; it
        // reaches neither the result list nor the returned intent.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                LogUtils.d(TAG, "逆地理编码回调  得到的地址：" + addressName);
            }
        }
    }

    /**
     * 地理编码回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        LogUtils.d(TAG, "------onGeocodeSearched:"+ JsonUtils.encode(result));
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        LogUtils.d(TAG, "----onPoiSearched:"+rCode);
        // 1000 is treated as success; any other code logs a failure and keeps the current list.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Compares with the current query field, so a late response from an older search,
                // such as a previous keystroke, is ignored.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    mPoiResult = poiResult;

                    poiItems= mPoiResult.getPois();//取得第一页的poiitem数据，页数从数字0开始
                    // The suggested-city list is fetched and not used.
                    mPoiResult.getSearchSuggestionCitys();//当搜索不到poiitem数据时，会有搜索关键字附近的相关城市
                    // An empty page leaves the previous results on screen.
                    if (!CollectionUtils.isEmpty(poiItems)) {

                        locationEntities.clear();

                        for(PoiItem item : poiItems) {
                            LogUtils.d(TAG, "---searched poiItem "+item.getSnippet()+" title:"+item.getTitle());
                            addLocationToList(item);
                            LogUtils.d(TAG, "LatLonPoint:"+ JsonUtils.encode(item.getLatLonPoint()));
                        }

                        gMapLocationResultAdapter.notifyDataSetChanged();
                        // The first result becomes selected, so pressing done without tapping a
                        // row returns that first entry.
                        gMapLocationResultAdapter.selectedPosition(locationEntities.get(0));
                    }

                }
            }
        } else {
            LogUtils.e(TAG, "附近数据返回失败");
        }

        // Hidden after every response, whether it matched, was empty or failed.
        showLoadingProgress(false);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String cityCode) {

        // An empty keyword and type match every POI in the city within a 5000 metre circle around
        // mFinalChoosePosition, 20 per page, page 0. For example, after a drag, it lists places
        // within 5 km of the new centre. The area argument is currentCity, a city name. Nothing is
        // sent while the position is null, which also leaves the spinner up.
        currentPage = 0;
        query = new PoiSearch.Query("", "", cityCode);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码

        LatLonPoint lp = convertToLatLonPoint(mFinalChoosePosition);
        if (lp != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));

            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }

    /**
     * 通过keyword检索获取引导终点
     * @param keyword 关键字
     * @param cityCode 城市名
     *
     */
    protected void doSearchQueryWithKeyWord(String keyword, String cityCode) {


        // Works like doSearchQuery but with the typed keyword; the bound still limits results to
        // 5000 metres around the last chosen centre. Replacing query makes onPoiSearched drop any
        // earlier search still in flight.
        currentPage = 0;
        query = new PoiSearch.Query(keyword, "", cityCode);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码

        LatLonPoint lp = convertToLatLonPoint(mFinalChoosePosition);
        if (lp != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));

            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }


    @Override
    public void finish() {
        // Hides the soft keyboard, if the input method is active, before closing, so it does not
        // stay open over the previous screen.
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive()){
            imm.hideSoftInputFromWindow(mapView.getWindowToken(), 0);
        }
        super.finish();
    }
}
