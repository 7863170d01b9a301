/*
 * Lists stored items of category "4" in a RecyclerView, reloading from the GreenDao database on
 * every resume. getReminds queries the category, and getListByRemind turns each Remind into a
 * display RemindEntity. The adapter receives the result, and an error layout appears when nothing
 * is found. Tapping a row logs an analytics click, re-reads the record by id and opens
 * AnniversaryDetailsActivity with it.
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
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.AnniversaryDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.CommonRemindAdapter;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnniversaryListFragment extends AppBaseFragment2<CommonListPresenter> implements BaseAdapter.OnRecyclerViewItemClickListener , CommonListContract.View {


    String sourcePage;

    @BindView(R.id.xrecyclerview)
    RecyclerView xrecyclerview;
    @BindView(R.id.ll_error)
    LinearLayout llError;

    /**
     * The adapter is built over this list when the fragment is created; later loads replace its
     * data through setData.
     */
    private List<RemindEntity> mList = new ArrayList<>();
    private CommonRemindAdapter mAdapter = new CommonRemindAdapter(mList);


    @Override
    protected int getLayoutId() {
        return R.layout.remind_anniversary_list_fragment;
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
        mAdapter.setOnItemClickListener(AnniversaryListFragment.this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume picks up database changes made while the fragment was not in
        // front.
        getReminds();
    }

    private void getReminds() {
        List<Remind> reminds = GreenDaoManager.getInstance().getRemindByCategory("4");
        List<RemindEntity> tempList = getListByRemind(reminds);
        mAdapter.setData(tempList);
        // llError is the empty state: shown for a null or empty list, hidden once at least one row
        // exists.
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

    /**
     * Builds one entity per Remind in query order, and a null list gives an empty result. Each
     * alarmTime is read as epoch milliseconds into one Date, and the interval, time, date and
     * distance strings all come from that Date.
     */
    private List<RemindEntity> getListByRemind(List<Remind> remindList) {
        List<RemindEntity> tempList = new ArrayList<>();
        int count = remindList == null ? 0 : remindList.size();
        for (int i = 0; i < count; i++) {
            Remind remind = remindList.get(i);
            RemindEntity entity = new RemindEntity();
            entity.setType(1);
            entity.set_id(remind.get_id());
            long alarmTime = remind.getAlarmTime();
            Date alarmDate = new Date(alarmTime);
            entity.setTimeInterval(AppTimeUtils.getDateAreaByDate(alarmDate));
            entity.setRemindTime(AppTimeUtils.getHhMmByDate(alarmDate));
            entity.setRemindDate(AppTimeUtils.getMmDdByDate(alarmDate));
            entity.setDistanceTime(AppTimeUtils.getshenjiDateDifferByDate(alarmDate, true));
            entity.setTitle(remind.getTitle());
            // Only the first row gets hasLine 1; for three reminds the values are 1, 0, 0.
            entity.setHasLine(i == 0 ? 1 : 0);
            tempList.add(entity);
        }
        return tempList;
    }

    @Override
    public void updateData(List<RemindEntity> list) {
        // Unlike getReminds, this replaces the rows without updating llError's visibility.
        mAdapter.setData(list);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The click is logged before the viewType check, so taps on viewType 0 rows are counted
        // too but open nothing.
        BuriedPointClick.click("remindlist_commemoration_list", "事项列表_纪念日列表", "remindlist");
        if (viewType == 0){
            return;
        }
        // The adapter row carries only the id, so the full Remind is fetched again; a record no
        // longer in the database ends the click without action.
        long remindId = mAdapter.getItem(position).get_id();
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(remindId);
        if (remind == null){
            return;
        }
        AnniversaryDetailsActivity.startAnniversaryDetailsActivity(getActivity(), remind);
    }

    @Override
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }
}
