/*
 * Connects a BirthdayFragment to its layout's views and undoes that wiring later. The constructor
 * finds each required view by id, casts it and assigns it to the fragment's field. Five views also
 * get listeners that forward to the fragment: the name field gets both a click and a touch
 * listener, and the phone icon, date row, reminder row and commit button get click listeners only.
 * Those five views are kept here so unbind can clear their listeners after nulling the fragment's
 * fields.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class BirthdayFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is detected.
   */
  private BirthdayFragment target;

  /**
   * Holds the name field separately because unbind has to remove two listeners from it after the
   * fragment's field is already null.
   */
  private View boundNameView;

  private View boundTelView;

  private View boundDateView;

  private View boundRemindView;

  private View boundCommitView;

  @SuppressLint("ClickableViewAccessibility")
  public BirthdayFragment_ViewBinding(final BirthdayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not an EditText.
    target.edtName = Utils.castView(view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName', method 'onViewClicked', and method 'onTouch'"), R.id.edt_name, "field 'edtName'", EditText.class);
    boundNameView = view;
    // The name field forwards both clicks and touches. Clicks go through the debouncing listener,
    // but touches do not.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment's onTouch result decides whether the touch is consumed. It returns false, so
    // the EditText keeps its own handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.imTel = Utils.castView(view = Utils.findRequiredView(source, R.id.im_tel, "field 'imTel' and method 'onViewClicked'"), R.id.im_tel, "field 'imTel'", ImageView.class);
    boundTelView = view;
    // Every click listener here calls the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are only found and cast, so nothing is stored for them.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.layoutDate = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onViewClicked'"), R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    boundDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.layoutRemind = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_remind, "field 'layoutRemind' and method 'onViewClicked'"), R.id.layout_remind, "field 'layoutRemind'", LinearLayout.class);
    boundRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btCommit = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'"), R.id.bt_commit, "field 'btCommit'", Button.class);
    boundCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBirthdayLayout = Utils.findRequiredViewAsType(source, R.id.ll_birthday_layout, "field 'llBirthdayLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BirthdayFragment target = this.target;
    // A second unbind throws instead of touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.imTel = null;
    target.tvDate = null;
    target.layoutDate = null;
    target.tvRemind = null;
    target.layoutRemind = null;
    target.btCommit = null;
    target.llBirthdayLayout = null;

    // Both listeners on the name field are cleared, matching the two attached in the constructor.
    boundNameView.setOnClickListener(null);
    boundNameView.setOnTouchListener(null);
    boundNameView = null;
    boundTelView.setOnClickListener(null);
    boundTelView = null;
    boundDateView.setOnClickListener(null);
    boundDateView = null;
    boundRemindView.setOnClickListener(null);
    boundRemindView = null;
    boundCommitView.setOnClickListener(null);
    boundCommitView = null;
  }
}
