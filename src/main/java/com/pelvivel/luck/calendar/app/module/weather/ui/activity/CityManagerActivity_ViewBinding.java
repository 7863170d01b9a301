/*
 * Connects CityManagerActivity to its layout: the constructor looks up five views in the given
 * root, stores them in the activity's fields and wires the back and edit views to onViewClicked.
 * unbind reverses this. The two clickable views are kept here so their listeners can be removed
 * later.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class CityManagerActivity_ViewBinding implements Unbinder {
  private CityManagerActivity target;

  private View backView;

  private View editView;

  public CityManagerActivity_ViewBinding(final CityManagerActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.back, "field 'toolbarBack'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", RelativeLayout.class);
    target.cityManagerRecycle = Utils.findRequiredViewAsType(source, R.id.city_manager_recycle, "field 'cityManagerRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CityManagerActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.cityManagerRecycle = null;
    target.tvEdit = null;
    // Listeners are removed as well as fields nulled, so the views no longer reference the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
