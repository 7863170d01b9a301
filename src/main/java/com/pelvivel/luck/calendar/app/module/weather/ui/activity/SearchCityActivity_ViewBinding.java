/*
 * Connects SearchCityActivity to its layout: the constructor finds seven views in the given root
 * and assigns them to the activity's fields. It attaches debounced click listeners to the cancel
 * and back views, both of which call onViewClicked. unbind clears the fields and listeners and can
 * only be called once.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  private View cancelSearchView;

  private View backView;

  public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType looks up the view and checks its type, throwing if the id is absent
    // or the view is a different class.
    target.edtSearchCity = Utils.findRequiredViewAsType(source, R.id.edt_search_city, "field 'edtSearchCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    // Kept here so unbind can detach the listener, since the activity's field is nulled during
    // unbind.
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchHotCityRecycle = Utils.findRequiredViewAsType(source, R.id.search_city_hot_recycle, "field 'searchHotCityRecycle'", RecyclerView.class);
    target.hotCityLayout = Utils.findRequiredViewAsType(source, R.id.weather_hot_city_layout, "field 'hotCityLayout'", LinearLayout.class);
    target.searchResultRecycle = Utils.findRequiredViewAsType(source, R.id.search_city_result_recycle, "field 'searchResultRecycle'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Both listeners route into the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    // Guards against a second call: target is nulled just below, so the next call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.edtSearchCity = null;
    target.tvCancelSearch = null;
    target.searchHotCityRecycle = null;
    target.hotCityLayout = null;
    target.searchResultRecycle = null;
    target.toolbarTitle = null;
    target.back = null;
    // Removing the listeners before dropping the references keeps the views from calling back into
    // an unbound activity.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
