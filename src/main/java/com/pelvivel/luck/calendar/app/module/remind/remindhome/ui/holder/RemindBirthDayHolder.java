/*
 * Fills a birthday reminder row with the same time, date, title, distance text and divider
 * handling as the plain reminder row, plus an extra text view showing the entity's star value.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;

public class RemindBirthDayHolder extends BaseViewHolder2<RemindEntity> {
  @BindView(R.id.remind_time_tv)
  TextView remindTimeTv;
  @BindView(R.id.remind_date_tv)
  TextView remindDateTv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.tv_star)
  TextView tvStar;
  @BindView(R.id.time_tv)
  TextView timeTv;
  @BindView(R.id.line)
  View line;

  public RemindBirthDayHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(RemindEntity data, int position) {
    int hasLine = data.getHasLine();
    // The divider is hidden only when hasLine is exactly 1.
    line.setVisibility(hasLine == 1 ? View.GONE : View.VISIBLE);
    remindTimeTv.setText(data.getRemindTime());
    remindDateTv.setText(data.getRemindDate());
    titleTv.setText(data.getTitle());
    timeTv.setText(data.getDistanceTime());
   // The star text is the only binding that differs from CommonRemindHolder's.
   tvStar.setText(data.getStar());
  }
}
