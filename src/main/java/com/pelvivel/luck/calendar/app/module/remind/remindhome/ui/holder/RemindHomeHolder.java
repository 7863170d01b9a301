/*
 * Shows one stored Remind in a home list row: its title and two date texts, both formatted by
 * AppTimeUtils.day_two from the reminder's alarm time.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.util.Date;

public class RemindHomeHolder extends BaseHolder<Remind> {
	@BindView(R.id.tv_birthday_name)
	TextView tvBirthdayName;
	@BindView(R.id.tv_birthday_date)
	TextView tvBirthdayDate;
	@BindView(R.id.tv_birthday_day)
	TextView tvBirthdayDay;

	public RemindHomeHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setData(Remind data, int position) {
		tvBirthdayName.setText(data.getTitle());
		// new Date(long) reads the alarm time as milliseconds since the epoch; the date and day
		// views receive the same formatted string.
		tvBirthdayDate.setText(AppTimeUtils.day_two(new Date(data.getAlarmTime())));
		tvBirthdayDay.setText(AppTimeUtils.day_two(new Date(data.getAlarmTime())));
	}
}
