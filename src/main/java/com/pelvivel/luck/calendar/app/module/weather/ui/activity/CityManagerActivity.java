/*
 * Lists the user's saved weather cities in a three-column grid and lets them switch an edit mode
 * on and off. Loading goes through the injected presenter: initData hands it the adapter and asks
 * it to refresh, and showHomeWeather later records the first city as the current one. Leaving edit
 * mode saves the adapter's cities and re-checks the push tag for the city area code. When the
 * screen finishes, onPause compares the stored default city with the remembered current city and
 * posts events if they differ. Cities returned from another screen are added to or removed from
 * the adapter.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.EventBusManager;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.push.JpushConfig;
import com.pelvivel.luck.calendar.app.module.weather.bean.CityMaxWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.module.weather.bean.UpdateCity;
import com.pelvivel.luck.calendar.app.module.weather.contract.CityManagerContract;
import com.pelvivel.luck.calendar.app.module.weather.component.DaggerCityManagerComponent;
import com.pelvivel.luck.calendar.app.module.weather.presenter.CityManagerPresenter;
import com.pelvivel.luck.calendar.app.module.weather.ui.adapter.CityManagerAdapter;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CityManagerActivity extends BaseActivity<CityManagerPresenter> implements CityManagerContract.View2 {

	@BindView(R.id.back)
	RelativeLayout toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar_right)
	RelativeLayout toolbarRight;
	@BindView(R.id.city_manager_recycle)
	RecyclerView cityManagerRecycle;
	@BindView(R.id.tv_edit)
	TextView tvEdit;
	private CityManagerAdapter adapter;
	
	/**
	 * Toggled by the edit button and also read in onPause, so an edit still open when the screen
	 * closes is saved.
	 */
	private boolean isEditing;

	/**
	 * Latest list returned by adapter.saveCities(), updated when editing ends or the screen
	 * finishes mid-edit.
	 */
	List<WeatherCity> selectedCities = null;

	/**
	 * Backing list handed to the adapter in initData; it is created there before the adapter is
	 * built.
	 */
	private ArrayList<HomeWeatherBean> cityList;

	private List<HomeWeatherBean> weatherBeans;

	@Inject
	RxPermissions rxPermissions;

	/**
	 * First city of the last list given to showHomeWeather, compared with the stored default city
	 * in onPause; null until a non-empty list arrives.
	 */
	private WeatherCity currentCity;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		// Builds the injection graph for this screen with this activity as the view, filling the
		// @Inject fields such as rxPermissions.
		DaggerCityManagerComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_city_management;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		JPushInterface.init(this);
		toolbarRight.setVisibility(View.VISIBLE);
		// The title is set in a posted Runnable, so it is applied on a later pass of the view's
		// message queue rather than immediately.
		toolbarTitle.post(new Runnable() {
			@Override
			public void run() {
				toolbarTitle.setText("城市管理");
			}
		});
		cityList = new ArrayList<>();
		GridLayoutManager manager = new GridLayoutManager(this, 3);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		cityManagerRecycle.setLayoutManager(manager);
		adapter = new CityManagerAdapter(cityList, CityManagerActivity.this);
		cityManagerRecycle.setAdapter(adapter);
		// The presenter is given the adapter before refresh() is called, so it already holds it
		// when the refresh starts.
		mPresenter.setAdapter(adapter);
		mPresenter.refresh();
	}

	@OnClick({R.id.back, R.id.tv_edit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:
				BuriedPointClick.click("cityedit_back", "城市管理_返回", "cityedit");
				this.finish();
				break;
			case R.id.tv_edit:
				// When editing, this press ends editing; otherwise it starts editing. Both
				// branches end by passing the new state to adapter.setEditMode.
				if (isEditing) {
					isEditing = false;
					tvEdit.setText("编辑");
					// Ending an edit saves the adapter's cities, stores the city area code with
					// state "0" in preferences, and asks JPush to check whether that code is bound
					// as a tag.
					selectedCities = adapter.saveCities();
					//监听统计是否绑定
					SPUtils.putString("cityPushNew", JpushConfig.getCityAreaCode());
					SPUtils.putString("cityPushStateNew", "0");
					JPushInterface.checkTagBindState(MainApp.getContext(),JpushConfig.CHECK_TAG_TYPE,JpushConfig.getCityAreaCode());
					BuriedPointClick.click("cityedit_over", "城市管理_完成", "cityedit");
				} else {
					isEditing = true;
					// Starting an edit clears the "isFirstPositionNEW" preference flag.
					SPUtils.putBoolean("isFirstPositionNEW",false);
					tvEdit.setText("完成");
					BuriedPointClick.click("cityedit_edit", "城市管理_编辑", "cityedit");
				}
				adapter.setEditMode(isEditing);
				break;
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	public void loadSelectedCities() {
		selectedCities = adapter.saveCities();
	}

    @Override
    public void showHomeWeather(List<HomeWeatherBean> homeWeathers) {
		weatherBeans = homeWeathers;
		homeWeathers.size();
		// An empty list leaves currentCity at its previous value.
		if (!CollectionUtils.isEmpty(homeWeathers)) {
			currentCity = homeWeathers.get(0).getWeatherCity();
		}
    }

	@Override
	public void showMessage(String message) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public Activity getHostActivity() {
		return this;
	}

	@Override
	public void killMyself() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		BuridedViewPage.onPageStart("城市管理");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This block runs only when the activity is really finishing, not on an ordinary pause. An
		// edit still in progress is saved first so closing with edit mode on keeps the changes.
		if (isFinishing()) {
			if (isEditing) {
				selectedCities = adapter.saveCities();
			}
			WeatherCity defalutCity = GreenDaoManager.getInstance().getDefalutCity();
			if (defalutCity != null && currentCity != null) {
				// When the stored default city's id differs from the current city's, the default
				// flag is cleared and both a CityMaxWeather event with the stored location and a
				// DEFAULECITYUPDATE tag are posted. Latitude and longitude stay 0.0 if setLocation
				// was never called.
				if (!defalutCity.getId().equals(currentCity.getId())) {
					SPUtils.putBoolean("isSetDefault", false);
					EventBus.getDefault().post(new CityMaxWeather(longitude, latitude));
					EventBusManager.getInstance().post(EventBusTag.DEFAULECITYUPDATE);
				}
			}
		}
		// Reported on every pause, pairing with onPageStart in onResume.
		BuridedViewPage.onPageEnd("城市管理", "cityedit", "");
	}

	/**
	 * Runs on the main thread for each UpdateCity event and reloads the list through the
	 * presenter.
	 */
	@Subscriber(mode = ThreadMode.MAIN)
	public void notify(UpdateCity updateCity) {
		mPresenter.refresh();
	}

	private double latitude;
	private double longitude;

	public void setLocation(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, and the returned city is read from the "date" extra.
		if (resultCode == Activity.RESULT_OK) {
			HomeWeatherBean date = data.getParcelableExtra("date");
			boolean containsCity = false;
			containsCity = adapter.containsCity(date);
			// A returned city marked unselected (getIsSelected() == 0) that is already in the
			// adapter is removed. A city not yet in the adapter is added and its weather is
			// fetched. Example: a selected city already in the list matches neither branch and is
			// left unchanged.
			if (date.getWeatherCity().getIsSelected() == 0 && containsCity) {
				adapter.deleteCity(date);
				adapter.notifyDataSetChanged();
			}
			if (containsCity == false) {
				adapter.addCity(date);
				adapter.notifyDataSetChanged();
				mPresenter.refreshWeather(date);
			}
		}
	}
}
