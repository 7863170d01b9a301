/*
 * Connects GdMapActivity's view fields and click handler to its layout, and undoes that on unbind.
 * The constructor looks up each view by id, casts it and stores it in the activity's fields. It
 * also routes clicks on the back, done and locate buttons to the activity's onClick through
 * debouncing listeners. unbind clears those fields and listeners and may be called only once.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.gdmap;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvivel.jilsli.R;

public class GdMapActivity_ViewBinding implements Unbinder {
  private GdMapActivity target;

  private View backBtnView;
  private View selectedDownView;
  private View locationBtnView;

  public GdMapActivity_ViewBinding(GdMapActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GdMapActivity_ViewBinding(final GdMapActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the description
    // string names the field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.remind_map, "field 'mapView'", MapView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.remind_map_search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gaode_map_return_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.gaode_map_return_btn, "field 'backBtn'", ImageView.class);
    // Keeps the view so unbind can remove its listener; the debouncing listener drops extra clicks
    // in quick succession, so one tap gives one onClick.
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapContent = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'mapContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.gaode_map_selected_down, "field 'doneBtn' and method 'onClick'");
    target.doneBtn = Utils.castView(view, R.id.gaode_map_selected_down, "field 'doneBtn'", TextView.class);
    selectedDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaode_map_location_btn, "field 'locationBtn' and method 'onClick'");
    target.locationBtn = Utils.castView(view, R.id.gaode_map_location_btn, "field 'locationBtn'", ImageView.class);
    locationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resultList = Utils.findRequiredViewAsType(source, R.id.gaode_map_search_result_list, "field 'resultList'", RecyclerView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.daode_load_progress, "field 'loadingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GdMapActivity target = this.target;
    // A second call throws because the first one nulled target. Clearing the fields stops the
    // activity from holding the views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.searchEdit = null;
    target.backBtn = null;
    target.mapContent = null;
    target.doneBtn = null;
    target.locationBtn = null;
    target.resultList = null;
    target.loadingProgress = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    selectedDownView.setOnClickListener(null);
    selectedDownView = null;
    locationBtnView.setOnClickListener(null);
    locationBtnView = null;
  }
}
