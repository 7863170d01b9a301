/*
 * Horizontally scrolling strip that shows one inflated item per DayWeatherBean inside a single
 * horizontal LinearLayout. Passing a list to setContent stores it and rebuilds from index 0. The
 * int overload clears the strip, sizes items from the screen width, adds one view per bean and
 * then schedules an animated scroll to the requested index. createItemView fills a ViewHolder and
 * gives each view its width before it is added.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.utils.DisplayUtil;
import com.pelvivel.luck.calendar.app.utils.CollectionUtils;

import java.util.List;

public class ViewPagerIndicator extends HorizontalScrollView implements View.OnClickListener {
    LinearLayout container;
    /**
     * Width in pixels applied to each new item; set in setContent before any item is created.
     */
    private int itemWidth;

    private int currentIndex;

    private boolean scrolling;
    private List<DayWeatherBean> dayList;


	protected ViewPagerIndicator() {
		super(null);
	}

	public ViewPagerIndicator(Context context) {
		this(context, null);
	}

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		addView(container);
	}

	public void setContent(List<DayWeatherBean> dayList) {
		this.dayList = dayList;
		setContent(0);

	}

	/**
	 * With a null or empty list the strip is left empty and no scroll is scheduled.
	 */
	public void setContent(int currentIndex) {
		container.removeAllViews();
		if (!CollectionUtils.isListNullOrEmpty(dayList)) {
			// Six items fit across the screen minus 40dp. On a 1080px screen at density 3, 40dp is
			// 120px, so each item gets (1080 - 120) / 6 = 160px.
			int realWidth = DisplayUtil.getWidthPixels(getContext()) - DisplayUtil.dp2px(getContext(), 40.0F);

			itemWidth = realWidth / 6;
			for (DayWeatherBean bean : dayList) {
				container.addView(createItemView(bean));
			}
			setCurrent(currentIndex);
			requestLayout();
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (scrolling) {
			scrolling = false;
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	private View createItemView(DayWeatherBean bean) {
		// Inflating with a null parent leaves the view without layout params, which
		// adjustLayoutParams then supplies.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.hour_wendu_item, null);
		ViewHolder viewHolder = new ViewHolder(view);
		// One fixed date label is drawn in nowColor; every other label is white.
		if("现在".equals(bean.getDate())){
			viewHolder.tvHour.setTextColor(getContext().getResources().getColor(R.color.nowColor));
		}else{
			viewHolder.tvHour.setTextColor(getContext().getResources().getColor(R.color.white));
		}
		viewHolder.tvHour.setText(bean.getDate());
		viewHolder.ivWeather.setBackgroundResource(bean.getWeatherImg());
		viewHolder.tvWendu.setText(bean.getValue() + getContext().getResources().getString(R.string.du));
		adjustLayoutParams(view);
		return view;
	}

	private void setCurrent(final int i) {
		smoothScrollToIndex(i);
	}

	/**
	 * The position is absolute, one dimen_60dp step per index. Going to index 3 at
	 * 180px per step gives 540. currentIndex updates only when the posted runnable runs.
	 */
	private void smoothScrollToIndex(final int index) {
		final int distance = index
				* ((int) getContext().getResources().getDimension(R.dimen.dimen_60dp));
		post(new Runnable() {
			@Override
			public void run() {
				smoothScrollTo(distance, 0);
				currentIndex = index;
			}
		});
	}


	private void adjustLayoutParams(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			// -2 is WRAP_CONTENT, so items are itemWidth wide and take their natural height.
			params = new ViewGroup.LayoutParams(itemWidth, -2);
		}

		view.setLayoutParams(params);
	}

	@Override
	public void onClick(View view) {
		int i = (Integer) view.getTag();
		setCurrent(i);
	}

	class ViewHolder {
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.iv_weather)
        ImageView ivWeather;
        @BindView(R.id.tv_wendu)
        TextView tvWendu;

        /**
         * ButterKnife.bind fills the three fields through the generated binding class.
         */
        ViewHolder(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}


}
