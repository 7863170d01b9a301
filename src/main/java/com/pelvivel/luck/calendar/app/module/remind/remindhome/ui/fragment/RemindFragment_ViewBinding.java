/*
 * Connects the reminder screen's fragment to its inflated layout. The constructor looks up seven
 * views by id and stores them in the fragment's fields. Five of them get a click listener that
 * forwards to the fragment's onViewClicked, so one method handles the add button and the four
 * category rows. The binder keeps those clicked views itself so that unbind can detach the
 * listeners later. unbind may run once after construction; a second call throws.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class RemindFragment_ViewBinding implements Unbinder {
  private RemindFragment target;

  /**
   * Kept apart from the fragment's field so the listener can still be removed in unbind after the
   * fragment's fields have been nulled.
   */
  private View addBtnClickTarget;

  private View remindClickTarget;

  private View remindTodoClickTarget;

  private View remindBirthdayClickTarget;

  private View remindMemorialDayClickTarget;

  public RemindFragment_ViewBinding(final RemindFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws with this description in its message if the id is absent from the
    // layout, and castView throws if the view is not an ImageView, so a layout change fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    fragment.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnClickTarget = view;
    // Each anonymous listener captures the fragment. The debouncing base drops clicks that arrive
    // before its posted re-enable runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind, "field 'remind' and method 'onViewClicked'");
    fragment.remind = Utils.castView(view, R.id.remind, "field 'remind'", LinearLayout.class);
    remindClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_todo, "field 'remindTodo' and method 'onViewClicked'");
    fragment.remindTodo = Utils.castView(view, R.id.remind_todo, "field 'remindTodo'", LinearLayout.class);
    remindTodoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_birthday, "field 'remindBirthday' and method 'onViewClicked'");
    fragment.remindBirthday = Utils.castView(view, R.id.remind_birthday, "field 'remindBirthday'", LinearLayout.class);
    remindBirthdayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_memorial_day, "field 'remindMemorialDay' and method 'onViewClicked'");
    fragment.remindMemorialDay = Utils.castView(view, R.id.remind_memorial_day, "field 'remindMemorialDay'", LinearLayout.class);
    remindMemorialDayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // These two views get a field but no listener, so unbind has nothing to detach for them.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemindFragment target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBtn = null;
    target.remind = null;
    target.remindTodo = null;
    target.remindBirthday = null;
    target.remindMemorialDay = null;
    target.recyclerView = null;
    target.llRemind = null;

    // Removing each listener drops the fragment reference it captured, so the views no longer keep
    // the fragment reachable.
    addBtnClickTarget.setOnClickListener(null);
    addBtnClickTarget = null;
    remindClickTarget.setOnClickListener(null);
    remindClickTarget = null;
    remindTodoClickTarget.setOnClickListener(null);
    remindTodoClickTarget = null;
    remindBirthdayClickTarget.setOnClickListener(null);
    remindBirthdayClickTarget = null;
    remindMemorialDayClickTarget.setOnClickListener(null);
    remindMemorialDayClickTarget = null;
  }
}
