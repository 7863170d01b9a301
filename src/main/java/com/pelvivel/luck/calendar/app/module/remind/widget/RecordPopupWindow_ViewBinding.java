/*
 * Binds a RecordPopupWindow to its inflated layout. It finds the cancel, confirm and record views
 * and gives each a debouncing click listener that forwards to the target's onViewClicked. It also
 * fills the chronometer and status text fields, which get no listeners. unbind nulls all five
 * target fields, removes the three listeners and may be called only once.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class RecordPopupWindow_ViewBinding implements Unbinder {
  private RecordPopupWindow target;

  /**
   * Only the three clickable views are kept, because only they have listeners that unbind must
   * remove.
   */
  private View cancelView;
  private View determineView;
  private View ivRecordingView;

  public RecordPopupWindow_ViewBinding(final RecordPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both cancel and determine lead to onViewClicked, which closes the popup; debouncing keeps a
    // fast double tap from confirming twice.
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The chronometer must exist and be a Chronometer, or binding throws with this description.
    // The popup relies on it for its tick-driven timing.
    target.tvRecordingTime = Utils.findRequiredViewAsType(source, R.id.tv_recording_time, "field 'tvRecordingTime'", Chronometer.class);
    // The record button is bound after the chronometer. Its clicks drive the recording state
    // machine through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_recording, "field 'ivRecording' and method 'onViewClicked'");
    target.ivRecording = Utils.castView(view, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    ivRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Status text that the popup rewrites on each state change; it is only bound here, with no
    // listener.
    target.tvRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvRecording'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordPopupWindow target = this.target;
    // A repeated unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.determine = null;
    target.tvRecordingTime = null;
    target.ivRecording = null;
    target.tvRecording = null;

    // Removing the listeners drops their references to the popup, which each anonymous listener
    // holds through the final target parameter.
    cancelView.setOnClickListener(null);
    cancelView = null;
    determineView.setOnClickListener(null);
    determineView = null;
    ivRecordingView.setOnClickListener(null);
    ivRecordingView = null;
  }
}
