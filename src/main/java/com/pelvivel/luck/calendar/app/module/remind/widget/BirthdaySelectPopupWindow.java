/*
 * Date-only picker popup that keeps DateSelectPopupWindow's layout and behaviour but caps the
 * selectable date at the current moment, so no future day can be chosen. Its cancel, determine and
 * datePicker fields hide the parent's fields of the same names.
 * BirthdaySelectPopupWindow_ViewBinding binds them to the same views as the parent's.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jilsli.R;

import java.util.Date;

/**
 * 稍微不一样的DateSelectPopUp
 */

public class BirthdaySelectPopupWindow extends DateSelectPopupWindow {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    public BirthdaySelectPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void setupPopupWindow(Context context) {
        super.setupPopupWindow(context);
        // This uses the class's own datePicker field, which refers to the same view as the
        // parent's. The cap is read from the clock at the moment this runs.
        datePicker.setMaxDate(new Date().getTime());
    }

    @Override
    protected void setupView(View target) {
        super.setupView(target);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remind_date_select_popup;
    }
}
