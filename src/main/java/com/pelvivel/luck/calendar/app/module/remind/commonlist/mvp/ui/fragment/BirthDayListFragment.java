/*
 * Lists stored items of category "3", reloading from the GreenDao database each time the fragment
 * resumes. getReminds queries by category, and getListByRemind maps every Remind to a RemindEntity
 * carrying date strings, a distance and the getZodiac result. The adapter shows the rows, with
 * llError as the empty state. A tap logs an analytics click, loads the Remind by id and opens
 * BirthDayDetailsActivity.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.agile.frame.adapter.BaseAdapter;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.contract.CommonListContract;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.presenter.CommonListPresenter;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.BirthDayDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.CommonRemindAdapter;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BirthDayListFragment extends AppBaseFragment2<CommonListPresenter> implements BaseAdapter.OnRecyclerViewItemClickListener, CommonListContract.View {

    @BindView(R.id.xrecyclerview)
    RecyclerView xrecyclerview;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    private List<RemindEntity> mList = new ArrayList<>();
    /**
     * The adapter is created over mList at construction; each load swaps its data via setData.
     */
    private CommonRemindAdapter mAdapter = new CommonRemindAdapter(mList);


    @Override
    protected int getLayoutId() {
        return R.layout.remind_birthday_list_fragment;
    }

    @Override
    protected void setupView(View view) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        xrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(BirthDayListFragment.this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the rows reflect database changes made while this
        // fragment was not in front.
        getReminds();
    }

    private void getReminds() {
        List<Remind> reminds = GreenDaoManager.getInstance().getRemindByCategory("3");
        List<RemindEntity> tempList = getListByRemind(reminds);
        mAdapter.setData(tempList);
        // llError is shown for a null or empty list and hidden when at least one row exists.
        if (tempList != null && tempList.size() > 0) {
            llError.setVisibility(View.GONE);
        } else {
            llError.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void updateData(List<RemindEntity> list) {
        // Replaces the rows without the empty-state toggle that getReminds performs.
        mAdapter.setData(list);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Logging happens first, so every tap counts, even on viewType 0 rows that open nothing.
        BuriedPointClick.click("remindlist_birthday_list", "事项列表_生日列表", "remindlist");
        RemindEntity remindEntity = mAdapter.getItem(position);
        if (viewType == 0) {
            return;
        }
        // Only the id is taken from the row; the record is re-read so the details screen gets the
        // stored version, and a missing record ends the click.
        long remindId = remindEntity.get_id();
        //点击跳详情
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(remindId);
        if (remind == null) {
            return;
        }
        BirthDayDetailsActivity.startBirthDayDetailsActivity(getActivity(), remind);
    }

    /**
     * Produces one entity per Remind in query order, and a null list yields an empty list.
     * alarmTime is read as epoch milliseconds into a Date that feeds every derived string.
     */
    private List<RemindEntity> getListByRemind(List<Remind> remindList) {
        List<RemindEntity> tempList = new ArrayList<>();
        int count = remindList == null ? 0 : remindList.size();
        for (int i = 0; i < count; i++) {
            Remind remind = remindList.get(i);
            RemindEntity entity = new RemindEntity();
            // Only index 0 sets hasLine to 1; other rows keep RemindEntity's own default.
            if (i == 0) {
                entity.setHasLine(1);
            }
            entity.set_id(remind.get_id());
            entity.setType(4);
            entity.setTitle(remind.getTitle());
            long alarmTime = remind.getAlarmTime();
            Date alarmDate = new Date(alarmTime);
            // remindTime and remindDate hold two renderings of the same Date, from
            // getMMDDStringByDate and getLunarMonthDayStr.
            entity.setRemindTime(AppTimeUtils.getMMDDStringByDate(alarmDate));
            entity.setRemindDate(AppTimeUtils.getLunarMonthDayStr(alarmDate));
            String distanceTime = AppTimeUtils.getshenjiDateDifferByDate(alarmDate, true);
            // Each distance string is written to the error-level log before being stored.
            LogUtils.e(">>>distanceTime:" + distanceTime);
            entity.setDistanceTime(distanceTime);
            entity.setStar(AppTimeUtils.getZodiac(alarmDate));
            tempList.add(entity);
        }
        return tempList;
    }
}
