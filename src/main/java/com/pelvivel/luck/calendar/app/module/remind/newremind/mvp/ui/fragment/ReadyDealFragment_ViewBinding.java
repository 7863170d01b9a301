/*
 * Binds ReadyDealFragment's views and wires its listeners in ButterKnife's binder form. The
 * content EditText gets a touch listener that calls onTouchClick, and remind_new_set, bt_complete
 * and layout_important get debouncing click listeners that call onViewClicked. The views that got
 * listeners are kept here so unbind can detach them, and unbind may run only once.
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

public class ReadyDealFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind call throws.
     */
    private ReadyDealFragment target;
    private View viewEdtRemindContent;
    private View viewRemindNewSet;
    private View viewBtComplete;
    private View viewLayoutImportant;


    /**
     * Each lookup throws if its id is missing from the layout, so the layout must contain every id
     * bound here, including layout_important.
     */
    @SuppressLint("ClickableViewAccessibility")
    public ReadyDealFragment_ViewBinding(final ReadyDealFragment target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.edt_remind_content,"field 'edtRemindContent' and method 'onTouchClick'");
        target.edtRemindContent = Utils.castView(view, R.id.edt_remind_content, "field 'edtRemindContent'", EditText.class);
        this.viewEdtRemindContent = view;
        // onTouchClick's result decides whether the touch is consumed; since it returns false, the
        // EditText still handles the event itself.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchClick(v, event);
            }
        });
        target.imStar = Utils.findRequiredViewAsType(source, R.id.im_star, "field 'imStar'", ImageView.class);
        target.tvImportant = Utils.findRequiredViewAsType(source, R.id.tv_important, "field 'tvImportant'", TextView.class);
        target.llNewReady = Utils.findRequiredViewAsType(source, R.id.ll_new_ready, "field 'llNewReady'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view =  Utils.findRequiredView(source, R.id.remind_new_set, "field 'remindNewSet' and method 'onViewClicked'");
        target.remindNewSet = Utils.castView(view, R.id.remind_new_set, "field 'remindNewSet'", LinearLayout.class);
        this.viewRemindNewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onViewClicked'");
        target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
        this.viewBtComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llReady = Utils.findRequiredViewAsType(source, R.id.ll_ready, "field 'llReady'", LinearLayout.class);

        // layout_important has no field on the fragment, only a listener, so the description names
        // just the method and unbind nulls no fragment field for it.
        view = Utils.findRequiredView(source, R.id.layout_important, "method 'onViewClicked'");
        this.viewLayoutImportant = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }


    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null, and that
        // null is what makes a repeat call throw.
        ReadyDealFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.edtRemindContent = null;
            target.imStar = null;
            target.tvImportant = null;
            target.llNewReady = null;
            target.tvDate = null;
            target.remindNewSet = null;
            target.btComplete = null;
            target.llReady = null;
            // Detaching the listeners drops the references to the fragment that the anonymous
            // listeners captured, before the view fields themselves are nulled.
            this.viewEdtRemindContent.setOnTouchListener(null);
            this.viewEdtRemindContent = null;
            this.viewRemindNewSet.setOnClickListener(null);
            this.viewRemindNewSet = null;
            this.viewBtComplete.setOnClickListener(null);
            this.viewBtComplete = null;
            this.viewLayoutImportant.setOnClickListener(null);
            this.viewLayoutImportant = null;
        }
    }
}
