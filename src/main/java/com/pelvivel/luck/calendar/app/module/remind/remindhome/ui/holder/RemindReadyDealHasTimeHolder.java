/*
 * Binds a to-do row that also shows a date. The title and remind date fill two text views, a check
 * image is selected when status is 2, and an importance marker follows the important flag. The
 * divider follows hasLine, and clicks on the check image and the importance area go to the
 * holder's inherited onClick.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;

public class RemindReadyDealHasTimeHolder extends BaseViewHolder2<RemindEntity> {

  @BindView(R.id.im_selected_todo)
  ImageView imSelectedTodo;
  @BindView(R.id.tv_content_todo)
  TextView tvContentTodo;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.im_important_todo)
  ImageView imImportantTodo;
  @BindView(R.id.tv_important_todo)
  TextView tvImportantTodo;
  @BindView(R.id.ll_important)
  LinearLayout llImportant;
  @BindView(R.id.line)
  View line;

  public RemindReadyDealHasTimeHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(RemindEntity data, int position) {

    int hasLine = data.getHasLine();
    line.setVisibility(hasLine == 1 ? View.GONE : View.VISIBLE);
    int status = data.getStatus();
    // Only status 2 selects the check image; every other status shows it unselected.
    imSelectedTodo.setSelected(status == 2);
    imSelectedTodo.setOnClickListener(this);
    //重要
    int important = data.getImportant();
    // Icon and label share the same selected state, so important == 1 highlights both and any
    // other value clears both.
    imImportantTodo.setSelected(important == 1);
    tvImportantTodo.setSelected(important==1);
    llImportant.setOnClickListener(this);
    tvContentTodo.setText(data.getTitle());
    tvDate.setText(data.getRemindDate());
  }
}
