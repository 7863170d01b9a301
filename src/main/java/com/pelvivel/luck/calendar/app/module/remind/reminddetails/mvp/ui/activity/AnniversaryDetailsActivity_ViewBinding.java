/*
 * Connects an AnniversaryDetailsActivity to its inflated layout and later disconnects it. The
 * constructor looks up each view by id and stores it in the activity's field. It routes clicks on
 * seven views to the activity's onViewClicked and touches on the content editor to its onTouch.
 * Views that carry a listener are also kept here so unbind can detach them. unbind may be called
 * only once after construction; it clears the activity's view fields and every listener this class
 * set.
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity;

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

public class AnniversaryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which makes a second unbind call throw.
     */
    private AnniversaryDetailsActivity target;

    /**
     * Each View field below holds a view that received a listener, kept only so unbind can remove
     * that listener and drop the reference.
     */
    private View returnBtnView;
    private View tvDeleteView;
    private View edtRemindContentView;
    private View llRemindDateView;
    private View llRemindTimeView;
    private View llRemindAgainView;
    private View btCompleteView;
    private View llNewRemindView;

    /**
     * Uses the window's decor view as the search root, so every id must be present somewhere in
     * the activity's content hierarchy when this runs.
     */
    public AnniversaryDetailsActivity_ViewBinding(AnniversaryDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    public AnniversaryDetailsActivity_ViewBinding(final AnniversaryDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing,
        // and castView throws if the view is not the declared type, so a layout change shows up
        // here at bind time.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // queued re-enable step, so a double tap in that window calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views such as this title get no listener, so no View field is kept for
        // them.
        target.remindTitle = Utils.findRequiredViewAsType(source, R.id.remind_title, "field 'remindTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_remind_content, "field 'edtRemindContent' and method 'onTouch'");
        target.edtRemindContent = Utils.castView(view, R.id.edt_remind_content, "field 'edtRemindContent'", EditText.class);
        edtRemindContentView = view;
        // A plain touch listener with no debouncing; whatever the activity's onTouch returns
        // decides whether the event is consumed before the EditText sees it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        target.tvRemindDate = Utils.findRequiredViewAsType(source, R.id.tv_remind_date, "field 'tvRemindDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_remind_date, "field 'llRemindDate' and method 'onViewClicked'");
        target.llRemindDate = Utils.castView(view, R.id.ll_remind_date, "field 'llRemindDate'", LinearLayout.class);
        llRemindDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRemindTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_remind_time_show, "field 'tvRemindTimeShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_remind_time, "field 'llRemindTime' and method 'onViewClicked'");
        target.llRemindTime = Utils.castView(view, R.id.ll_remind_time, "field 'llRemindTime'", LinearLayout.class);
        llRemindTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRemindAgain = Utils.findRequiredViewAsType(source, R.id.tv_remind_again, "field 'tvRemindAgain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_remind_again, "field 'llRemindAgain' and method 'onViewClicked'");
        target.llRemindAgain = Utils.castView(view, R.id.ll_remind_again, "field 'llRemindAgain'", LinearLayout.class);
        llRemindAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onViewClicked'");
        target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
        btCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_remind, "field 'llNewRemind' and method 'onViewClicked'");
        target.llNewRemind = Utils.castView(view, R.id.ll_new_remind, "field 'llNewRemind'", LinearLayout.class);
        llNewRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnniversaryDetailsActivity target = this.target;
        // Guards against a double unbind: the target is nulled first, so a second call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer references views after unbinding.
        target.returnBtn = null;
        target.remindTitle = null;
        target.tvDelete = null;
        target.edtRemindContent = null;
        target.tvRemindDate = null;
        target.llRemindDate = null;
        target.tvRemindTimeShow = null;
        target.llRemindTime = null;
        target.tvRemindAgain = null;
        target.llRemindAgain = null;
        target.btComplete = null;
        target.llNewRemind = null;

        // Detaching listeners removes the view-to-activity reference held by each anonymous
        // listener, since each one captures the final target.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        // The content editor got a touch listener, not a click listener, so the touch listener is
        // the one cleared here.
        edtRemindContentView.setOnTouchListener(null);
        edtRemindContentView = null;
        llRemindDateView.setOnClickListener(null);
        llRemindDateView = null;
        llRemindTimeView.setOnClickListener(null);
        llRemindTimeView = null;
        llRemindAgainView.setOnClickListener(null);
        llRemindAgainView = null;
        btCompleteView.setOnClickListener(null);
        btCompleteView = null;
        llNewRemindView.setOnClickListener(null);
        llNewRemindView = null;
    }
}
