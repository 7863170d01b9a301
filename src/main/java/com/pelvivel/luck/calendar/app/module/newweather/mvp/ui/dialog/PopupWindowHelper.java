/*
 * Builds a focusable PopupWindow in its constructor. The popup holds the pollutant's title and
 * local name, its reading and unit, and a fixed description, all picked by the one-based index.
 * showAsPopUp then measures that content and places it on screen relative to an anchor view.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvivel.luck.calendar.app.module.newweather.entity.AirIndex;
import com.pelvivel.luck.calendar.app.module.newweather.utils.DisplayUtil;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;

/**
 * The tip of one pollutant tile of the air quality screen: its name, its reading (in the colour of
 * its level) and what it is. Index 1 to 6 is PM2.5, PM10, SO2, NO2, CO, O3. A touch outside
 * closes it.
 */
public class PopupWindowHelper {

    /**
     * NAMES, TITLES and DESCRIPTIONS must keep the same six entries in the same order. An index
     * outside 1 to 6 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] NAMES = {"细颗粒物", "可吸入颗粒物", "二氧化硫", "二氧化氮", "一氧化碳", "臭氧"};
    private static final String[] TITLES = {"PM2.5", "PM10", "SO2", "NO2", "CO", "O3"};
    private static final String[] DESCRIPTIONS = {
            "空气动力学当量直径不大于2.5微米的颗粒物，能长时间悬浮在空气中，可进入肺的深处。",
            "空气动力学当量直径不大于10微米的颗粒物，可被吸入呼吸道。",
            "主要来自含硫燃料的燃烧，刺激呼吸道，是形成酸雨的主要原因之一。",
            "主要来自机动车尾气和燃料燃烧，刺激呼吸道，参与生成臭氧和细颗粒物。",
            "主要来自燃料的不完全燃烧，无色无味，吸入后降低血液输送氧气的能力。",
            "由氮氧化物和挥发性有机物在阳光下反应生成，浓度高时刺激眼睛和呼吸道。"
    };

    private final Context context;
    private final PopupWindow popupWindow;

    public PopupWindowHelper(Context context, int index, AirIndex item) {
        this.context = context;
        int i = index - 1;
        // The item's own title wins, and the standard title is used only when it is null. The
        // level colour, though, always looks up the standard title.
        String title = item.getTitle() != null ? item.getTitle() : TITLES[i];
        double value = item.getValue();
        // Position 4 is CO, the only pollutant shown in mg/m³ and without rounding: 0.8 stays "0.8
        // mg/m³". PM2.5 at 35.6 becomes "36 μg/m³" through Math.round.
        String unit = i == 4 ? "mg/m³" : "μg/m³";
        String reading = i == 4 ? String.valueOf(value) : String.valueOf(Math.round(value));
        int levelColor = context.getResources().getColor(WeatherUtils.getAirIndex(TITLES[i], value).getColor());

        int padding = DisplayUtil.dp2px(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtil.dp2px(context, 8));
        root.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(15);
        titleView.setText(title + " " + NAMES[i]);
        root.addView(titleView);

        TextView valueView = new TextView(context);
        valueView.setTextColor(levelColor);
        valueView.setTextSize(20);
        valueView.setPadding(0, padding / 2, 0, padding / 2);
        valueView.setText(reading + " " + unit);
        root.addView(valueView);

        TextView descriptionView = new TextView(context);
        descriptionView.setTextColor(0xFF666666);
        descriptionView.setTextSize(13);
        descriptionView.setText(DESCRIPTIONS[i]);
        root.addView(descriptionView);

        // The popup is two thirds of the screen wide, with its height taken from the content. The
        // true argument makes it focusable, so it takes touches first while shown.
        popupWindow = new PopupWindow(root, DisplayUtil.getWidthPixels(context) * 2 / 3,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the tip just above the anchor, centred on it; below it when there is no room above.
     */
    public void showAsPopUp(View anchor) {
        View content = popupWindow.getContentView();
        // The window isn't shown yet, so the content is measured by hand, exactly at the popup's
        // width and with no limit on height, to learn how tall it will be.
        content.measure(View.MeasureSpec.makeMeasureSpec(popupWindow.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres the popup on the anchor, then clamps it onto the screen. For example, with a
        // 1080-pixel screen, a 720-pixel popup and an anchor at 900 that is 120 wide, x is 960 -
        // 360 = 600, which is clamped to 1080 - 720 = 360.
        int x = location[0] + anchor.getWidth() / 2 - popupWindow.getWidth() / 2;
        x = Math.max(0, Math.min(x, DisplayUtil.getWidthPixels(context) - popupWindow.getWidth()));
        // A negative y means the top of the popup would leave the screen, so it goes just under
        // the anchor's bottom edge instead.
        int y = location[1] - popupHeight;
        if (y < 0) {
            y = location[1] + anchor.getHeight();
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
