/*
 * Shows the user's zodiac animal and birth date, plus today's fortune summary when one is present.
 * The birthday comes from GreenDaoManager on every bind, separate from the TodyFortune data. Taps
 * on the fortune area are wired by TodyFortuneHolder_ViewBinding and post a JumpFate event on the
 * simple EventBus, which is a different bus from the EventBusManager used by the reminder rows.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.home.model.entity.JumpFate;
import com.pelvivel.luck.calendar.app.module.home.model.entity.TodyFortune;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.Date;

import org.simple.eventbus.EventBus;

public class TodyFortuneHolder extends BaseHolder<TodyFortune> {
    @BindView(R.id.tv_tody_fortune)
    TextView tvTodyFortune;
    @BindView(R.id.tv_jixiong)
    TextView tvJixiong;
    @BindView(R.id.ll_tody_fortune)
    LinearLayout llTodyFortune;
    @BindView(R.id.fl_tody_fortune)
    FrameLayout flTodyFortune;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    public TodyFortuneHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TodyFortune data, int position) {

        // The stored birthday is used as epoch milliseconds for both the formatted date and the
        // zodiac animal.
        long birthday = GreenDaoManager.getInstance().getBirthday();

        String timeByPattern = AppTimeUtils.getStringByYMD(new Date(birthday));

        String yearAnimal = AppTimeUtils.getYearAnimal(new Date(birthday));

        tvBirthday.setText("生肖：" + yearAnimal + "    " + timeByPattern);

       // Without a day section, the whole fortune frame is hidden; the birthday line above is
       // still filled in either way.
       if(data.getDay() != null){

           flTodyFortune.setVisibility(View.VISIBLE);

           String generalTxt = data.getDay().getGeneralTxt();

           tvTodyFortune.setText(generalTxt);

           // The summary star is converted to an int and mapped to a short label, for example 3
           // gives "小吉".
           String jixiong = getJixiong(Integer.valueOf(data.getDay().getSummaryStar()));

           tvJixiong.setText(jixiong);

       }else{

           flTodyFortune.setVisibility(View.GONE);

       }
    }

    /**
     * The only case is the fortune container; any other view id that reaches this method is
     * ignored.
     */
    @OnClick(R.id.ll_tody_fortune)
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_tody_fortune:
                EventBus.getDefault().post(new JumpFate());
                //埋点
                BuriedPointClick.click("homepage_fate","首页_运势","calendar");
                break;
        }
    }

    /**
     * Maps star counts 1 to 5 to labels from worst to best. Any other number returns an empty
     * string, which clears tvJixiong.
     */
    private String getJixiong(int summaryStar){

        String zxjx = "";

        switch (summaryStar) {
            case 1:

                zxjx = "凶";

                break;
            case 2:

                zxjx = "平";

                break;
            case 3:

                zxjx = "小吉";

                break;
            case 4:

                zxjx = "吉";

                break;
            case 5:

                zxjx = "大吉";

                break;
                default:
                    break;

        }

        return zxjx;
    }
}
