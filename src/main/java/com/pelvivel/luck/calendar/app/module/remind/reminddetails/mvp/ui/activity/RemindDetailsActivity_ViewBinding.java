/*
 * Binds the views of the reminder details screen to fields of a RemindDetailsActivity and sends
 * their clicks, touches and text edits to that activity's handler methods. The constructor looks
 * up each view by id in a root view, casts it, and stores it on the target activity. It then
 * attaches the listeners. Views that get a listener are also kept in private fields here, so that
 * unbind() can later detach those listeners and clear the activity's fields. unbind() must be
 * called at most once per binding, after the constructor has finished.
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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

public class RemindDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private RemindDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so every bound id must exist somewhere in the
     * activity's content; the call must come after the content view has been set.
     */
    public RemindDetailsActivity_ViewBinding(RemindDetailsActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    /**
     * Lint flags touch listeners on clickable views that never call performClick; the annotation
     * silences that for the onTouch forwarding below.
     */
    @SuppressLint("ClickableViewAccessibility")
    public RemindDetailsActivity_ViewBinding(final RemindDetailsActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails with an exception quoting the description string if the id is
        // missing from the layout. The string names both the field and the handler that depend on
        // this view.
        view = Utils.findRequiredView(
                source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        // castView fails if the found view is not an ImageView, so a type change in the layout
        // shows up here rather than later in the activity.
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        // Kept in a field only so unbind() can remove the click listener; the activity's own
        // returnBtn reference is cleared separately.
        returnBtnView = view;
        // The debouncing listener drops rapid repeat clicks, so a fast double tap does not run
        // onViewClicked twice.
        returnBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view in this binding calls the same onViewClicked, so the
                // activity has to tell the views apart by the id of the clicked view.
                target.onViewClicked(clicked);
            }
        });
        // Views that get no listener, such as this title, are not stored in a field here, because
        // unbind() has nothing to detach from them.
        target.remindTitle = Utils.castView(Utils.findRequiredView(source, R.id.remind_title, "field 'remindTitle'"), R.id.remind_title, "field 'remindTitle'", TextView.class);
        view = Utils.findRequiredView(
                source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        tvDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(
                source, R.id.edt_remind_content, "field 'edtRemindContent', method 'onTextChanged', and method 'onTouch'");
        target.edtRemindContent = Utils.castView(view, R.id.edt_remind_content, "field 'edtRemindContent'", EditText.class);
        edtRemindContentView = view;
        // Only afterTextChanged forwards to the activity's onTextChanged, passing the whole
        // Editable after each edit, programmatic ones included; the other two callbacks do
        // nothing.
        edtRemindContentTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(edtRemindContentTextWatcher);
        // The activity's onTouch result is returned unchanged; if it returns true, the EditText's
        // own touch handling, such as cursor placement and focus, is skipped.
        edtRemindContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View clicked, MotionEvent event) {
                return target.onTouch(clicked, event);
            }
        });
        target.tvRemindDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_remind_date, "field 'tvRemindDate'"), R.id.tv_remind_date, "field 'tvRemindDate'", TextView.class);
        view = Utils.findRequiredView(
                source, R.id.ll_remind_date, "field 'llRemindDate' and method 'onViewClicked'");
        target.llRemindDate = Utils.castView(view, R.id.ll_remind_date, "field 'llRemindDate'", LinearLayout.class);
        llRemindDateView = view;
        llRemindDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRemindTimeShow = Utils.castView(Utils.findRequiredView(source, R.id.tv_remind_time_show, "field 'tvRemindTimeShow'"), R.id.tv_remind_time_show, "field 'tvRemindTimeShow'", TextView.class);
        view = Utils.findRequiredView(
                source, R.id.ll_remind_time, "field 'llRemindTime' and method 'onViewClicked'");
        target.llRemindTime = Utils.castView(view, R.id.ll_remind_time, "field 'llRemindTime'", LinearLayout.class);
        llRemindTimeView = view;
        llRemindTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRemindAgain = Utils.castView(Utils.findRequiredView(source, R.id.tv_remind_again, "field 'tvRemindAgain'"), R.id.tv_remind_again, "field 'tvRemindAgain'", TextView.class);
        view = Utils.findRequiredView(
                source, R.id.ll_remind_again, "field 'llRemindAgain' and method 'onViewClicked'");
        target.llRemindAgain = Utils.castView(view, R.id.ll_remind_again, "field 'llRemindAgain'", LinearLayout.class);
        llRemindAgainView = view;
        llRemindAgainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'", TextView.class);
        view = Utils.findRequiredView(
                source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        llLocationView = view;
        llLocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerviewAddImage = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_add_image, "field 'recyclerviewAddImage'"), R.id.recyclerview_add_image, "field 'recyclerviewAddImage'", RecyclerView.class);
        view = Utils.findRequiredView(
                source, R.id.ll_add_image, "field 'llAddImage' and method 'onViewClicked'");
        target.llAddImage = Utils.castView(view, R.id.ll_add_image, "field 'llAddImage'", LinearLayout.class);
        llAddImageView = view;
        llAddImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerViewAddSound = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_add_sound, "field 'recyclerViewAddSound'"), R.id.recyclerView_add_sound, "field 'recyclerViewAddSound'", RecyclerView.class);
        view = Utils.findRequiredView(
                source, R.id.ll_add_sound, "field 'llAddSound' and method 'onViewClicked'");
        target.llAddSound = Utils.castView(view, R.id.ll_add_sound, "field 'llAddSound'", LinearLayout.class);
        llAddSoundView = view;
        llAddSoundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remarks field gets only a touch listener and no text watcher, so typing here never
        // reaches the activity's onTextChanged.
        view = Utils.findRequiredView(
                source, R.id.edt_remind_remarks, "field 'edtRemindRemarks' and method 'onTouch'");
        target.edtRemindRemarks = Utils.castView(view, R.id.edt_remind_remarks, "field 'edtRemindRemarks'", EditText.class);
        edtRemindRemarksView = view;
        edtRemindRemarksView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View clicked, MotionEvent event) {
                return target.onTouch(clicked, event);
            }
        });
        // llMoreContent is bound as a field only; it gets no listener and so is not stored for
        // unbind().
        target.llMoreContent = Utils.castView(Utils.findRequiredView(source, R.id.ll_more_content, "field 'llMoreContent'"), R.id.ll_more_content, "field 'llMoreContent'", LinearLayout.class);
        view = Utils.findRequiredView(
                source, R.id.bt_complete, "field 'btComplete' and method 'onViewClicked'");
        target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
        btCompleteView = view;
        btCompleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(
                source, R.id.ll_new_remind, "field 'llNewRemind' and method 'onViewClicked'");
        target.llNewRemind = Utils.castView(view, R.id.ll_new_remind, "field 'llNewRemind'", LinearLayout.class);
        llNewRemindView = view;
        llNewRemindView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears the activity's view fields and detaches every listener added in the constructor, so
     * the views stop calling into the activity after it is unbound.
     */
    @Override
    public void unbind() {
        RemindDetailsActivity target = this.target;
        // A second unbind() call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference first; the local copy is still used to clear the
        // activity's fields.
        this.target = null;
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
        target.tvLocation = null;
        target.llLocation = null;
        target.recyclerviewAddImage = null;
        target.llAddImage = null;
        target.recyclerViewAddSound = null;
        target.llAddSound = null;
        target.edtRemindRemarks = null;
        target.llMoreContent = null;
        target.btComplete = null;
        target.llNewRemind = null;

        // Listeners are set to null before the saved view references are dropped, because they can
        // no longer be reached afterwards.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        ((TextView) edtRemindContentView).removeTextChangedListener(edtRemindContentTextWatcher);
        // The watcher is kept in a field because removeTextChangedListener only removes the same
        // instance that was added.
        edtRemindContentTextWatcher = null;
        edtRemindContentView.setOnTouchListener(null);
        edtRemindContentView = null;
        llRemindDateView.setOnClickListener(null);
        llRemindDateView = null;
        llRemindTimeView.setOnClickListener(null);
        llRemindTimeView = null;
        llRemindAgainView.setOnClickListener(null);
        llRemindAgainView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
        llAddImageView.setOnClickListener(null);
        llAddImageView = null;
        llAddSoundView.setOnClickListener(null);
        llAddSoundView = null;
        edtRemindRemarksView.setOnTouchListener(null);
        edtRemindRemarksView = null;
        btCompleteView.setOnClickListener(null);
        btCompleteView = null;
        llNewRemindView.setOnClickListener(null);
        llNewRemindView = null;
    }

    /**
     * These references are set in the constructor and read only by unbind(), which nulls each one.
     */
    private View returnBtnView;
    private View tvDeleteView;
    private TextWatcher edtRemindContentTextWatcher;
    private View edtRemindContentView;
    private View llRemindDateView;
    private View llRemindTimeView;
    private View llRemindAgainView;
    private View llLocationView;
    private View llAddImageView;
    private View llAddSoundView;
    private View edtRemindRemarksView;
    private View btCompleteView;
    private View llNewRemindView;
}
