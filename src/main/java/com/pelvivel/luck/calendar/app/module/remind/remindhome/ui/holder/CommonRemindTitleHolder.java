/*
 * Binds the header row of a reminder group. The group's time interval text becomes the title, and
 * a check-more link is shown only when the entity says more items exist.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;

public class CommonRemindTitleHolder extends BaseViewHolder2<RemindEntity> {
  @BindView(R.id.remind_title_txt)
  TextView remindTitleTxt;
  @BindView(R.id.remind_check_more)
  TextView remindCheckMore;

  public CommonRemindTitleHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(RemindEntity data, int position) {
    remindTitleTxt.setText(data.getTimeInterval());
    remindCheckMore.setVisibility((data.isHasMore()) ? View.VISIBLE : View.GONE);//是否查看更多
    // Clicks go to the holder's own onClick, inherited through BaseViewHolder2; each rebind just
    // replaces the listener.
    remindCheckMore.setOnClickListener(this);
  }
}
