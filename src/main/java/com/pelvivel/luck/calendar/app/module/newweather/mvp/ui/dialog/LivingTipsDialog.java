/*
 * Builds its whole layout in code in onCreate, from the BriefDetailsBean given at construction.
 * The layout is a rounded white column holding the icon, a centred title that joins label and
 * brief with a full-width colon, and the advice text. The window is then made transparent and
 * resized. A tap on the content or outside it dismisses the dialog.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.luck.calendar.app.module.newweather.entity.BriefDetailsBean;
import com.pelvivel.luck.calendar.app.module.newweather.utils.DisplayUtil;

/**
 * The details of one living index: its icon, "label：brief" (e.g. "穿衣：舒适") and the advice text.
 * A tap anywhere on it, or outside, closes it.
 */
public class LivingTipsDialog extends Dialog {

    private final BriefDetailsBean bean;

    public LivingTipsDialog(Context context, BriefDetailsBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView below, because window features
        // can't be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = DisplayUtil.dp2px(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtil.dp2px(context, 10));
        root.setBackground(background);

        ImageView icon = new ImageView(context);
        int iconSize = DisplayUtil.dp2px(context, 40);
        // A zero resource id is skipped, which leaves the 40dp icon slot empty while it still
        // takes up its space.
        if (bean.getIconDrawable() != 0) {
            icon.setImageResource(bean.getIconDrawable());
        }
        root.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

        TextView title = new TextView(context);
        title.setTextColor(0xFF333333);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, padding / 2, 0, padding / 2);
        title.setText(bean.getDesciption() + "：" + bean.getBrief());
        root.addView(title);

        TextView details = new TextView(context);
        details.setTextColor(0xFF666666);
        details.setTextSize(14);
        details.setLineSpacing(0, 1.2f);
        details.setText(bean.getDetails());
        root.addView(details);

        // Taps on the content dismiss the dialog; taps outside it are handled by
        // setCanceledOnTouchOutside below.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // Clears the default window background so that only root's rounded white drawable shows.
        // The width set next is, for example, 1080 - 2 × 120 = 840 pixels on a 1080-pixel screen
        // where 40dp is 120 pixels.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The window is as wide as the screen less a margin each side, so the advice reads in full lines.
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels - 2 * DisplayUtil.dp2px(context, 40),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
