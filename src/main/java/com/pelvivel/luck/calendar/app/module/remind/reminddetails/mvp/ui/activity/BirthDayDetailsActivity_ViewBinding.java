/*
 * Binds the views of the birthday details screen to fields of BirthDayDetailsActivity through
 * ButterKnife and sends their events back to it. The constructor looks up each view by id in the
 * source hierarchy, casts it to the field's type and stores it on the activity. Clickable views
 * get a debounced listener that calls onViewClicked, and the name field gets a touch listener that
 * calls onTouch. Views that carry a listener are also kept in this object so that unbind can
 * detach them. unbind may run only once; afterwards the activity's view fields are null and no
 * listener refers to the activity.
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

public class BirthDayDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind sets this to null, which is how a second
     * unbind is detected.
     */
    private BirthDayDetailsActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; each view field below does the
     * same for its own listener.
     */
    private View viewReturnBtn;

    private View viewTvDelete;

    private View viewEdtName;

    private View viewImTel;

    private View viewLayoutDate;

    private View viewLayoutRemind;

    private View viewBtCommit;

    public BirthDayDetailsActivity_ViewBinding(BirthDayDetailsActivity target) {
        // Searches from the window's decor view, so the layout must already be set on the
        // activity, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    public BirthDayDetailsActivity_ViewBinding(final BirthDayDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is not in the hierarchy,
        // so a layout without this view fails here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        viewReturnBtn = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been dispatched; every clickable view shares the one onViewClicked, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound with findRequiredViewAsType get no listener, so no reference is stored for
        // unbind.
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
        view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onTouch'");
        target.edtName = Utils.castView(view, R.id.edt_name, "field 'edtName'", EditText.class);
        viewEdtName = view;
        // The activity's onTouch result is returned to the framework, so returning true there
        // would consume the touch and keep the EditText from taking focus or moving its cursor.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.onTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_tel, "field 'imTel' and method 'onViewClicked'");
        target.imTel = Utils.castView(view, R.id.im_tel, "field 'imTel'", ImageView.class);
        viewImTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onViewClicked'");
        target.layoutDate = Utils.castView(view, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
        viewLayoutDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_remind, "field 'layoutRemind' and method 'onViewClicked'");
        target.layoutRemind = Utils.castView(view, R.id.layout_remind, "field 'layoutRemind'", LinearLayout.class);
        viewLayoutRemind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
        viewBtCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBirthdayLayout = Utils.findRequiredViewAsType(source, R.id.ll_birthday_layout, "field 'llBirthdayLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first while the activity is still reachable
        // for nulling its fields.
        BirthDayDetailsActivity target = this.target;
        // A second call throws instead of running again, since the listener fields below would
        // already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.returnBtn = null;
        target.remindTitle = null;
        target.tvDelete = null;
        target.edtName = null;
        target.imTel = null;
        target.tvDate = null;
        target.layoutDate = null;
        target.tvRemind = null;
        target.layoutRemind = null;
        target.btCommit = null;
        target.llBirthdayLayout = null;

        // Removing each listener drops the anonymous class that captured the activity, so the
        // views no longer keep the activity reachable after unbind.
        viewReturnBtn.setOnClickListener(null);
        viewReturnBtn = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewEdtName.setOnTouchListener(null);
        viewEdtName = null;
        viewImTel.setOnClickListener(null);
        viewImTel = null;
        viewLayoutDate.setOnClickListener(null);
        viewLayoutDate = null;
        viewLayoutRemind.setOnClickListener(null);
        viewLayoutRemind = null;
        viewBtCommit.setOnClickListener(null);
        viewBtCommit = null;
    }
}
