/*
 * Builds the reminder home list by reading four reminder categories from the local database,
 * turning each into a titled section of at most three RemindEntity rows, adding a festival section
 * and handing the combined list to CommonRemindAdapter. getReminds rebuilds the whole list in
 * place. It runs on resume, when the page becomes visible, and after each to-do toggle, which
 * first writes the change through SyncRemindManager. Row clicks are routed by the clicked view's
 * id to a to-do toggle, a title's "more" link or a detail screen chosen by the row's category. The
 * fixed buttons open the category lists or the new-reminder screen.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.adapter.BaseAdapter;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.activity.CommonListActivity;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity.NewRemindActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.AnniversaryDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.BirthDayDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.ReadyDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.RemindDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.contract.RemindContract;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.di.component.DaggerRemindComponent;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.presenter.RemindPresenter;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.CommonRemindAdapter;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * @description 提醒首页
 */
public class RemindFragment extends AppBaseFragment2<RemindPresenter> implements RemindContract.View, BaseAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.remind_memorial_day)
    LinearLayout remindMemorialDay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    @BindView(R.id.remind_birthday)
    LinearLayout remindBirthday;
    @BindView(R.id.remind_todo)
    LinearLayout remindTodo;
    @BindView(R.id.remind)
    LinearLayout remind;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    /**
     * Handed to mAdapter when the field initialisers run. getReminds clears and refills this same
     * list object, then calls notifyDataSetChanged, instead of building a new list.
     */
    private List<RemindEntity> mList = new ArrayList<>();
    private CommonRemindAdapter mAdapter = new CommonRemindAdapter(mList);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_remind;
    }

    @Override
    protected void setupView(View view) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // fragment, which gives it its presenter.
        DaggerRemindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.e("initData RemindFragment");
        // Only wires up the RecyclerView, the adapter and the click listener. No rows are loaded
        // here; getReminds fills them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list each time the fragment resumes, so it reflects any records changed
        // while it was in the background.
        getReminds();

    }

    /**
     * 从db中查询数据，组装数据
     * 组装思路，统一type，
     */
    private void getReminds() {
        //先清除导致的数据
        mList.clear();

        //先获取提醒的数据
        List<Remind> mRemind = GreenDaoManager.getInstance().getRemindByCategory("1");
        // Sections are added in category order 1 to 4. An empty result adds no section at all, not
        // even its title row.
        if (!CollectionUtils.isEmpty(mRemind)) {
            List<RemindEntity> tem_list = getListByRemind(mRemind);
            mList.addAll(tem_list);
        }
        //下来查询待办的数据
        List<Remind> mReadyRemind = GreenDaoManager.getInstance().getRemindByCategory("2");
        if (!CollectionUtils.isEmpty(mReadyRemind)) {
            List<RemindEntity> tem_list = getListByReady(mReadyRemind);
            mList.addAll(tem_list);
        }
        //查询一下生日的数据
        List<Remind> mBirthdayRemind = GreenDaoManager.getInstance().getRemindByCategory("3");
        if (!CollectionUtils.isEmpty(mBirthdayRemind)) {
            List<RemindEntity> tem_list = getListByBirthday(mBirthdayRemind);
            mList.addAll(tem_list);
        }
        //纪念日数据查询
        List<Remind> mAnniversRemind = GreenDaoManager.getInstance().getRemindByCategory("4");
        if (!CollectionUtils.isEmpty(mAnniversRemind)) {
            List<RemindEntity> tem_list = getListByAnnivers(mAnniversRemind);
            mList.addAll(tem_list);
        }
        // 进行无数据类型页面处理
        if (mList.size()==0) {
            // Reached only when all four categories were empty. The single type -1 row makes the
            // adapter use its error layout, and it is placed before the festival rows, which are
            // added whatever the reminder count.
            RemindEntity tem_entity = new RemindEntity();
            tem_entity.setType(-1);
            mList.add(tem_entity);
        }
        //获取节日数据
        List<RemindEntity> tem_festival = getListByFestival();
        if (!CollectionUtils.isEmpty(tem_festival)) {
            mList.addAll(tem_festival);
        }

        mAdapter.notifyDataSetChanged();

    }

    /**
     * 转换提醒稿事的数据
     *
     * @param mReadyRemind
     */
    private List<RemindEntity> getListByRemind(List<Remind> mReadyRemind) {
        List<RemindEntity> tem_list = new ArrayList<>();
        int size = mReadyRemind == null ? 0 : mReadyRemind.size();
        // Section title row. It carries the category and a heading in timeInterval, and its type
        // is left unset, so it renders with whatever type RemindEntity starts with; checkTitleMore
        // only acts on type 0 rows.
        RemindEntity tem_entity = new RemindEntity();
        tem_entity.setCatory(1);
        tem_entity.setTimeInterval("提醒");//这个时间代表，表头
        // With 5 reminders, hasMore is true and only the first 3 follow. With exactly 3 it is
        // false and all 3 are shown.
        tem_entity.setHasMore(size > 3);
        tem_list.add(tem_entity);
        int my_size = size > 3 ? 3 : size;
        Remind mRemind;
        RemindEntity entity;
        long alarmTime;
        for (int i = 0; i < my_size; i++) {
            mRemind = mReadyRemind.get(i);
            entity = new RemindEntity();
            // Only the first item row of a section gets hasLine set to 1.
            if (i == 0)
                entity.setHasLine(1);
            entity.set_id(mRemind.get_id());
            // Type 1 selects the plain content layout and holder.
            entity.setType(1);
            //获取提醒时间，以及日期，距离提醒时间
            alarmTime = mRemind.getAlarmTime();
            Date mDate = new Date(alarmTime);
            String tem_time = AppTimeUtils.getHhMmByDate(mDate);
            entity.setRemindTime(tem_time);
            tem_time = AppTimeUtils.getMmDdByDate(mDate);
            entity.setRemindDate(tem_time);
            tem_time = AppTimeUtils.getDateDifferByDateHasToday(mDate);
            entity.setDistanceTime(tem_time);
            entity.setTitle(mRemind.getTitle());
            // startToDetail picks the detail screen from this category, not from the view type.
            entity.setCatory(mRemind.getCategory());
            tem_list.add(entity);
        }
        return tem_list;
    }

    /**
     * 转换待办事件的数据
     *
     * @param mReadyRemind
     * @return
     */
    private List<RemindEntity> getListByReady(List<Remind> mReadyRemind) {
        List<RemindEntity> tem_list = new ArrayList<>();
        int size = mReadyRemind == null ? 0 : mReadyRemind.size();
        RemindEntity tem_entity = new RemindEntity();
        tem_entity.setCatory(2);
        tem_entity.setTimeInterval("待办");//这个时间代表，表头
        tem_entity.setHasMore(size > 3);
        tem_list.add(tem_entity);
        int my_size = size > 3 ? 3 : size;
        Remind mRemind;
        RemindEntity entity;
        for (int i = 0; i < my_size; i++) {
            mRemind = mReadyRemind.get(i);
            entity = new RemindEntity();
            if (i == 0)
                entity.setHasLine(1);
            entity.set_id(mRemind.get_id());
            long alarmTime = mRemind.getAlarmTime();
            // A needAlarm of 0 gives type 2 with no date. Any other value gives type 3 plus a date
            // string down to the minute built from the alarm time.
            if (mRemind.getNeedAlarm() == 0) { //更多的是通过 状态来做转换
                entity.setType(2);
            } else {
                entity.setType(3);
                Date mDate = new Date(alarmTime);
                String tem_date = AppTimeUtils.date2String(mDate, AppTimeUtils.YYYYMMDDHHMM_FORMAT);
                entity.setRemindDate(tem_date);
            }
            // Status and importance are what the checkbox and importance toggles in onItemClick
            // act on.
            entity.setStatus(mRemind.getStatus());
            entity.setImportant(mRemind.getImportant());
            entity.setTitle(mRemind.getTitle());
            entity.setCatory(mRemind.getCategory());
            tem_list.add(entity);
        }
        return tem_list;
    }

    /**
     * 修改生日提醒数据
     *
     * @param mBirthdayRemind
     * @return
     */
    private List<RemindEntity> getListByBirthday(List<Remind> mBirthdayRemind) {
        List<RemindEntity> tem_list = new ArrayList<>();
        int size = mBirthdayRemind == null ? 0 : mBirthdayRemind.size();
        RemindEntity tem_entity = new RemindEntity();
        tem_entity.setCatory(3);
        tem_entity.setTimeInterval("生日");//这个时间代表，表头
        tem_entity.setHasMore(size > 3);
        tem_list.add(tem_entity);
        int my_size = size > 3 ? 3 : size;
        Remind mRemind;
        RemindEntity entity;
        long alarmTime;
        for (int i = 0; i < my_size; i++) {
            mRemind = mBirthdayRemind.get(i);
            entity = new RemindEntity();
            if (i == 0)
                entity.setHasLine(1);
            entity.set_id(mRemind.get_id());
            // Type 4 selects the birthday layout and holder.
            entity.setType(4);
            entity.setTitle(mRemind.getTitle());
            //获取提醒时间，以及日期，距离提醒时间
            alarmTime = mRemind.getAlarmTime();
            Date mDate = new Date(alarmTime);
            // Unlike reminder rows, remindTime holds the month/day and remindDate the lunar
            // month/day. The countdown call is passed true, and the zodiac from the same date
            // fills star.
            String tem_time = AppTimeUtils.getMMDDStringByDate(mDate);
            entity.setRemindTime(tem_time);
            tem_time = AppTimeUtils.getLunarMonthDayStr(mDate);
            entity.setRemindDate(tem_time);
            tem_time = AppTimeUtils.getshenjiDateDifferByDate(mDate, true);
            entity.setDistanceTime(tem_time);
            entity.setStar(AppTimeUtils.getZodiac(mDate));
            entity.setCatory(mRemind.getCategory());
            tem_list.add(entity);
        }
        return tem_list;
    }

    /**
     * 纪念日数据处理
     *
     * @param mAnniversRemind
     * @return
     */
    private List<RemindEntity> getListByAnnivers(List<Remind> mAnniversRemind) {
        List<RemindEntity> tem_list = new ArrayList<>();
        int size = mAnniversRemind == null ? 0 : mAnniversRemind.size();
        RemindEntity tem_entity = new RemindEntity();
        tem_entity.setCatory(4);
        tem_entity.setTimeInterval("纪念日");//这个时间代表，表头
        tem_entity.setHasMore(size > 3);
        tem_list.add(tem_entity);
        int my_size = size > 3 ? 3 : size;
        Remind mRemind;
        RemindEntity entity;
        long alarmTime;
        for (int i = 0; i < my_size; i++) {
            mRemind = mAnniversRemind.get(i);
            entity = new RemindEntity();
            if (i == 0)
                entity.setHasLine(1);
            // Anniversaries reuse type 1, the plain content layout. They still open the
            // anniversary detail screen because startToDetail switches on category 4.
            entity.setType(1);
            entity.set_id(mRemind.get_id());
            //获取提醒时间，以及日期，距离提醒时间
            alarmTime = mRemind.getAlarmTime();
            Date mDate = new Date(alarmTime);
            String tem_time = AppTimeUtils.getHhMmByDate(mDate);
            entity.setRemindTime(tem_time);
            tem_time = AppTimeUtils.getMmDdByDate(mDate);
            entity.setRemindDate(tem_time);
            // The time fields match the reminder rows except for the countdown, which uses the
            // same call as birthdays.
            tem_time = AppTimeUtils.getshenjiDateDifferByDate(mDate, true);
            entity.setDistanceTime(tem_time);
            entity.setTitle(mRemind.getTitle());
            entity.setCatory(mRemind.getCategory());
            tem_list.add(entity);
        }
        return tem_list;
    }

    /**
     * 节日数据处理
     *
     * @return
     */
    private List<RemindEntity> getListByFestival() {
        List<RemindEntity> tem_list = new ArrayList<>();
        // Neither this title row nor the festival rows set a category or id, so the category
        // checks in checkTitleMore and startToDetail decide whether clicks on them do anything.
        RemindEntity tem_entity = new RemindEntity();
        tem_entity.setTimeInterval("节日");
        tem_list.add(tem_entity);
        // Rows follow the iteration order of the returned map's key set, which sets the display
        // order. No cap of three applies to festivals.
        Map<Date, String> mMap = AppTimeUtils.getFestivalByDate();
        Set<Date> keys = mMap.keySet();
        Iterator<Date> dates = keys.iterator();
        Date mDate;
        String value;
        RemindEntity mEntity;
        int i = 0;
        while (dates.hasNext()) {
            mEntity = new RemindEntity();
            // The counter i exists only so that the first festival row gets hasLine, since the
            // iterator gives no index.
            if (i == 0) {
                mEntity.setHasLine(1);
            }
            i++;
            mEntity.setType(1);
            mDate = dates.next();
            mEntity.setRemindTime(AppTimeUtils.getMMDDStringByDate(mDate));
            mEntity.setRemindDate(AppTimeUtils.getLunarMonthDayStr(mDate));
            mEntity.setDistanceTime(AppTimeUtils.getDateDifferByDateHasToday(mDate));
            value = mMap.get(mDate);
            mEntity.setTitle(value);
            tem_list.add(mEntity);
        }
        return tem_list;
    }

    /**
     * 发起请求
     *
     * @param call
     * @param callback
     */
    public void startRequest(Call call, Callback callback) {
        // A null call or callback is logged and dropped. Otherwise enqueue runs the request
        // asynchronously and reports to the callback.
        if (call == null || callback == null) {
            LogUtils.e(TAG, "---call or callback is null----");
            return;
        }
        call.enqueue(callback);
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
    public void updateData(List<Remind> data) {

    }

    @Override
    public void setData(Object data) {

    }


    @OnClick({R.id.remind_memorial_day, R.id.remind_birthday, R.id.remind_todo, R.id.remind, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remind_memorial_day:
                // 跳转到纪念日列表界面
                startCommonListActivity(4);
                break;
            case R.id.remind_birthday:
                // 跳转到生日列表界面
                startCommonListActivity(3);
                break;
            case R.id.remind_todo:
                // 跳转到待办事件列表界面
                startCommonListActivity(2);
                break;
            case R.id.remind:
                // 跳转到提醒事件列表界面
                startCommonListActivity(1);
                break;
            case R.id.add_btn:
                startActivity(new Intent(getContext(), NewRemindActivity.class));
                break;
        }
    }

    private void startCommonListActivity(int position) {
        // The list screen gets the category as an int extra under "categoryId". These are the same
        // numbers that getReminds passes to getRemindByCategory as strings.
        Intent intent = new Intent(getContext(), CommonListActivity.class);
        intent.putExtra("categoryId", position);
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Dispatch is keyed on the id of the clicked child view, not the row. The to-do checkbox,
        // the importance mark and a title's "more" link each have their own handler, and a click
        // anywhere else goes to startToDetail.
        switch (view.getId()) {
            case R.id.im_selected_todo:
                // The toggle runs first and rebuilds mList, so the data and position used
                // afterwards describe the row as it was before the refresh.
                RemindEntity remindEntity = (RemindEntity) data;
                checkReadyDealComplete(viewType, remindEntity, position);
                if (remindEntity.getCatory() <= 0) {
                    return;
                }
                List<RemindEntity> infos = mAdapter.getInfos();
                while (position>=0){
                    RemindEntity remindEntity1 = infos.get(position--);
                    int catory = remindEntity1.getCatory();
                }

                break;
            case R.id.ll_important:
                remindEntity = (RemindEntity) data;
                checkReadyDealImportant(viewType, remindEntity, position);
                if (remindEntity.getCatory() <= 0) {
                    return;
                }
                infos = mAdapter.getInfos();
                while (position>=0){
                    RemindEntity remindEntity1 = infos.get(position--);
                    int catory = remindEntity1.getCatory();
                }
                break;
            case R.id.remind_check_more:
                checkTitleMore(viewType, (RemindEntity) data, position);
                break;
            default:
                startToDetail(viewType, (RemindEntity) data, position);
                break;
        }
    }

    /**
     * 查看titile更多
     *
     * @param viewType
     * @param data
     * @param position
     */
    private void checkTitleMore(int viewType, RemindEntity data, int position) {
        // Only title rows (type 0) with a positive category open a list, and the category is
        // passed straight through. For example, a to-do title with category 2 opens the to-do
        // list.
        if (viewType != 0) {
            return;
        }
        int catory = data.getCatory();
        if (catory <= 0) {
            return;
        }
        switch (catory) {
            default:
                startCommonListActivity(catory);
                break;
        }
    }

    /**
     * 点击待办完成切换为已完成
     *
     * @param viewType
     * @param remindEntity
     * @param position
     */
    private void checkReadyDealComplete(int viewType, RemindEntity remindEntity, int position) {
        // Acts only when position is inside mList. The record is reloaded by id so the write
        // starts from stored data, its status is set to 2, the change goes through
        // SyncRemindManager, and then the list is rebuilt.
        if (mList.size() > position) {
            long mId = remindEntity.get_id();
            Remind mRemind = GreenDaoManager.getInstance().getRemindBy_id(mId);
            mRemind.setStatus(2);
            SyncRemindManager.getmInstance().updateRemind(mRemind);
            getReminds();
        }
    }

    /**
     * 点击切换待办的重要标记
     *
     * @param viewType
     * @param remindEntity
     * @param position
     */
    private void checkReadyDealImportant(int viewType, RemindEntity remindEntity, int position) {
        if (mList.size() > position) {
            long mId = remindEntity.get_id();
            Remind mRemind = GreenDaoManager.getInstance().getRemindBy_id(mId);
            // The new flag comes from the row's copy, not the stored record. A row showing 0
            // stores 1, and any other value, such as 1, stores 0.
            mRemind.setImportant(remindEntity.getImportant() == 0 ? 1 : 0);
            SyncRemindManager.getmInstance().updateRemind(mRemind);
            getReminds();
        }
    }

    /**
     * 跳转到相关的详情
     *
     * @param viewType
     * @param data
     * @param position
     */
    private void startToDetail(int viewType, RemindEntity data, int position) {
        // Title rows never open details. The category, not the view type, chooses the screen, and
        // a positive category outside 1 to 4 loads the record and then opens nothing.
        if (viewType == 0) {
            return;
        }
        int catory = data.getCatory();
        if (catory <= 0) {
            return;
        }
        List<RemindEntity> infos = mAdapter.getInfos();
        while (position>=0){
            RemindEntity remindEntity = infos.get(position--);
            int catory1 = remindEntity.getCatory();
        }
        long mId = data.get_id();
        // The full record is read again from the database by the row's id and passed to the detail
        // screen.
        Remind mRemind = GreenDaoManager.getInstance().getRemindBy_id(mId);
        switch (catory) {

            case 1://提醒
                RemindDetailsActivity.startRemindDetailsActivity(getActivity(), mRemind);
                break;
            case 2://待办
                ReadyDetailsActivity.startReadyDetailsActivity(getActivity(), mRemind);
                break;
            case 3://生日
                BirthDayDetailsActivity.startBirthDayDetailsActivity(getActivity(), mRemind);
                break;
            case 4://纪念日
                AnniversaryDetailsActivity.startAnniversaryDetailsActivity(getActivity(), mRemind);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page releases the shared video player. Becoming visible rebuilds the list,
        // which can happen on top of the reload in onResume.
        if (!isVisibleToUser) {
            VideoViewManager.instance().releaseVideoPlayer();
        }else {
            getReminds();
        }
    }

    @Override
    public void onPageEnd() {
        super.onPageEnd();
    }
}
