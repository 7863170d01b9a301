/*
 * Looks up the hot-city item's name TextView, current-location ImageView and container
 * LinearLayout into a SearchCityHolder when constructed, and nulls all three on unbind so the
 * holder no longer keeps the item's views.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.weather.ui.adapter.SearchHotCityAdapter.SearchCityHolder;

public class SearchHotCityAdapter$SearchCityHolder_ViewBinding implements Unbinder {

  /**
   * Non-null only between construction and unbind. Its null state is what guards against a
   * repeated unbind.
   */
  private SearchCityHolder holder;

  /**
   * findRequiredViewAsType throws if an id is absent or bound to a different view type, so the
   * item layout must define all three ids.
   */
  public SearchHotCityAdapter$SearchCityHolder_ViewBinding(SearchCityHolder holder, View view) {
    this.holder = holder;
    holder.cityName = Utils.findRequiredViewAsType(view, R.id.weather_hot_item_city_name, "field 'cityName'",
        TextView.class);
    holder.cityCurrent = Utils.findRequiredViewAsType(view, R.id.weather_hot_item_city_current_icon,
        "field 'cityCurrent'", ImageView.class);
    holder.ll_hotCity = Utils.findRequiredViewAsType(view, R.id.ll_hotCity, "field 'll_hotCity'", LinearLayout.class);
  }

  @Override public void unbind() {
    SearchCityHolder holder = this.holder;
    // Calling unbind twice throws, since the first call already set holder to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.cityName = null;
    holder.cityCurrent = null;
    holder.ll_hotCity = null;
  }
}
