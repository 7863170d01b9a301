/*
 * Helpers for bottom popups that contain date or time pickers, hiding the pickers' selection
 * dividers by writing NumberPicker's private fields through reflection. setDatePickerDividerColor
 * walks DatePicker's nested layout to reach each spinner. setTimerPickerDiverColor finds the hour
 * and minute spinners by framework ids and passes each to setNumberPickerDivider.
 * setNumberPickerDivider also tries to set the selector wheel to five visible items. Reflection
 * failures are printed or swallowed instead of thrown.
 */
package com.pelvivel.luck.calendar.app.base.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class PickerPopupWindow extends BottomPopupWindow {
    public PickerPopupWindow(Context context) {
        super(context);
    }

    //设置DatePicker分割线颜色
    protected void setDatePickerDividerColor(DatePicker datePicker) {
        // Divider changing:
        // 获取 DatePicker 的第一层布局
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);
        // 获取 mSpinners
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        // Requires DatePicker's first child to hold a LinearLayout whose children are all
        // NumberPickers; the casts above and below are not guarded.
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
            // Scans NumberPicker's own declared fields by name, so it finds the private divider
            // drawable whatever the picker's runtime class.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        // A fully transparent colour, so the divider is hidden rather than
                        // recoloured.
                        pf.set(picker, new ColorDrawable(Color.parseColor("#00000000")));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Only one field has this name, so the scan stops at the first match.
                    break;
                }
            }
        }
    }

    //设置TimerPicker分割线颜色
    protected void setTimerPickerDiverColor(TimePicker timePicker) {
        Resources system = Resources.getSystem();
        // Framework-internal ids looked up by name; the time picker must contain views with these
        // ids, since the spinners are passed on without a null check.
        int hourId = system.getIdentifier("hour", "id", "android");
        int minuteId = system.getIdentifier("minute", "id", "android");
        NumberPicker mHourSpinner = (NumberPicker) timePicker.findViewById(hourId);
        NumberPicker mMinuteSpinner = (NumberPicker) timePicker.findViewById(minuteId);
        setNumberPickerDivider(mHourSpinner);
        setNumberPickerDivider(mMinuteSpinner);
    }

    protected void setNumberPickerDivider(NumberPicker numberPicker) {
        // With zero children the loop body never runs and the picker is left unchanged.
        int childCount = numberPicker.getChildCount();

        for (int i = 0; i < childCount; i++) {
            try {
                // getClass() is the runtime class, so on a NumberPicker subclass this lookup
                // throws NoSuchFieldException, which is swallowed below.
                Field selectionDivider = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                selectionDivider.setAccessible(true);
                selectionDivider.set(numberPicker, new ColorDrawable(ContextCompat.getColor(numberPicker.getContext(), android.R.color.transparent)));
                // If this or any later lookup throws, the divider already set above stays in
                // place.
                Field visibleItemCountField = numberPicker.getClass().getDeclaredField("SELECTOR_WHEEL_ITEM_COUNT");
                //可显示的item字段
                visibleItemCountField.setAccessible(true);
                Field modifiers = visibleItemCountField.getClass().getDeclaredField("modifiers");
                modifiers.setAccessible(true);
                // Strips FINAL from the Field's recorded modifiers so that the set() on the
                // constant below is permitted.
                modifiers.setInt(visibleItemCountField, visibleItemCountField.getModifiers() & ~Modifier.FINAL);
                //添加修改符,去final
                visibleItemCountField.set(numberPicker, 5);
                modifiers.setInt(visibleItemCountField, visibleItemCountField.getModifiers() & ~Modifier.FINAL);
                //删去final修改符
                numberPicker.invalidate();
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e) {
            }
        }
    }
}
