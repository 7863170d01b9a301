// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls, written from its callers.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * A date/time picker: a bar with cancel and confirm over one wheel (NumberPicker) per field that
 * the builder's type shows. Confirm reports the picked time, clamped to the builder's range.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder mBuilder;
    private final FrameLayout mRootView;
    private final LinearLayout mContentContainer;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private Calendar mSelected = Calendar.getInstance();
    private Dialog mDialog;
    private boolean mShowing;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mStart = builder.startDate != null ? (Calendar) builder.startDate.clone() : yearStart(1900);
        mEnd = builder.endDate != null ? (Calendar) builder.endDate.clone() : yearEnd(2100);
        float density = builder.context.getResources().getDisplayMetrics().density;

        mRootView = new FrameLayout(builder.context);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mContentContainer = new LinearLayout(builder.context);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setBackgroundColor(Color.WHITE);
        mContentContainer.setClickable(true);
        mRootView.addView(mContentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (16 * density);
        TextView cancel = button("取消", builder.textColorOut, pad);
        TextView submit = button("确定", builder.textColorCenter, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        bar.addView(new View(builder.context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        mContentContainer.addView(bar);
        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        mContentContainer.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) density)));

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The library draws its own wheels, so the centre and outer text colours apply on
            // every API level; here a NumberPicker takes the centre colour only from API 29, and
            // textColorOut never reaches the wheels.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(builder.textColorCenter);
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheels();
                    if (mBuilder.timeSelectChangeListener != null) {
                        mBuilder.timeSelectChangeListener.onTimeSelectChanged(mSelected.getTime());
                    }
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = builder.labels[i];
            if (label != null && !label.isEmpty()) {
                TextView unit = new TextView(builder.context);
                unit.setText(label);
                unit.setTextColor(builder.textColorCenter);
                wheels.addView(unit);
            }
        }
        mContentContainer.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.cancelListener != null) {
                    mBuilder.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readWheels();
                if (mBuilder.timeSelectListener != null) {
                    mBuilder.timeSelectListener.onTimeSelect(mSelected.getTime(), v);
                }
                dismiss();
            }
        });
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.outSideCancelable) {
                    dismiss();
                }
            }
        });

        if (builder.isDialog) {
            mDialog = new Dialog(builder.context);
            mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
            mDialog.setContentView(mRootView);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        setDate(Calendar.getInstance());
    }

    private TextView button(String text, int color, int pad) {
        TextView tv = new TextView(mBuilder.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, 0, 1, 0, 0, 0);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, 11, 31, 23, 59, 59);
        return c;
    }

    /** Turns the wheels to this time (kept within the range). */
    public void setDate(Calendar date) {
        mSelected = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        clamp();
        updateWheels();
    }

    private void clamp() {
        if (mSelected.before(mStart)) {
            mSelected = (Calendar) mStart.clone();
        } else if (mSelected.after(mEnd)) {
            mSelected = (Calendar) mEnd.clone();
        }
    }

    private void readWheels() {
        Calendar c = (Calendar) mSelected.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null && i != 2) {
                c.set(FIELDS[i], mWheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = mWheels[2] != null ? mWheels[2].getValue() : mSelected.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mSelected = c;
        clamp();
        updateWheels();
    }

    private void updateWheels() {
        setWheel(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), mSelected.get(Calendar.YEAR));
        setWheel(1, 1, 12, mSelected.get(Calendar.MONTH) + 1);
        setWheel(2, 1, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), mSelected.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, mSelected.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, mSelected.get(Calendar.MINUTE));
        setWheel(5, 0, 59, mSelected.get(Calendar.SECOND));
    }

    private void setWheel(int index, int min, int max, int value) {
        NumberPicker wheel = mWheels[index];
        if (wheel == null) {
            return;
        }
        if (wheel.getMinValue() > max) {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        } else {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        }
        wheel.setValue(value);
    }

    /**
     * When the picker is not in a dialog, the library slides the panel in from the bottom with an
     * animation; this stub adds the root view to the decor view at once.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (!mShowing && mBuilder.context instanceof Activity) {
            ViewGroup decor = (ViewGroup) ((Activity) mBuilder.context).getWindow().getDecorView();
            decor.addView(mRootView);
        }
        mShowing = true;
    }

    /**
     * Out of a dialog, the library runs an exit animation before it removes the view; here the
     * root view leaves its parent at once.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        mShowing = false;
    }

    /** The dialog the picker shows in (null unless built with isDialog(true)). */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The panel holding the buttons and wheels; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }
}
