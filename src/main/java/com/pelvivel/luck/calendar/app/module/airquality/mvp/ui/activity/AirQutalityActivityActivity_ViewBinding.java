/*
 * Binds the activity's annotated view fields to views found under a source view and connects the
 * six air frames to the activity's onClick. The constructor does every lookup at once. Each lookup
 * is a required one, so a missing id or a wrong view type fails at bind time instead of leaving a
 * null field. The six frame views are also kept in this object, because unbind still needs them to
 * remove their listeners after the activity's own fields are cleared. unbind may run once; it
 * returns the activity's fields to null and detaches the listeners.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.DetailCircleScaleProgressView;
import com.qiushui.blurredview.BlurredView;

public class AirQutalityActivityActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private AirQutalityActivityActivity target;

  /**
   * Frame views are held apart from the activity's flAir fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View flAir1View;
  private View flAir2View;
  private View flAir3View;
  private View flAir4View;
  private View flAir5View;
  private View flAir6View;

  /**
   * source is the view tree that is searched; the lookups write the target's fields directly,
   * which is why those fields are not private in the activity.
   */
  public AirQutalityActivityActivity_ViewBinding(final AirQutalityActivityActivity target,
                                                 View source) {
    this.target = target;

    // Reused for each clickable frame: the frame is found as a plain View, cast into its typed
    // field, then given its listener.
    View view;
      // The description string names the field in the error thrown for a missing or mistyped view.
      target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", BlurredView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.cpdtailview = Utils.findRequiredViewAsType(source, R.id.cpdtailview, "field 'cpdtailview'", DetailCircleScaleProgressView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    // ivValue0 to ivValue5 are declared as plain View, so no cast is needed; fillAirIndexes only
    // calls setBackground on them.
    target.ivValue0 = Utils.findRequiredView(source, R.id.iv_value0, "field 'ivValue0'");
    target.tvEname0 = Utils.findRequiredViewAsType(source, R.id.tv_ename0, "field 'tvEname0'", TextView.class);
    target.tvName0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tvName0'", TextView.class);
    target.tvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'tvValue0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air1, "field 'flAir1' and method 'onClick'");
    target.flAir1 = Utils.castView(view, R.id.fl_air1, "field 'flAir1'", FrameLayout.class);
    flAir1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // pending one, so a quick double tap opens one popup. The frame itself is passed on, and its
    // id selects the row in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same pattern repeats for rows 1 to 5: four display views, then frame fl_air(n+1) as the
    // clickable cell, so row 1 pairs with fl_air2.
    target.ivValue1 = Utils.findRequiredView(source, R.id.iv_value1, "field 'ivValue1'");
    target.tvEname1 = Utils.findRequiredViewAsType(source, R.id.tv_ename1, "field 'tvEname1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air2, "field 'flAir2' and method 'onClick'");
    target.flAir2 = Utils.castView(view, R.id.fl_air2, "field 'flAir2'", FrameLayout.class);
    flAir2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivValue2 = Utils.findRequiredView(source, R.id.iv_value2, "field 'ivValue2'");
    target.tvEname2 = Utils.findRequiredViewAsType(source, R.id.tv_ename2, "field 'tvEname2'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air3, "field 'flAir3' and method 'onClick'");
    target.flAir3 = Utils.castView(view, R.id.fl_air3, "field 'flAir3'", FrameLayout.class);
    flAir3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivValue3 = Utils.findRequiredView(source, R.id.iv_value3, "field 'ivValue3'");
    target.tvEname3 = Utils.findRequiredViewAsType(source, R.id.tv_ename3, "field 'tvEname3'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air4, "field 'flAir4' and method 'onClick'");
    target.flAir4 = Utils.castView(view, R.id.fl_air4, "field 'flAir4'", FrameLayout.class);
    flAir4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivValue4 = Utils.findRequiredView(source, R.id.iv_value4, "field 'ivValue4'");
    target.tvEname4 = Utils.findRequiredViewAsType(source, R.id.tv_ename4, "field 'tvEname4'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air5, "field 'flAir5' and method 'onClick'");
    target.flAir5 = Utils.castView(view, R.id.fl_air5, "field 'flAir5'", FrameLayout.class);
    flAir5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivValue5 = Utils.findRequiredView(source, R.id.iv_value5, "field 'ivValue5'");
    target.tvEname5 = Utils.findRequiredViewAsType(source, R.id.tv_ename5, "field 'tvEname5'", TextView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air6, "field 'flAir6' and method 'onClick'");
    target.flAir6 = Utils.castView(view, R.id.fl_air6, "field 'flAir6'", FrameLayout.class);
    flAir6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      // The activity's setStatusBar also assigns llOut from the same id.
      target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirQutalityActivityActivity target = this.target;
    // A second call throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the guard above still triggers on a later call even
    // if something below throws.
    this.target = null;

      // Every field assigned in the constructor is reset, releasing the view references the
      // activity holds.
      target.ivBlur = null;
      target.tvTitle = null;
      target.toolBar = null;
    target.cpdtailview = null;
    target.tvPos = null;
    target.ivValue0 = null;
    target.tvEname0 = null;
    target.tvName0 = null;
    target.tvValue0 = null;
    target.flAir1 = null;
    target.ivValue1 = null;
    target.tvEname1 = null;
    target.tvName1 = null;
    target.tvValue1 = null;
    target.flAir2 = null;
    target.ivValue2 = null;
    target.tvEname2 = null;
    target.tvName2 = null;
    target.tvValue2 = null;
    target.flAir3 = null;
    target.ivValue3 = null;
    target.tvEname3 = null;
    target.tvName3 = null;
    target.tvValue3 = null;
    target.flAir4 = null;
    target.ivValue4 = null;
    target.tvEname4 = null;
    target.tvName4 = null;
    target.tvValue4 = null;
    target.flAir5 = null;
    target.ivValue5 = null;
    target.tvEname5 = null;
    target.tvName5 = null;
    target.tvValue5 = null;
    target.flAir6 = null;
      target.llOut = null;

    // Listeners are detached through the saved frame views, because target.flAir1 to flAir6 are
    // already null at this point.
    flAir1View.setOnClickListener(null);
    flAir1View = null;
    flAir2View.setOnClickListener(null);
    flAir2View = null;
    flAir3View.setOnClickListener(null);
    flAir3View = null;
    flAir4View.setOnClickListener(null);
    flAir4View = null;
    flAir5View.setOnClickListener(null);
    flAir5View = null;
    flAir6View.setOnClickListener(null);
    flAir6View = null;
  }
}
