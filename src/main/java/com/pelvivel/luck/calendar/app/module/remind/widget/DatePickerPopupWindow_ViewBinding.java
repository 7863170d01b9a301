/*
 * Binds DatePickerPopupWindow's cancel and determine text views and both pickers from an inflated
 * view, and connects the two buttons to the popup's onViewClicked. unbind reverses all of it.
 * Every lookup is required, so a layout missing any of the four ids makes the constructor throw.
 * Clicks reach the target's onViewClicked through normal virtual dispatch, so subclasses that
 * override it receive them.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class DatePickerPopupWindow_ViewBinding implements Unbinder {
    private DatePickerPopupWindow target;

    /**
     * Kept so that unbind can remove the listeners from the same views.
     */
    private View view2131296381;
    private View view2131296462;

    public DatePickerPopupWindow_ViewBinding(final DatePickerPopupWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view2131296381 = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
        target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
        view2131296462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.remindDatePicker = Utils.findRequiredViewAsType(source, R.id.remind_date_picker, "field 'remindDatePicker'", DatePicker.class);
        target.remindTimePicker = Utils.findRequiredViewAsType(source, R.id.remind_time_picker, "field 'remindTimePicker'", TimePicker.class);
    }

    @Override
    public void unbind() {
        DatePickerPopupWindow target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.determine = null;
        target.remindDatePicker = null;
        target.remindTimePicker = null;

        // The listeners are detached so the views no longer hold a reference to the popup.
        view2131296381.setOnClickListener(null);
        view2131296381 = null;
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
    }
}
