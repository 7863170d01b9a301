/*
 * Renders one to-do row on the home list and handles its three taps: open the reminder's detail
 * screen, mark it done, or toggle its important flag. setData styles the row by its place in the
 * group, fills in the text, and then attaches listeners that capture the bound entity and
 * position. Each tap handler reloads the Remind from GreenDaoManager by the entity's _id and does
 * nothing if no row is found. The two edit handlers save through SyncRemindManager and then post
 * an EventBusMessage carrying the position so that a subscriber can refresh the list.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agile.frame.holder.BaseHolder;
import com.agile.frame.integration.EventBusManager;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusMessage;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NeedDoEntity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.AnniversaryDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.BirthDayDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.ReadyDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.RemindDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.niuburied.BuriedPointClick;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;

public class NeedDoHolder extends BaseHolder<NeedDoEntity> {
    ImageView imSelectedTodo;
    TextView tvImportantTodo;
    ImageView imImportantTodo;
    LinearLayout ll_important;
    TextView tvContentTodo;
    TextView tvTime;
    /**
     * Background container whose drawable is swapped on every bind, so the row's shape matches its
     * place in its group.
     */
    RelativeLayout bg;
    /**
     * The separator is shown when another row follows in the same group; the bottom spacer is
     * shown only on the group's last row.
     */
    View line;
    View bottom;

    /**
     * Views are looked up directly by id rather than through annotation binding, so every field is
     * set as soon as the constructor returns.
     */
    public NeedDoHolder(View itemView) {
        super(itemView);
        imSelectedTodo = itemView.findViewById(R.id.im_selected_todo);
        tvImportantTodo = itemView.findViewById(R.id.tv_important_todo);
        imImportantTodo = itemView.findViewById(R.id.im_important_todo);
        ll_important = itemView.findViewById(R.id.ll_important);
        tvContentTodo = itemView.findViewById(R.id.tv_content_todo);
        tvTime = itemView.findViewById(R.id.tv_time);
        bg = itemView.findViewById(R.id.ll_bg);
        line = itemView.findViewById(R.id.line);
        bottom = itemView.findViewById(R.id.buttom);

    }
    @Override
    public void setData(NeedDoEntity entity, int position) {

    }
    /**
     * The type string gives the row's place in its group: "topandbuttom" for a single row, "top"
     * for the first, "buttom" for the last. A null or any other value falls to the middle-row
     * style with a white background and a visible separator.
     */
    public void setData(final NeedDoEntity entity, final int position, String type) {
        if ("topandbuttom".equals(type)) {
            bg.setBackgroundResource(R.drawable.home_remind_shape);
            line.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
        } else if ("top".equals(type)) {
            bg.setBackgroundResource(R.drawable.home_need_do_top_shape);
            line.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        } else if ("buttom".equals(type)) {
            bg.setBackgroundResource(R.drawable.home_need_do_buttom_shape);
            line.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
        } else {
            bg.setBackgroundResource(R.color.white);
            line.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }
        tvContentTodo.setText(entity.getNeedMessage());
        // A null or empty remind time hides the time view, so the content text takes the row
        // without a blank time slot.
        if(!TextUtils.isEmpty(entity.getRemindTime())) {
            tvTime.setText(entity.getRemindTime());
            tvTime.setVisibility(View.VISIBLE);
        }else{
            tvTime.setVisibility(View.GONE);
        }

        // Only 1 and 0 change the selected state; any other value leaves the state from this
        // recycled view's previous binding.
        if (entity.getImportant() == 1) {
            imImportantTodo.setSelected(true);
            tvImportantTodo.setSelected(true);

        } else if (entity.getImportant() == 0) {

            imImportantTodo.setSelected(false);
            tvImportantTodo.setSelected(false);

        }
        tvContentTodo.setText(entity.getNeedMessage());

        // Listeners are replaced on every bind, so taps always act on the entity and position from
        // the latest setData call.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startToDetail(entity);
                //埋点
                BuriedPointClick.click("homepage_with","首页_待办","calendar");
            }
        });
        imSelectedTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkReadyDealComplete(entity,position);
                //埋点首页-已完成条目
               new ClickBuriedPoint
                       .Builder()
                       .page("calendar")
                       .mod1(ClickMod1.CALENDAR_MOD1_AFFAIR)
                       .nodea("accomplish")
                       .build();
                //埋点
                BuriedPointClick.click("homepage_with_over","首页_待办_完成","calendar");


            }
        });

        ll_important.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkReadyDealImportant(entity,position);
                //埋点首页-重要条目
                new ClickBuriedPoint
                        .Builder()
                        .page("calendar")
                        .mod1(ClickMod1.CALENDAR_MOD1_AFFAIR)
                        .nodea("point")
                        .build();
                //埋点
                BuriedPointClick.click("homepage_with_point","首页_待办_重要","calendar");
            }
        });

    }

    /**
     * Works from a fresh database copy, not from the list entity, so every other field of the
     * saved Remind keeps its stored value.
     */
    private void checkReadyDealComplete(NeedDoEntity entity, int position) {
        long id = entity.get_id();
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(id);
        if(remind == null){
            return;
        }
        // Status 2 is the value this handler writes when the user taps the completion icon.
        remind.setStatus(2);
        //更新数据
        SyncRemindManager.getmInstance().updateRemind(remind);
        // The position tells the subscriber which list row changed; it is the position captured at
        // bind time.
        EventBusManager.getInstance().post(new EventBusMessage(position));
    }

    private void checkReadyDealImportant(NeedDoEntity entity, int position) {
        long id = entity.get_id();
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(id);

        if(remind == null){
            return;
        }
        // 切换重要标记
        remind.setImportant(entity.getImportant() == 0? 1 : 0);
        //更新数据
        SyncRemindManager.getmInstance().updateRemind(remind);
        EventBusManager.getInstance().post(new EventBusMessage(position));
    }


    /**
     * Categories 1 to 4 each open their own detail activity with the loaded Remind. Any other
     * category, or a missing Remind, leaves the tap with no effect.
     */
    private void startToDetail(NeedDoEntity entity) {

        long id = entity.get_id();
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(id);
        if (remind == null) {
            return;
        }
        switch (remind.getCategory()) {

            case 1:

                RemindDetailsActivity.startRemindDetailsActivity(itemView.getContext(),remind);
                break;

            case 2:

                ReadyDetailsActivity.startReadyDetailsActivity(itemView.getContext(),remind);
                break;

            case 3:

                BirthDayDetailsActivity.startBirthDayDetailsActivity(itemView.getContext(),remind);
                break;

            case 4:

                AnniversaryDetailsActivity.startAnniversaryDetailsActivity(itemView.getContext(),remind);
                break;
        }
    }

}
