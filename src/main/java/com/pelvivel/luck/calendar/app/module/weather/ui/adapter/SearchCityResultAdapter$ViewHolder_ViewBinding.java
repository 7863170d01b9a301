/*
 * Binds the search-result row's name TextView and row RelativeLayout into a ViewHolder when
 * constructed, and nulls them on unbind so the holder stops referencing the item's views.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.weather.ui.adapter.SearchCityResultAdapter.ViewHolder;

public class SearchCityResultAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holds the bound holder until unbind. Null afterwards marks the bindings as released.
   */
  private ViewHolder holder;

  public SearchCityResultAdapter$ViewHolder_ViewBinding(ViewHolder holder, View view) {
    this.holder = holder;
    // findRequiredViewAsType throws if an id is absent or has a different view type, so the layout
    // must provide both ids.
    holder.resultCityName = Utils.findRequiredViewAsType(view, R.id.search_result_item_city_info_name,
        "field 'resultCityName'", TextView.class);
    holder.llCity = Utils.findRequiredViewAsType(view, R.id.ll_city, "field 'llCity'", RelativeLayout.class);
  }

  @Override public void unbind() {
    ViewHolder holder = this.holder;
    // A second unbind call fails fast because the first one already cleared the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.resultCityName = null;
    holder.llCity = null;
  }
}
