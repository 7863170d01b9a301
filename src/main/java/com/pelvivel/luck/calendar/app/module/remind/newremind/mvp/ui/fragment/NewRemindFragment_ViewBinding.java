/*
 * Binds the views of the NewRemindFragment layout to the fragment's fields and routes their clicks
 * and touches back to the fragment, in ButterKnife's generated-binder form. The constructor looks
 * up each id under the source view and casts it to the field's type. Interactive views also get a
 * debouncing click listener that calls onViewClicked, and the two EditTexts additionally get a
 * touch listener that calls onTouchClick. Each view that got a listener is also kept in this
 * binder's own fields so unbind can detach it. unbind may run only once after construction: it
 * clears the fragment's fields and all listeners, and it rejects a second call.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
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

/**
 * A non-null target means the binding is live; unbind sets it to null, which marks the binding as
 * spent.
 */
public class NewRemindFragment_ViewBinding implements Unbinder {
    private NewRemindFragment target;
    /**
     * Each view* field keeps a view that received a listener, because unbind needs the view itself
     * to remove that listener; views bound only as fragment fields have no entry here.
     */
    private View viewEdtRemindContent;
    private View viewLlRemindDate;
    private View viewLlRemindTime;
    private View viewLlRemindAgain;
    private View viewLlLocation;
    private View viewLlAddImage;
    private View viewLlAddSound;
    private View viewEdtRemindRemarks;
    private View viewTvLookmore;
    private View viewBtComplete;

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType, so an id missing from the
     * layout stops binding with an exception whose message uses the description string, instead of
     * leaving a null field. The target parameter is final because every anonymous listener below
     * captures it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public NewRemindFragment_ViewBinding(final NewRemindFragment target, View source) {
        this.target = target;
        View view;
        // The one local view is reused for each lookup that also needs a listener, so it must be
        // stored in its view* field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.edt_remind_content, "field 'edtRemindContent', method 'onViewClicked', and method 'onTouchClick'");
        target.edtRemindContent = Utils.castView(view, R.id.edt_remind_content, "field 'edtRemindContent'", EditText.class);
        this.viewEdtRemindContent = view;
        // ButterKnife's DebouncingOnClickListener passes the click on to doClick but suppresses
        // rapid repeated clicks, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The touch listener returns whatever onTouchClick returns. Under Android's touch
        // dispatch, a true result consumes the event, and the click listener above would then not
        // fire for that gesture.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchClick(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remind_date, "field 'llRemindDate' and method 'onViewClicked'");
        target.llRemindDate = Utils.castView(view, R.id.ll_remind_date, "field 'llRemindDate'", LinearLayout.class);
        this.viewLlRemindDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are bound with findRequiredViewAsType, which looks up and casts in
        // one step and needs no entry in this binder.
        target.llNewRemind = Utils.findRequiredViewAsType(source, R.id.ll_new_remind, "field 'llNewRemind'", LinearLayout.class);
        target.tvRemindDate = Utils.findRequiredViewAsType(source, R.id.tv_remind_date, "field 'tvRemindDate'", TextView.class);
        target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_remind_time, "field 'llRemindTime' and method 'onViewClicked'");
        target.llRemindTime = Utils.castView(view, R.id.ll_remind_time, "field 'llRemindTime'", LinearLayout.class);
        this.viewLlRemindTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRemindTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_remind_time_show, "field 'tvRemindTimeShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_remind_again, "field 'llRemindAgain' and method 'onViewClicked'");
        target.llRemindAgain = Utils.castView(view, R.id.ll_remind_again, "field 'llRemindAgain'", LinearLayout.class);
        this.viewLlRemindAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRemindAgain = Utils.findRequiredViewAsType(source, R.id.tv_remind_again, "field 'tvRemindAgain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        this.viewLlLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerviewAddImage = Utils.findRequiredViewAsType(source, R.id.recyclerview_add_image, "field 'recyclerviewAddImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_image, "field 'llAddImage' and method 'onViewClicked'");
        target.llAddImage = Utils.castView(view, R.id.ll_add_image, "field 'llAddImage'", LinearLayout.class);
        this.viewLlAddImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerViewAddSound = Utils.findRequiredViewAsType(source, R.id.recyclerView_add_sound, "field 'recyclerViewAddSound'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_sound, "field 'llAddSound' and method 'onViewClicked'");
        target.llAddSound = Utils.castView(view, R.id.ll_add_sound, "field 'llAddSound'", LinearLayout.class);
        this.viewLlAddSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.llMoreContent = Utils.findRequiredViewAsType(source, R.id.ll_more_content, "field 'llMoreContent'", LinearLayout.class);
        // The remarks field gets the same click and touch pair as the content field, so both reach
        // onViewClicked and onTouchClick with their own view as the argument.
        view = Utils.findRequiredView(source, R.id.edt_remind_remarks, "field 'edtRemindRemarks', method 'onViewClicked', and method 'onTouchClick'");
        target.edtRemindRemarks = Utils.castView(view, R.id.edt_remind_remarks, "field 'edtRemindRemarks'", EditText.class);
        this.viewEdtRemindRemarks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchClick(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lookmore, "field 'tvLookmore' and method 'onViewClicked'");
        target.tvLookmore = Utils.castView(view, R.id.tv_lookmore, "field 'tvLookmore'", TextView.class);
        this.viewTvLookmore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onViewClicked'");
        target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
        this.viewBtComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * target is read into a local before it is cleared, so the fields can still be nulled through
     * the local while the null target already marks the binding as spent. A second call finds null
     * and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        NewRemindFragment ret = target;
        if (ret == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            // Every bound field on the fragment is nulled so the fragment no longer references
            // this view hierarchy.
            ret.edtRemindContent = null;
            ret.llRemindDate = null;
            ret.llNewRemind = null;
            ret.tvRemindDate = null;
            ret.tvRemindTime = null;
            ret.llRemindTime = null;
            ret.tvRemindTimeShow = null;
            ret.llRemindAgain = null;
            ret.tvRemindAgain = null;
            ret.llLocation = null;
            ret.recyclerviewAddImage = null;
            ret.llAddImage = null;
            ret.recyclerViewAddSound = null;
            ret.llAddSound = null;
            ret.tvLocation = null;
            ret.llMoreContent = null;
            ret.edtRemindRemarks = null;
            ret.tvLookmore = null;
            ret.btComplete = null;
            // Each anonymous listener captures the fragment, so while a view still holds one, the
            // view keeps the fragment reachable. For that reason the listeners are removed before
            // the view fields are nulled.
            this.viewEdtRemindContent.setOnClickListener(null);
            this.viewEdtRemindContent.setOnTouchListener(null);
            this.viewEdtRemindContent = null;
            this.viewLlRemindDate.setOnClickListener(null);
            this.viewLlRemindDate = null;
            this.viewLlRemindTime.setOnClickListener(null);
            this.viewLlRemindTime = null;
            this.viewLlRemindAgain.setOnClickListener(null);
            this.viewLlRemindAgain = null;
            this.viewLlLocation.setOnClickListener(null);
            this.viewLlLocation = null;
            this.viewLlAddImage.setOnClickListener(null);
            this.viewLlAddImage = null;
            this.viewLlAddSound.setOnClickListener(null);
            this.viewLlAddSound = null;
            this.viewEdtRemindRemarks.setOnClickListener(null);
            this.viewEdtRemindRemarks.setOnTouchListener(null);
            this.viewEdtRemindRemarks = null;
            this.viewTvLookmore.setOnClickListener(null);
            this.viewTvLookmore = null;
            this.viewBtComplete.setOnClickListener(null);
            this.viewBtComplete = null;
        }
    }
}
