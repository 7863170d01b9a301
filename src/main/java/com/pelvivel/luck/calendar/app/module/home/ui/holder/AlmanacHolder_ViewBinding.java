/*
 * Binds AlmanacHolder's eight view fields from the item view and sends debounced clicks on
 * layout_huangli to AlmanacHolder.onClick. unbind clears those fields and that listener, and may
 * run only once.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class AlmanacHolder_ViewBinding implements Unbinder {
  private AlmanacHolder target;

  /**
   * This is the same view as rlBg, kept untyped so that unbind can remove its listener.
   */
  private View layoutHuangliView;

  public AlmanacHolder_ViewBinding(final AlmanacHolder target, View source) {
    this.target = target;

    View view;
    target.hTime = Utils.findRequiredViewAsType(source, R.id.h_time, "field 'hTime'", TextView.class);
    target.gzData = Utils.findRequiredViewAsType(source, R.id.gz_data, "field 'gzData'", TextView.class);
    target.yiMessage = Utils.findRequiredViewAsType(source, R.id.yi_message, "field 'yiMessage'", TextView.class);
    target.jiMessage = Utils.findRequiredViewAsType(source, R.id.ji_message, "field 'jiMessage'", TextView.class);
    // layout_huangli serves as both the rlBg field and the click target. layout_yj is bound only
    // as a field, so it gets no listener here.
    view = Utils.findRequiredView(source, R.id.layout_huangli, "field 'rlBg' and method 'onClick'");
    target.rlBg = Utils.castView(view, R.id.layout_huangli, "field 'rlBg'", LinearLayout.class);
    layoutHuangliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.solarTerms = Utils.findRequiredViewAsType(source, R.id.solar_terms, "field 'solarTerms'", TextView.class);
    target.layoutYj = Utils.findRequiredViewAsType(source, R.id.layout_yj, "field 'layoutYj'", LinearLayout.class);
    target.tvHuangli = Utils.findRequiredViewAsType(source, R.id.iv_huangli, "field 'tvHuangli'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlmanacHolder target = this.target;
    // Nulling target first means a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hTime = null;
    target.gzData = null;
    target.yiMessage = null;
    target.jiMessage = null;
    target.rlBg = null;
    target.solarTerms = null;
    target.layoutYj = null;
    target.tvHuangli = null;

    // Removing the listener ends its hold on the holder through the captured target.
    layoutHuangliView.setOnClickListener(null);
    layoutHuangliView = null;
  }
}
