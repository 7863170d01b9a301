/*
 * Lists the stored reminders of category "1", grouped under one header row for each time interval.
 * Every onResume reads the records through GreenDaoManager. getListByRemind builds type 1 rows
 * with time fields taken from each alarm time, then adds a type 0 header whenever the interval
 * label differs from the previous row's. Tapping a row that is not a header loads the Remind by id
 * and opens RemindDetailsActivity.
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
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.contract.CommonListContract;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.presenter.CommonListPresenter;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.RemindDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.CommonRemindAdapter;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RemindListFragment extends AppBaseFragment2<CommonListPresenter> implements BaseAdapter.OnRecyclerViewItemClickListener, CommonListContract.View {
    @BindView(R.id.xrecyclerview)
    RecyclerView xrecyclerview;
    @BindView(R.id.ll_error)
    LinearLayout llError;

    private List<RemindEntity> mList = new ArrayList<>();

    /**
     * One adapter instance serves the fragment's whole life; its rows are replaced through
     * setData.
     */
    private CommonRemindAdapter mAdapter = new CommonRemindAdapter(mList);

    @Override
    protected int getLayoutId() {
        return R.layout.remind_common_list_fragment;
    }

    @Override
    protected void setupView(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        xrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the list in step with edits made in the details screen.
        getReminds();
    }

    private void getReminds() {
        // The empty view is shown when the grouped list is empty, which only happens when no
        // records come back, because each record adds at least one row.
        List<RemindEntity> tmpList = getListByRemind(GreenDaoManager.getInstance().getRemindByCategory("1"));
        mAdapter.setData(tmpList);
        if(tmpList==null||tmpList.size()<=0){
            llError.setVisibility(View.VISIBLE);
        }else{
            llError.setVisibility(View.GONE);
        }
    }

    private List<RemindEntity> getListByRemind(List<Remind> reminds) {
        List<RemindEntity> tmpList = new ArrayList<>();
        int count = reminds == null ? 0 : reminds.size();

        for (int i = 0; i < count; i++) {
            Remind remind = reminds.get(i);

            RemindEntity entity = new RemindEntity();

            // Every record row is type 1; type 0 is kept for the group headers added in the second
            // pass.
            entity.setType(1);

            entity.set_id(remind.get_id());

            long alertTim = remind.getAlarmTime();
            Date date = new Date(alertTim);

            // All four display fields come from the same Date: the interval label used for
            // grouping, hour and minute, month and day, and the distance from today.
            entity.setTimeInterval(AppTimeUtils.getDateAreaByDate(date));
            entity.setRemindTime(AppTimeUtils.getHhMmByDate(date));
            entity.setRemindDate(AppTimeUtils.getMmDdByDate(date));

            entity.setDistanceTime(AppTimeUtils.getDateDifferByDateHasToday(date));

            entity.setTitle(remind.getTitle());

            tmpList.add(entity);
        }

        // Second pass: for example, intervals A, A, B become header A, row 1, row 2, header B, row
        // 3. Only rows 1 and 3 get hasLine 1. This depends on the query returning rows with the
        // same interval next to each other; otherwise one interval would get several headers.
        List<RemindEntity> newTmpList = new ArrayList<>();

        // Starting from an empty string makes the first record always open a new group, as long as
        // its interval label is not empty.
        String lastInterval = "";
        boolean hasSame = false;
        for (int i = 0; i < count; i++) {
            RemindEntity entity = tmpList.get(i);

            String timeInterval = entity.getTimeInterval();
            if (!timeInterval.equals(lastInterval)) {
                hasSame = false;

                //分组
                RemindEntity remindTotal = new RemindEntity();
                remindTotal.setType(0);
                remindTotal.setTimeInterval(timeInterval);

                newTmpList.add(remindTotal);
            } else {
                hasSame = true;
            }

            //判断是否有线
            if (!hasSame) {
                // Only the first row after each header is given hasLine 1; the others keep the
                // RemindEntity default.
                entity.setHasLine(hasSame ? 0 : 1);
            }

            newTmpList.add(entity);
            lastInterval = timeInterval;

        }
        return newTmpList;

    }


    /**
     * 更新显示
     *
     * @param remindEntities
     */
    @Override
    public void updateData(List<RemindEntity> remindEntities) {
        // Replaces the rows as given, without regrouping them or updating the empty view.
        mAdapter.setData(remindEntities);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        //进入详情
        BuriedPointClick.click("remindlist_remind_list", "事项列表_提醒列表", "remindlist");
        // The row is taken from the adapter by position instead of from the data argument.
        RemindEntity entity = mAdapter.getItem(position);

        // Header rows (viewType 0) do nothing when tapped.
        if (viewType == 0) {
            return;
        }
        long _id = entity.get_id();
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(_id);
        // If the record is no longer stored, the tap is ignored instead of opening an empty
        // details screen.
        if (remind == null) {
            return;
        }
        //进入详情
        RemindDetailsActivity.startRemindDetailsActivity(getActivity(), remind);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


}
