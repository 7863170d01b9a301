/*
 * Looks up every view the repeat-selection popup needs in the source view by resource id, casts
 * each to its widget type and stores it in a field of the RepeatSelectPopupWindow target. Each
 * clickable view also gets a ButterKnife DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked. The constructor does all of this at once, so a missing id or a wrong
 * widget type fails there rather than at first use. unbind reverses it by nulling the target's
 * fields and removing each listener through the views kept in this object's own fields, so it must
 * come after construction and run only once.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every binding made in the
 * constructor with a single unbind call.
 */
public class RepeatSelectPopupWindow_ViewBinding implements Unbinder {
    /**
     * The popup whose fields are filled. unbind sets this to null, and that null is what makes a
     * second unbind throw.
     */
    private RepeatSelectPopupWindow target;

    /**
     * Each of these keeps the exact view that received a click listener, so unbind can still reach
     * it after the matching target field has been nulled. Views bound without a listener get no
     * such field.
     */
    private View viewCancel;
    private View viewDetermine;
    private View viewTvYear;
    private View viewTvMonth;
    private View viewTvWeek;
    private View viewTvDay;
    private View viewTvWorkingDay;
    private View viewTvHolidays;
    private View viewTvSetAgainTime;
    private View viewMonthBack;
    private View viewMonthNumberPicker;
    private View viewLayoutRepeatMonth;
    private View viewWeekBack;
    private View viewWeek1;
    private View viewWeek2;
    private View viewWeek3;
    private View viewWeek4;
    private View viewWeek5;
    private View viewWeek6;
    private View viewWeek7;
    private View viewLayoutRepeatWeek;
    private View viewDayBack;
    private View viewDayNumberPicker;
    private View viewLayoutRepeatDay;
    private View viewNoRemind;

    /**
     * source must be the root that the layout ids live under. findRequiredView throws
     * IllegalStateException with the quoted description when an id is absent, and castView throws
     * when the view is not the requested class. A layout edit that renames or retypes any of these
     * ids therefore breaks construction at once.
     */
    public RepeatSelectPopupWindow_ViewBinding(final RepeatSelectPopupWindow target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found, cast into the target field,
        // remembered in a view field and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        viewCancel = view;
        // Every listener calls the same target.onViewClicked, which has to tell views apart by
        // v.getId(). The debouncing base class shares one enabled flag across all its instances
        // and re-enables it by posting to the view, so a second tap on any debounced view before
        // that post runs is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No binding here depends on an earlier one. Reordering the entries only changes which
        // missing id is reported first.
        view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
        target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
        viewDetermine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six ids from tv_year through tv_holidays are bound the same way: each is a TextView
        // with the shared click handler.
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        viewTvYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        viewTvMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
        viewTvWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        viewTvDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_working_day, "field 'tvWorkingDay' and method 'onViewClicked'");
        target.tvWorkingDay = Utils.castView(view, R.id.tv_working_day, "field 'tvWorkingDay'", TextView.class);
        viewTvWorkingDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_holidays, "field 'tvHolidays' and method 'onViewClicked'");
        target.tvHolidays = Utils.castView(view, R.id.tv_holidays, "field 'tvHolidays'", TextView.class);
        viewTvHolidays = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_set_again_time is bound like the options above it. What a click on it does is decided
        // entirely by onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_set_again_time, "field 'tvSetAgainTime' and method 'onViewClicked'");
        target.tvSetAgainTime = Utils.castView(view, R.id.tv_set_again_time, "field 'tvSetAgainTime'", TextView.class);
        viewTvSetAgainTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // layout_repeat_home gets no listener. findRequiredViewAsType finds and casts in one step,
        // and unbind only has to null the field.
        target.layoutRepeatHome = Utils.findRequiredViewAsType(source, R.id.layout_repeat_home, "field 'layoutRepeatHome'", LinearLayout.class);
        // month_back is cast to ImageView, so the layout must declare an ImageView, or a subclass
        // of it, under this id.
        view = Utils.findRequiredView(source, R.id.month_back, "field 'monthBack' and method 'onViewClicked'");
        target.monthBack = Utils.castView(view, R.id.month_back, "field 'monthBack'", ImageView.class);
        viewMonthBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // month_title and month_tip_1 are only displayed and get no listener.
        target.monthTitle = Utils.findRequiredViewAsType(source, R.id.month_title, "field 'monthTitle'", TextView.class);
        target.monthTip1 = Utils.findRequiredViewAsType(source, R.id.month_tip_1, "field 'monthTip1'", TextView.class);
        // The month NumberPicker also gets a debounced click listener, wired the same way as the
        // text options.
        view = Utils.findRequiredView(source, R.id.month_numberPicker, "field 'monthNumberPicker' and method 'onViewClicked'");
        target.monthNumberPicker = Utils.castView(view, R.id.month_numberPicker, "field 'monthNumberPicker'", NumberPicker.class);
        viewMonthNumberPicker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.monthTip2 = Utils.findRequiredViewAsType(source, R.id.month_tip_2, "field 'monthTip2'", TextView.class);
        // The month container is itself clickable, so a tap on its background reaches
        // onViewClicked with the container as v.
        view = Utils.findRequiredView(source, R.id.layout_repeat_month, "field 'layoutRepeatMonth' and method 'onViewClicked'");
        target.layoutRepeatMonth = Utils.castView(view, R.id.layout_repeat_month, "field 'layoutRepeatMonth'", LinearLayout.class);
        viewLayoutRepeatMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The week_ ids follow the same pattern as the month_ ids: an ImageView back button, a
        // title with no listener, then clickable children and a clickable container.
        view = Utils.findRequiredView(source, R.id.week_back, "field 'weekBack' and method 'onViewClicked'");
        target.weekBack = Utils.castView(view, R.id.week_back, "field 'weekBack'", ImageView.class);
        viewWeekBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.weekTitle = Utils.findRequiredViewAsType(source, R.id.week_title, "field 'weekTitle'", TextView.class);
        // week_1 to week_7 are seven separate TextViews, each with its own listener and view
        // field. An eighth would need a field, a binding here and two lines in unbind.
        view = Utils.findRequiredView(source, R.id.week_1, "field 'week1' and method 'onViewClicked'");
        target.week1 = Utils.castView(view, R.id.week_1, "field 'week1'", TextView.class);
        viewWeek1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_2, "field 'week2' and method 'onViewClicked'");
        target.week2 = Utils.castView(view, R.id.week_2, "field 'week2'", TextView.class);
        viewWeek2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_3, "field 'week3' and method 'onViewClicked'");
        target.week3 = Utils.castView(view, R.id.week_3, "field 'week3'", TextView.class);
        viewWeek3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_4, "field 'week4' and method 'onViewClicked'");
        target.week4 = Utils.castView(view, R.id.week_4, "field 'week4'", TextView.class);
        viewWeek4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_5, "field 'week5' and method 'onViewClicked'");
        target.week5 = Utils.castView(view, R.id.week_5, "field 'week5'", TextView.class);
        viewWeek5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_6, "field 'week6' and method 'onViewClicked'");
        target.week6 = Utils.castView(view, R.id.week_6, "field 'week6'", TextView.class);
        viewWeek6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_7, "field 'week7' and method 'onViewClicked'");
        target.week7 = Utils.castView(view, R.id.week_7, "field 'week7'", TextView.class);
        viewWeek7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The week container is clickable like the month one, so taps that miss the seven children
        // still reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_repeat_week, "field 'layoutRepeatWeek' and method 'onViewClicked'");
        target.layoutRepeatWeek = Utils.castView(view, R.id.layout_repeat_week, "field 'layoutRepeatWeek'", LinearLayout.class);
        viewLayoutRepeatWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The day_ ids repeat the month pattern: back button, title, first tip, clickable picker,
        // second tip and clickable container.
        view = Utils.findRequiredView(source, R.id.day_back, "field 'dayBack' and method 'onViewClicked'");
        target.dayBack = Utils.castView(view, R.id.day_back, "field 'dayBack'", ImageView.class);
        viewDayBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dayTitle = Utils.findRequiredViewAsType(source, R.id.day_title, "field 'dayTitle'", TextView.class);
        target.dayTip1 = Utils.findRequiredViewAsType(source, R.id.day_tip_1, "field 'dayTip1'", TextView.class);
        // The day NumberPicker gets a click listener just as the month picker does.
        view = Utils.findRequiredView(source, R.id.day_numberPicker, "field 'dayNumberPicker' and method 'onViewClicked'");
        target.dayNumberPicker = Utils.castView(view, R.id.day_numberPicker, "field 'dayNumberPicker'", NumberPicker.class);
        viewDayNumberPicker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dayTip2 = Utils.findRequiredViewAsType(source, R.id.day_tip_2, "field 'dayTip2'", TextView.class);
        // Last of the three clickable containers. Its view field is cleared in unbind alongside
        // the other two.
        view = Utils.findRequiredView(source, R.id.layout_repeat_day, "field 'layoutRepeatDay' and method 'onViewClicked'");
        target.layoutRepeatDay = Utils.castView(view, R.id.layout_repeat_day, "field 'layoutRepeatDay'", LinearLayout.class);
        viewLayoutRepeatDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // finish_datePicker and layout_repeat_finish_date are bound without listeners, so any
        // response to date changes has to be set up by the popup itself.
        target.finishDatePicker = Utils.findRequiredViewAsType(source, R.id.finish_datePicker, "field 'finishDatePicker'", DatePicker.class);
        target.layoutRepeatFinishDate = Utils.findRequiredViewAsType(source, R.id.layout_repeat_finish_date, "field 'layoutRepeatFinishDate'", LinearLayout.class);
        // The layout must have a view with the checkbox id, or this required lookup throws.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
        // no_remind is a LinearLayout used as a click target. Its listener is the last one
        // attached here and the last one removed in unbind.
        view = Utils.findRequiredView(source, R.id.no_remind, "field 'noRemind' and method 'onViewClicked'");
        target.noRemind = Utils.castView(view, R.id.no_remind, "field 'noRemind'", LinearLayout.class);
        viewNoRemind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // layout_bottom is the final lookup. If any earlier lookup throws, the target is left
        // partly bound, with listeners already set on the views bound before it.
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", FrameLayout.class);
    }

    /**
     * Must be called at most once per binding. The local copy lets the method null this.target
     * first, so a repeat call reports the bindings as cleared even if a later step threw.
     */
    @Override
    public void unbind() {
        RepeatSelectPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, including those without listeners, so the
        // popup holds no view references from this binding afterwards.
        target.cancel = null;
        target.determine = null;
        target.tvYear = null;
        target.tvMonth = null;
        target.tvWeek = null;
        target.tvDay = null;
        target.tvWorkingDay = null;
        target.tvHolidays = null;
        target.tvSetAgainTime = null;
        target.layoutRepeatHome = null;
        target.monthBack = null;
        target.monthTitle = null;
        target.monthTip1 = null;
        target.monthNumberPicker = null;
        target.monthTip2 = null;
        target.layoutRepeatMonth = null;
        target.weekBack = null;
        target.weekTitle = null;
        target.week1 = null;
        target.week2 = null;
        target.week3 = null;
        target.week4 = null;
        target.week5 = null;
        target.week6 = null;
        target.week7 = null;
        target.layoutRepeatWeek = null;
        target.dayBack = null;
        target.dayTitle = null;
        target.dayTip1 = null;
        target.dayNumberPicker = null;
        target.dayTip2 = null;
        target.layoutRepeatDay = null;
        target.finishDatePicker = null;
        target.layoutRepeatFinishDate = null;
        target.checkbox = null;
        target.noRemind = null;
        target.layoutBottom = null;

        // Listeners are removed through the kept view fields because the target fields were nulled
        // above. Each removal also drops the anonymous listener, which holds a reference to
        // target.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewDetermine.setOnClickListener(null);
        viewDetermine = null;
        viewTvYear.setOnClickListener(null);
        viewTvYear = null;
        viewTvMonth.setOnClickListener(null);
        viewTvMonth = null;
        viewTvWeek.setOnClickListener(null);
        viewTvWeek = null;
        viewTvDay.setOnClickListener(null);
        viewTvDay = null;
        viewTvWorkingDay.setOnClickListener(null);
        viewTvWorkingDay = null;
        viewTvHolidays.setOnClickListener(null);
        viewTvHolidays = null;
        viewTvSetAgainTime.setOnClickListener(null);
        viewTvSetAgainTime = null;
        viewMonthBack.setOnClickListener(null);
        viewMonthBack = null;
        viewMonthNumberPicker.setOnClickListener(null);
        viewMonthNumberPicker = null;
        viewLayoutRepeatMonth.setOnClickListener(null);
        viewLayoutRepeatMonth = null;
        viewWeekBack.setOnClickListener(null);
        viewWeekBack = null;
        viewWeek1.setOnClickListener(null);
        viewWeek1 = null;
        viewWeek2.setOnClickListener(null);
        viewWeek2 = null;
        viewWeek3.setOnClickListener(null);
        viewWeek3 = null;
        viewWeek4.setOnClickListener(null);
        viewWeek4 = null;
        viewWeek5.setOnClickListener(null);
        viewWeek5 = null;
        viewWeek6.setOnClickListener(null);
        viewWeek6 = null;
        viewWeek7.setOnClickListener(null);
        viewWeek7 = null;
        viewLayoutRepeatWeek.setOnClickListener(null);
        viewLayoutRepeatWeek = null;
        viewDayBack.setOnClickListener(null);
        viewDayBack = null;
        viewDayNumberPicker.setOnClickListener(null);
        viewDayNumberPicker = null;
        viewLayoutRepeatDay.setOnClickListener(null);
        viewLayoutRepeatDay = null;
        viewNoRemind.setOnClickListener(null);
        viewNoRemind = null;
    }
}
