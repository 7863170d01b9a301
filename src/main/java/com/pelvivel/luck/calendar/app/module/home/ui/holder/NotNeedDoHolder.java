/*
 * Renders one non-to-do reminder row on the home list and opens its detail screen on tap. Views
 * are injected by NotNeedDoHolder_ViewBinding, so the fields stay null until that binding has run.
 * The three-argument setData styles the row by its place in the group, fills the message and time,
 * and attaches the tap handler. The handler reloads the Remind by id and chooses the detail
 * activity from its category.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NotNeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.ui.adapter.HomeAdapter;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.AnniversaryDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.BirthDayDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.ReadyDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.RemindDetailsActivity;
import com.pelvivel.niuburied.BuriedPointClick;

public class NotNeedDoHolder extends BaseHolder<NotNeedDoEntity> {
    /**
     * These fields are filled by the generated binding constructor and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_content_remind)
    TextView tvContentRemind;
    @BindView(R.id.tv_remind_time)
    TextView tvRemindTime;
    @BindView(R.id.rl_bg)
    LinearLayout bg;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.buttom)
    View buttom;
    private HomeAdapter homeAdapter;

    public NotNeedDoHolder(View itemView) {
        super(itemView);
    }

    /**
     * Sets only the two texts; it does not style the background or attach a tap handler.
     */
    @Override
    public void setData(NotNeedDoEntity data, int position) {
        tvContentRemind.setText(data.getNeedMessage());
        tvRemindTime.setText(data.getRemindTime());
    }

    /**
     * The type argument comes before the position here, which is the reverse of NeedDoHolder's
     * three-argument setData.
     */
    public void setData(final NotNeedDoEntity entity, String type, int position) {

        // Uses the same mapping as the to-do row: a single row, first and last rows get their own
        // shapes, and anything else, null included, gets the white middle style.
        if ("topandbuttom".equals(type)) {
            bg.setBackgroundResource(R.drawable.home_remind_shape);
            line.setVisibility(View.GONE);
            buttom.setVisibility(View.VISIBLE);
        } else if ("top".equals(type)) {
            bg.setBackgroundResource(R.drawable.home_need_do_top_shape);
            line.setVisibility(View.VISIBLE);
            buttom.setVisibility(View.GONE);
        } else if ("buttom".equals(type)) {
            bg.setBackgroundResource(R.drawable.home_need_do_buttom_shape);
            line.setVisibility(View.GONE);
            buttom.setVisibility(View.VISIBLE);
        } else {
            bg.setBackgroundResource(R.color.white);
            line.setVisibility(View.VISIBLE);
            buttom.setVisibility(View.GONE);
        }
        tvContentRemind.setText(entity.getNeedMessage());
        // The time is set without an emptiness check, so an empty time leaves the view visible but
        // blank.
        tvRemindTime.setText(entity.getRemindTime());

        // Taps are taken on the inner ll layout, not the whole itemView, so taps outside it do
        // nothing.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startToDetail(entity);
                GreenDaoManager.getInstance().getRemindByNeedDo();
                //埋点
                BuriedPointClick.click("omepage_nowith","首页_非待办","calendar");
            }
        });
    }

    /**
     * Looks up by getId(), where the to-do row uses get_id(). Categories 1 to 4 choose the
     * activity; any other category, or a missing Remind, does nothing.
     */
    private void startToDetail(NotNeedDoEntity entity) {

        long id = entity.getId();
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(id);
        if (remind == null) {
            return;
        }
        switch (remind.getCategory()) {

            case 1:

                RemindDetailsActivity.startRemindDetailsActivity(itemView.getContext(), remind);
                break;

            case 2:

                ReadyDetailsActivity.startReadyDetailsActivity(itemView.getContext(), remind);
                break;

            case 3:

                BirthDayDetailsActivity.startBirthDayDetailsActivity(itemView.getContext(), remind);
                break;

            case 4:

                AnniversaryDetailsActivity.startAnniversaryDetailsActivity(itemView.getContext(), remind);
                break;
        }
    }
}
