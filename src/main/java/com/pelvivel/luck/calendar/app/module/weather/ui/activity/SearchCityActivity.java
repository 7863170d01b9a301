/*
 * Screen for adding a weather city: it shows hot cities in a four-column grid until the user
 * types, then switches to a list of search results. Each text change in the search box toggles
 * which panel is visible and passes the text to the presenter's searchCity2. The presenter answers
 * through showHotCities and showSearchResults. The back button closes the screen, and the cancel
 * button clears the search box, which fires the text watcher with empty text.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.weather.contract.SearchCityContract;
import com.pelvivel.luck.calendar.app.module.weather.component.DaggerSearchCityComponent;
import com.pelvivel.luck.calendar.app.module.weather.presenter.SearchCityPresenter;
import com.pelvivel.luck.calendar.app.module.weather.ui.adapter.SearchCityResultAdapter;
import com.pelvivel.luck.calendar.app.module.weather.ui.adapter.SearchHotCityAdapter;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.ArrayList;
import java.util.List;

public class SearchCityActivity extends AppBaseActivity<SearchCityPresenter> implements TextWatcher, SearchCityContract.View2 {
	private static final String TAG = "SearchCityActivity";
	@BindView(R.id.edt_search_city)
	EditText edtSearchCity;
	@BindView(R.id.tv_cancel_search)
	TextView tvCancelSearch;

	@BindView(R.id.search_city_hot_recycle)
	RecyclerView searchHotCityRecycle;

	@BindView(R.id.weather_hot_city_layout)
	LinearLayout hotCityLayout;

	@BindView(R.id.search_city_result_recycle)
	RecyclerView searchResultRecycle;

	private SearchCityResultAdapter resultAdapter;

	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.back)
	RelativeLayout back;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerSearchCityComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_search_city;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The activity itself is the TextWatcher, so onTextChanged runs for every edit, including
		// clear().
		edtSearchCity.addTextChangedListener(this);
		toolbarTitle.post(new Runnable() {
			@Override
			public void run() {
				toolbarTitle.setText("添加城市");
			}
		});
		loadHotCities();
		// resultAdapter is created here, so showSearchResults works only once this call has run.
		initSearchResults();
		// Reports a search event each time the box gains focus, not on each keystroke.
		edtSearchCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					BuriedPointClick.click("addcity_search", "添加城市_搜索", "addcity");
				}
			}
		});
	}

	private void loadHotCities() {
		mPresenter.loadHotCities();
	}

	@Override
	public void showHotCities(List<WeatherCity> cities) {
		// A new layout manager and adapter are built on each call, replacing any previous hot-city
		// grid.
		GridLayoutManager manager = new GridLayoutManager(SearchCityActivity.this, 4);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		searchHotCityRecycle.setLayoutManager(manager);
		SearchHotCityAdapter adapter = new SearchHotCityAdapter(cities, SearchCityActivity.this);
		searchHotCityRecycle.setAdapter(adapter);
	}

	@Override
	public void showSearchResults(List<WeatherCity> data) {
		// Replaces the adapter's data; searchResults is only the initial list the adapter starts
		// with.
		resultAdapter.setData(data);
	}

	private ArrayList<WeatherCity> searchResults;

	private void initSearchResults() {
		// Starts empty, so the result list shows nothing until the first search answer.
		searchResults = new ArrayList<>();
		searchResultRecycle.setLayoutManager(new LinearLayoutManager(this));
		resultAdapter = new SearchCityResultAdapter(searchResults, this);
		searchResultRecycle.setAdapter(resultAdapter);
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
	public void killMyself() {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@OnClick({R.id.back, R.id.tv_cancel_search})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:
				BuriedPointClick.click("addcity_back", "添加城市_返回", "addcity");
				finish();
				break;
			case R.id.tv_cancel_search:
				// Clearing the text triggers onTextChanged with length 0, which hides the results
				// and the cancel button and shows hot cities again.
				edtSearchCity.getText().clear();
				break;
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		LogUtils.d(TAG, "input changed:" + s);
		// Non-empty text shows the cancel button and results and hides hot cities; empty text does
		// the reverse. Example: typing "a" shows results, and deleting it shows hot cities again.
		if (s.length() > 0) {
			tvCancelSearch.setVisibility(View.VISIBLE);
			searchResultRecycle.setVisibility(View.VISIBLE);
			hotCityLayout.setVisibility(View.GONE);
		} else {
			tvCancelSearch.setVisibility(View.GONE);
			searchResultRecycle.setVisibility(View.GONE);
			hotCityLayout.setVisibility(View.VISIBLE);
		}
		// The presenter is called on every change, including when the text becomes empty.
		mPresenter.searchCity2(s);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		BuridedViewPage.onPageStart("添加城市");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page end is reported on every pause, pairing with onPageStart in onResume.
		BuridedViewPage.onPageEnd("添加城市", "addcity", "");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
