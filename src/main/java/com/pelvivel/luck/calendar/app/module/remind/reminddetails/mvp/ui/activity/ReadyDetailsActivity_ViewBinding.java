/*
 * Binds the views of the to-do details screen to fields of ReadyDetailsActivity through
 * ButterKnife and sends their events to it. The constructor finds each id in the source hierarchy,
 * casts the view to the field type and assigns it. The return, delete, importance, reminder
 * setting, status and save views get a debounced click listener that calls onViewClicked. The
 * content EditText gets a touch listener that calls onTouch. Each view with a listener is also
 * kept here so that unbind can detach it after clearing the activity's fields. unbind may be
 * called only once.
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

public class ReadyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null; a null value means the bindings were already cleared.
     */
    private ReadyDetailsActivity target;

    /**
     * Kept only so unbind can remove the listener; the same holds for each view field after it.
     */
    private View viewReturnBtn;

    private View viewTvDelete;

    private View viewEdtRemindContent;

    private View viewLayoutImportant;

    private View viewRemindNewSet;

    private View viewRemindStatus;

    private View viewBtComplete;

    public ReadyDetailsActivity_ViewBinding(ReadyDetailsActivity target) {
        // Searches from the decor view, so the activity's layout must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    public ReadyDetailsActivity_ViewBinding(final ReadyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Every id bound here must exist in the layout with a compatible type; findRequiredView
        // and castView throw with the quoted description otherwise.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        viewReturnBtn = view;
        // All clickable views go to the one onViewClicked, which switches on the view id; the
        // debouncing listener drops a click that arrives before the previous one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.remindTitle = Utils.findRequiredViewAsType(source, R.id.remind_title, "field 'remindTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_remind_content, "field 'edtRemindContent' and method 'onTouch'");
        target.edtRemindContent = Utils.castView(view, R.id.edt_remind_content, "field 'edtRemindContent'", EditText.class);
        viewEdtRemindContent = view;
        // The activity's onTouch always returns false, so the touch is not consumed and the
        // EditText keeps its normal focus and cursor handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.onTouch(view, motionEvent);
            }
        });
        // imStar and tvImportant get no listener; a click on layoutImportant toggles both of them.
        target.imStar = Utils.findRequiredViewAsType(source, R.id.im_star, "field 'imStar'", ImageView.class);
        target.tvImportant = Utils.findRequiredViewAsType(source, R.id.tv_important, "field 'tvImportant'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_important, "field 'layoutImportant' and method 'onViewClicked'");
        target.layoutImportant = Utils.castView(view, R.id.layout_important, "field 'layoutImportant'", LinearLayout.class);
        viewLayoutImportant = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNewReady = Utils.findRequiredViewAsType(source, R.id.ll_new_ready, "field 'llNewReady'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.remind_new_set, "field 'remindNewSet' and method 'onViewClicked'");
        target.remindNewSet = Utils.castView(view, R.id.remind_new_set, "field 'remindNewSet'", LinearLayout.class);
        viewRemindNewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.remind_status, "field 'remindStatus' and method 'onViewClicked'");
        target.remindStatus = Utils.castView(view, R.id.remind_status, "field 'remindStatus'", LinearLayout.class);
        viewRemindStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onViewClicked'");
        target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
        viewBtComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rootView has no listener; the activity uses it as the anchor when showing the date
        // picker.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the activity's fields are nulled.
        ReadyDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind throws here, before it reaches the listener fields, which would by
            // then be null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.returnBtn = null;
        target.remindTitle = null;
        target.tvDelete = null;
        target.edtRemindContent = null;
        target.imStar = null;
        target.tvImportant = null;
        target.layoutImportant = null;
        target.llNewReady = null;
        target.tvDate = null;
        target.remindNewSet = null;
        target.tvStatus = null;
        target.remindStatus = null;
        target.btComplete = null;
        target.rootView = null;

        // Removing the listeners releases the anonymous classes that captured the activity, so the
        // views no longer keep it reachable.
        viewReturnBtn.setOnClickListener(null);
        viewReturnBtn = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewEdtRemindContent.setOnTouchListener(null);
        viewEdtRemindContent = null;
        viewLayoutImportant.setOnClickListener(null);
        viewLayoutImportant = null;
        viewRemindNewSet.setOnClickListener(null);
        viewRemindNewSet = null;
        viewRemindStatus.setOnClickListener(null);
        viewRemindStatus = null;
        viewBtComplete.setOnClickListener(null);
        viewBtComplete = null;
    }
}
