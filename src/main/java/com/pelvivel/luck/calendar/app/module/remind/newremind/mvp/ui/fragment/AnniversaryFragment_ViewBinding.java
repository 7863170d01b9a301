/*
 * Wires an AnniversaryFragment to the views of its inflated layout and undoes that wiring later.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the fragment. Five of those views also get a listener that forwards to the fragment: one touch
 * listener to onTouch and four click listeners to onViewClicked. Those five views are also kept
 * here, so that unbind can detach their listeners after it has nulled the fragment's fields.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class AnniversaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AnniversaryFragment target;

  /**
   * Each bound view is kept separately so its listener can still be removed after unbind nulls the
   * matching field on the fragment.
   */
  private View boundContentView;

  private View boundDateView;

  private View boundTimeView;

  private View boundAgainView;

  private View boundCompleteView;

  @SuppressLint("ClickableViewAccessibility")
  public AnniversaryFragment_ViewBinding(final AnniversaryFragment target, View source) {
    this.target = target;

    View contentView;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // absent from source. castView throws if the view is not an EditText. The inner assignment
    // keeps the raw View for attaching the listener.
    target.edtRemindContent = Utils.castView(contentView = Utils.findRequiredView(source, R.id.edt_remind_content, "field 'edtRemindContent' and method 'onTouch'"), R.id.edt_remind_content, "field 'edtRemindContent'", EditText.class);
    boundContentView = contentView;
    // The fragment's return value is passed straight back: true consumes the touch, false lets the
    // EditText handle it as usual.
    contentView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // Views with no handler are only looked up and cast, so unbind needs nothing stored for them.
    target.tvRemindDate = Utils.findRequiredViewAsType(source, R.id.tv_remind_date, "field 'tvRemindDate'", TextView.class);
    target.llRemindDate = Utils.castView(contentView = Utils.findRequiredView(source, R.id.ll_remind_date, "field 'llRemindDate' and method 'onViewClicked'"), R.id.ll_remind_date, "field 'llRemindDate'", LinearLayout.class);
    boundDateView = contentView;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners. After a
    // click it ignores further clicks until a posted reset runs on the main thread.
    contentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    target.tvRemindTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_remind_time_show, "field 'tvRemindTimeShow'", TextView.class);
    target.llRemindTime = Utils.castView(contentView = Utils.findRequiredView(source, R.id.ll_remind_time, "field 'llRemindTime' and method 'onViewClicked'"), R.id.ll_remind_time, "field 'llRemindTime'", LinearLayout.class);
    boundTimeView = contentView;
    // The date, time, repeat and complete views all call the same onViewClicked, so the fragment
    // has to tell them apart by view id.
    contentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemindAgain = Utils.findRequiredViewAsType(source, R.id.tv_remind_again, "field 'tvRemindAgain'", TextView.class);
    target.llRemindAgain = Utils.castView(contentView = Utils.findRequiredView(source, R.id.ll_remind_again, "field 'llRemindAgain' and method 'onViewClicked'"), R.id.ll_remind_again, "field 'llRemindAgain'", LinearLayout.class);
    boundAgainView = contentView;
    contentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btComplete = Utils.castView(contentView = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onViewClicked'"), R.id.bt_complete, "field 'btComplete'", Button.class);
    boundCompleteView = contentView;
    contentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNewRemind = Utils.findRequiredViewAsType(source, R.id.ll_new_remind, "field 'llNewRemind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnniversaryFragment target = this.target;
    // Unbinding twice throws here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtRemindContent = null;
    target.tvRemindDate = null;
    target.llRemindDate = null;
    target.tvRemindTime = null;
    target.tvRemindTimeShow = null;
    target.llRemindTime = null;
    target.tvRemindAgain = null;
    target.llRemindAgain = null;
    target.btComplete = null;
    target.llNewRemind = null;

    // These are the stored views rather than the fragment fields, which were nulled above.
    boundContentView.setOnTouchListener(null);
    boundContentView = null;
    boundDateView.setOnClickListener(null);
    boundDateView = null;
    boundTimeView.setOnClickListener(null);
    boundTimeView = null;
    boundAgainView.setOnClickListener(null);
    boundAgainView = null;
    boundCompleteView.setOnClickListener(null);
    boundCompleteView = null;
  }
}
