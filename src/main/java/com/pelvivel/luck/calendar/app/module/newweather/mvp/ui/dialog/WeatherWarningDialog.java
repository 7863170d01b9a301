/*
 * Builds the warning dialog entirely in code, with no layout file: a white card with rounded
 * corners holding a centred orange title from reason, the alert text beneath it, and a centred
 * blue text button that dismisses the dialog. reason and alert are fixed when the dialog is
 * constructed and are read only in onCreate. The dialog window's own background is made
 * transparent so that only the card's rounded shape shows.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.luck.calendar.app.module.newweather.utils.DisplayUtil;

/**
 * A weather warning (from a weather push): its title (reason, e.g. "北京市气象台发布大风蓝色预警")
 * above the warning text (alert), with a "知道了" button that closes it.
 */
public class WeatherWarningDialog extends Dialog {

    private final String reason;
    private final String alert;

    public WeatherWarningDialog(Activity activity, String reason, String alert) {
        super(activity);
        this.reason = reason;
        this.alert = alert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView further down, because a window feature requested after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20dp is the base spacing, for example 60px at density 3. The half steps used below are
        // then 30px.
        int padding = DisplayUtil.dp2px(getContext(), 20);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is only half, because the confirm button adds its own vertical
        // padding beneath it.
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtil.dp2px(getContext(), 10));
        root.setBackground(background);

        TextView title = new TextView(getContext());
        title.setTextColor(0xFFE8541E);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        title.setText(reason);
        root.addView(title);

        TextView content = new TextView(getContext());
        content.setTextColor(0xFF333333);
        content.setTextSize(14);
        // The 1.2 multiplier with no extra spacing gives the alert lines some room when the text
        // is long.
        content.setLineSpacing(0, 1.2f);
        // The half padding above and below separates the body text from the title and from the
        // button.
        content.setPadding(0, padding / 2, 0, padding / 2);
        content.setText(alert);
        root.addView(content);

        TextView confirm = new TextView(getContext());
        confirm.setTextColor(0xFF3D8FE0);
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, padding / 2, 0, padding / 2);
        confirm.setText("知道了");
        // Any tap on the button text closes the dialog. No result is reported to the caller.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(confirm);

        setContentView(root);
        // Without this, the default dialog window background would show as a frame around the
        // rounded corners of the GradientDrawable.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
