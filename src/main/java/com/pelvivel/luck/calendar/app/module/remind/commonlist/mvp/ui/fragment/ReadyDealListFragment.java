/*
 * Shows the stored reminders of category "2" as a flat list and lets the user complete, star or
 * open each one. Every onResume calls getReminds. It reads the records through GreenDaoManager and
 * turns them into RemindEntity rows in getListByRemind. It then hands the rows to the shared
 * adapter and shows or hides the empty view. Clicking the complete button or the importance area
 * changes the stored Remind, writes it through SyncRemindManager and reloads the whole list from
 * the database. A click anywhere else on a row opens ReadyDetailsActivity with the full record.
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
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.ReadyDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.CommonRemindAdapter;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.niuburied.BuriedPointClick;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own adapter click listener and as the contract view, though the contract callbacks
 * other than updateData and setSourcePage do nothing here.
 */
public class ReadyDealListFragment extends AppBaseFragment2<CommonListPresenter> implements BaseAdapter.OnRecyclerViewItemClickListener, CommonListContract.View {
    @BindView(R.id.xrecyclerview)
    RecyclerView xrecyclerview;
    @BindView(R.id.ll_error)
    LinearLayout llError;

    /**
     * The adapter is built on this list, and both click handlers check the clicked position
     * against its size before they touch the database.
     */
    private List<RemindEntity> mList = new ArrayList<>();

    /**
     * The adapter is created once, when the fragment is constructed; getReminds and updateData
     * replace its rows through setData instead of building a new adapter.
     */
    private CommonRemindAdapter mAdapter = new CommonRemindAdapter(mList);

    /**
     * Holds whatever setSourcePage was last given.
     */
    String sourcePage;

    @Override
    protected int getLayoutId() {
        return R.layout.remind_ready_deal_list_fragment;
    }

    @Override
    protected void setupView(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        xrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrecyclerview.setAdapter(mAdapter);

        // Registering the fragment here routes taps on whole rows and on their inner views to
        // onItemClick, which tells them apart by view id.
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that changes made in the details screen show up when the
        // user comes back.
        getReminds();
    }

    private void getReminds() {
        // getListByRemind maps a null query result to an empty list, so the check below sees size
        // 0 in that case.
        List<RemindEntity> tmpList = getListByRemind(GreenDaoManager.getInstance().getRemindByCategory("2"));
        mAdapter.setData(tmpList);
        if(tmpList==null||tmpList.size()<=0){
            llError.setVisibility(View.VISIBLE);
        }else{
            llError.setVisibility(View.GONE);
        }
    }

    private List<RemindEntity> getListByRemind(List<Remind> reminds) {

        List<RemindEntity> tmpList = new ArrayList<>();
        // A null result is treated as zero records, so the loop is skipped and an empty list comes
        // back.
        int count = reminds == null ? 0 : reminds.size();

        for (int i = 0; i < count; i++) {
            Remind remind = reminds.get(i);

            RemindEntity entity = new RemindEntity();
            // Only the row at index 0 gets hasLine set to 1; every other row keeps whatever
            // RemindEntity holds by default.
            if (i == 0) {
                entity.setHasLine(1);
            }
            entity.set_id(remind.get_id());

            long alertTim = remind.getAlarmTime();
            // A record with needAlarm 0 becomes a type 2 row with no date. Any other value becomes
            // a type 3 row whose remindDate is the alarm time in milliseconds, formatted with
            // YYYYMMDDHHMM_FORMAT.
            if (remind.getNeedAlarm() == 0) {//待办
                entity.setType(2);
            } else {//提醒事

                entity.setType(3);

                Date date = new Date(alertTim);//yyyy-MM-dd HH:mm

                entity.setRemindDate(AppTimeUtils.date2String(date, AppTimeUtils.YYYYMMDDHHMM_FORMAT));

            }

            // Status, importance, title and category are copied as they are, so the row holds
            // enough for the adapter to draw it and for the click handlers to find the record
            // again.
            entity.setStatus(remind.getStatus());
            entity.setImportant(remind.getImportant());

            entity.setTitle(remind.getTitle());

            entity.setCatory(remind.getCategory());
            tmpList.add(entity);
        }
        return tmpList;

    }


    /**
     * 更新显示
     *
     * @param remindEntities
     */
    @Override
    public void updateData(List<RemindEntity> remindEntities) {
        // Unlike getReminds, this replaces the rows without updating the empty view.
        mAdapter.setData(remindEntities);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

        // Branches on the id of the tapped child view, and each branch records its own click event
        // through BuriedPointClick.
        if(view.getId()==R.id.im_selected_todo){
            BuriedPointClick.click("remindlist_with_over", "事项列表_待办列表_完成", "remindlist");
            checkReadyDealComplete(viewType, (RemindEntity) data, position);
        }else if(view.getId()==R.id.ll_important){
            checkReadyDealImportant(viewType, (RemindEntity) data, position);
            BuriedPointClick.click("remindlist_with_point", "事项列表_待办列表_重要", "remindlist");
        }
        else{
            BuriedPointClick.click("remindlist_with_list", "事项列表_待办列表", "remindlist");
            startToDetail(viewType, (RemindEntity)data,position);
            // Builds a click record for page "record" with the row position as nodeb; for example,
            // the third row gives "2".
            new ClickBuriedPoint.Builder().page("record").mod1(ClickMod1.RECORD_AWAIT)
                    .nodea("initial").nodeb(position+"").build();
        }

    }

    private void checkReadyDealComplete(int viewType, RemindEntity entity, int position){
        if (mList.size() > position) {
            long _id = entity.get_id();
            Remind remind = GreenDaoManager.getInstance().getRemindBy_id(_id);
            // Status 2 marks the item done. The record is fetched again by id so that every stored
            // field is kept when it is written back.
            remind.setStatus(2);
            SyncRemindManager.getmInstance().updateRemind(remind);
            //更新
            getReminds();
        }
    }

    private void checkReadyDealImportant(int viewType, RemindEntity entity, int position){
        if (mList.size() > position) {
            long _id = entity.get_id();
            Remind remind = GreenDaoManager.getInstance().getRemindBy_id(_id);
            // Flips importance from the row's value rather than the stored one: a row with 0
            // stores 1, and a row with any other value stores 0.
            remind.setImportant(entity.getImportant()==0?1:0);
            SyncRemindManager.getmInstance().updateRemind(remind);
            //更新
            getReminds();
        }
    }

    /**
     * 详情
     *
     * @param viewType
     * @param entity
     */
    private void startToDetail(int viewType, RemindEntity entity, int position) {
        // Taps on rows whose viewType is 0, or whose category is 0 or below, do not open the
        // details screen.
        if (viewType == 0) {
            return;
        }

        if (entity.getCatory() <= 0) {
            return;
        }
        long _id = entity.get_id();
        // The row only holds copied fields, so the full Remind is loaded by id before it is passed
        // to the details activity.
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(_id);
        //进入详情
        ReadyDetailsActivity.startReadyDetailsActivity(getActivity(), remind);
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

    @Override
    public void setSourcePage(String source) {
        // Stores the value for later use; nothing else in this class reads it.
        this.sourcePage=source;
    }
}
