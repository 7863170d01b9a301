/*
 * Row with no entity data whose only behavior is an add-reminder text that opens
 * NewRemindActivity.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity.NewRemindActivity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;

public class RemindError extends BaseViewHolder2<RemindEntity> {
  @BindView(R.id.add_remind)
  TextView addRemind;

  public RemindError(final View itemView) {
    super(itemView);
    // addRemind is used right after super returns, so the base constructor must already have bound
    // it or this line throws a NullPointerException. The listener is set once here because setData
    // does nothing.
    addRemind.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The activity is started from the item view's context with a plain intent that carries no
        // extras.
        Intent intent = new Intent(itemView.getContext(), NewRemindActivity.class);
        itemView.getContext().startActivity(intent);
      }
    });
  }

  @Override
  public void setData(RemindEntity data, int position) {

  }
}
