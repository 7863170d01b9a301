/*
 * Connects the remind popup to its inflated layout. The constructor looks up twelve required views
 * under source and stores them in the popup's fields. Eleven of them get debounced click listeners
 * that all forward to the popup's onViewClicked, and those eleven views are also kept here so
 * unbind can detach their listeners later. The constructor must run before unbind, and unbind may
 * run only once, because it clears the target that marks the binding as live.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class TimeRemindPopupWindow_ViewBinding implements Unbinder {
  /**
   * The popup whose fields are filled. Unbind sets it to null, and a null value is how a repeat
   * unbind is detected.
   */
  private TimeRemindPopupWindow target;

  /**
   * Each of these view fields keeps a view that received a listener, so unbind can remove that
   * listener after the popup's own field has been cleared.
   */
  private View viewCancel;

  private View viewDetermine;

  private View viewWholeRemind;

  private View viewFiveMinRemind;

  private View viewFifteenMinRemind;

  private View viewThirtyMinRemind;

  private View viewOneHourRemind;

  private View viewOneDayRemind;

  private View viewThreeDayRemind;

  private View viewOneMinRemind;

  private View viewLayoutCheck;

  /**
   * source is the root to search. If any listed id is absent, findRequiredView throws and the
   * description string names the field and method in the error. castView throws in the same way
   * when the found view is not the expected class.
   */
  public TimeRemindPopupWindow_ViewBinding(final TimeRemindPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every listener
    // forwards to the same onViewClicked, so the popup must tell the buttons apart by the clicked
    // view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    viewDetermine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.whole_remind, "field 'wholeRemind' and method 'onViewClicked'");
    target.wholeRemind = Utils.castView(view, R.id.whole_remind, "field 'wholeRemind'", TextView.class);
    viewWholeRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_min_remind, "field 'fiveMinRemind' and method 'onViewClicked'");
    target.fiveMinRemind = Utils.castView(view, R.id.five_min_remind, "field 'fiveMinRemind'", TextView.class);
    viewFiveMinRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifteen_min_remind, "field 'fifteenMinRemind' and method 'onViewClicked'");
    target.fifteenMinRemind = Utils.castView(view, R.id.fifteen_min_remind, "field 'fifteenMinRemind'", TextView.class);
    viewFifteenMinRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirty_min_remind, "field 'thirtyMinRemind' and method 'onViewClicked'");
    target.thirtyMinRemind = Utils.castView(view, R.id.thirty_min_remind, "field 'thirtyMinRemind'", TextView.class);
    viewThirtyMinRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_hour_remind, "field 'oneHourRemind' and method 'onViewClicked'");
    target.oneHourRemind = Utils.castView(view, R.id.one_hour_remind, "field 'oneHourRemind'", TextView.class);
    viewOneHourRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_day_remind, "field 'oneDayRemind' and method 'onViewClicked'");
    target.oneDayRemind = Utils.castView(view, R.id.one_day_remind, "field 'oneDayRemind'", TextView.class);
    viewOneDayRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_day_remind, "field 'threeDayRemind' and method 'onViewClicked'");
    target.threeDayRemind = Utils.castView(view, R.id.three_day_remind, "field 'threeDayRemind'", TextView.class);
    viewThreeDayRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout must contain a view with the checkbox id. It gets no click listener and no saved view, so unbind only clears the field.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.one_min_remind, "field 'oneMinRemind' and method 'onViewClicked'");
    target.oneMinRemind = Utils.castView(view, R.id.one_min_remind, "field 'oneMinRemind'", TextView.class);
    viewOneMinRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check, "field 'layoutCheck' and method 'onViewClicked'");
    // Unlike the other clickable views, this one is cast to LinearLayout, so the layout must
    // declare this id as a LinearLayout or a subclass of it.
    target.layoutCheck = Utils.castView(view, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    viewLayoutCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null out the popup's fields.
    TimeRemindPopupWindow target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the popup's fields makes it drop its references to the layout's views once
    // unbinding is done.
    target.cancel = null;
    target.determine = null;
    target.wholeRemind = null;
    target.fiveMinRemind = null;
    target.fifteenMinRemind = null;
    target.thirtyMinRemind = null;
    target.oneHourRemind = null;
    target.oneDayRemind = null;
    target.threeDayRemind = null;
    target.checkbox = null;
    target.oneMinRemind = null;
    target.layoutCheck = null;

    // Each listener is an anonymous class that holds the popup, so removing it from its view
    // releases that link. This relies on the saved views, which the constructor set and which stay
    // non-null until this point.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDetermine.setOnClickListener(null);
    viewDetermine = null;
    viewWholeRemind.setOnClickListener(null);
    viewWholeRemind = null;
    viewFiveMinRemind.setOnClickListener(null);
    viewFiveMinRemind = null;
    viewFifteenMinRemind.setOnClickListener(null);
    viewFifteenMinRemind = null;
    viewThirtyMinRemind.setOnClickListener(null);
    viewThirtyMinRemind = null;
    viewOneHourRemind.setOnClickListener(null);
    viewOneHourRemind = null;
    viewOneDayRemind.setOnClickListener(null);
    viewOneDayRemind = null;
    viewThreeDayRemind.setOnClickListener(null);
    viewThreeDayRemind = null;
    viewOneMinRemind.setOnClickListener(null);
    viewOneMinRemind = null;
    viewLayoutCheck.setOnClickListener(null);
    viewLayoutCheck = null;
  }
}
