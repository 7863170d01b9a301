/*
 * Binds DatePickerHasNoReminPopupWindow's extra views on top of DatePickerPopupWindow_ViewBinding
 * and routes their clicks to the popup's onViewClicked. After the parent binding has run, it
 * registers no_remind, binds checkbox, and then registers determine and cancel again, replacing
 * the listeners the parent set on them. Every handler calls the same onViewClicked, which
 * dispatches to the subclass override. Each listener is a DebouncingOnClickListener, which ignores
 * repeated clicks in quick succession.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class DatePickerHasNoReminPopupWindow_ViewBinding extends DatePickerPopupWindow_ViewBinding {
    private DatePickerHasNoReminPopupWindow target;

    /**
     * Holds the clicked views so that unbind can detach their listeners.
     */
    private View view2131296811;
    private View view2131296462;
    private View view2131296381;

    public DatePickerHasNoReminPopupWindow_ViewBinding(final DatePickerHasNoReminPopupWindow target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // This is a required view: a layout without no_remind makes the binding throw.
        view = Utils.findRequiredView(source, R.id.no_remind, "field 'noRemind' and method 'onViewClicked'");
        target.noRemind = Utils.castView(view, R.id.no_remind, "field 'noRemind'", LinearLayout.class);
        view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
        view2131296462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view2131296381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DatePickerHasNoReminPopupWindow target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noRemind = null;
        target.checkbox = null;

        // Detaches the three listeners set here before the parent unbind runs. The parent unbind
        // then detaches its own listeners from the same cancel and determine views.
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
        view2131296381.setOnClickListener(null);
        view2131296381 = null;

        super.unbind();
    }
}
