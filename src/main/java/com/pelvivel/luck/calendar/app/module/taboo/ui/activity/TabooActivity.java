/*
 * Shows the twelve two-hour periods of one day with each period's favourable and unfavourable
 * activities, in a classical or a modern-text layout. initData reads the date from the intent,
 * fills taboos through buildHourTaboos and scrolls to the current period. buildHourTaboos takes
 * each period's entries from the day's DetailHuangLi record when
 * AppTimeUtils.withinDateByHuangliShiChenyiji accepts the date, and otherwise from the
 * shi_chen_yi_ji row found by the day's stem-branch and the period's branch. The modern flag is
 * shared by toggleModern, the click handler and the lifecycle callbacks, which use it to pick the
 * row type and the analytics names.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.db.SaaDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.DetailHuangLi;
import com.pelvivel.luck.calendar.app.db.entity.shi_chen_yi_ji;
import com.pelvivel.luck.calendar.app.module.taboo.model.entity.TabooEntity;
import com.pelvivel.luck.calendar.app.module.taboo.model.entity.YJEntity;
import com.pelvivel.luck.calendar.app.module.taboo.presenter.TabooPresenter;
import com.pelvivel.luck.calendar.app.module.taboo.ui.adapter.TabooAdapter;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TabooActivity extends AppBaseActivity<TabooPresenter> {

    @BindView(R.id.content_recycler)
    RecyclerView contentRecycler;

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.look_xiandai)
    TextView lookXiandai;

    private Date date;//传进来的日期
    private List<TabooEntity> taboos = new ArrayList<>();
    private TabooAdapter adapter = new TabooAdapter(taboos);
    /**
     * false means classical rows (entry type 0) and true modern rows (type 1); it also selects
     * which analytics page and event names are reported.
     */
    private boolean modern = false;
    private LinearLayoutManager layoutManager;
    /**
     * Index i here is the period number used throughout buildHourTaboos, and the character plus 时
     * forms the lookup key for shi_chen_yi_ji rows.
     */
    String[] branchNames={"子","丑","寅","卯","辰","巳","午","未","申","酉","戌","亥"};

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.taboo_layout;
    }

    @Override
    public void setupActivityComponent(final AppComponent appComponent) {
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        date = (Date) getIntent().getSerializableExtra("date");
        // Without a date extra the current moment is used.
        if (date == null) {
            date = new Date();
        }
        // The button names the mode it would switch to, so with modern false it offers the modern
        // text.
        lookXiandai.setText(modern ? "查看古文" : "查看现代文");
        layoutManager = new LinearLayoutManager(this);
        contentRecycler.setLayoutManager(layoutManager);
        contentRecycler.setAdapter(adapter);

        // Filled only after the adapter is attached, and scrollToCurrentHour needs the list filled
        // to pass its size check.
        taboos.addAll(buildHourTaboos());

        scrollToCurrentHour();
    }

    /**
     * 滚动到当前时辰
     */
    private void scrollToCurrentHour()
    {
    	// The period comes from the current clock hour, not from date, so a past or future day
    	// still opens at the period matching now.
    	int nowHourIndex = AppTimeUtils.getLumarHourIndex(AppTimeUtils.getCalendarForDate(new Date()).get(Calendar.HOUR_OF_DAY));
    	// The size check matters because the list can be empty, for example when no stem-branch is
    	// found or the day's huangli record is missing.
    	if (nowHourIndex>=0 && nowHourIndex<taboos.size())
    	{
    		layoutManager.scrollToPositionWithOffset(nowHourIndex, 0);
    		layoutManager.setStackFromEnd(true);
    	}
    }
    
    /**
     * 生成黄历时辰宜忌格式数据
     */
    private List<TabooEntity> buildHourTaboos() {
        List<TabooEntity> resultList = new ArrayList<TabooEntity>(12);
        // Formatting with YYYYMMDD_FORMAT and parsing back gives a fresh Calendar holding only
        // what that format carries, so the day shift below never changes date.
        String yyyMmDdStr = AppTimeUtils.YYYYMMDD_FORMAT.format(date);
        Calendar cal = null;
        try {
            cal = AppTimeUtils.getCalendarForDate(AppTimeUtils.YYYYMMDD_FORMAT.parse(yyyMmDdStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String nowDateStr = AppTimeUtils.todayYyyyMmDd();
        Date nowDate = new Date();
        String dateStr = AppTimeUtils.parseYyyyMmDd(date);
        //传入的是当天且当前时间已经大于或等于23点时，按次日计算
        if(nowDateStr.equals(dateStr))
        {
        	Calendar nowCal = AppTimeUtils.getCalendarForDate(nowDate);
        	int hour = nowCal.get(Calendar.HOUR_OF_DAY);
        	int d = cal.get(Calendar.DATE);
            if (hour>=23)
            {
            	 // For example, viewing today at 23:15 with d = 10 sets day 11, and every later
            	 // lookup uses dateDest taken from this cal.
            	 cal.set(Calendar.DATE, d + 1);
            }
        }
        Date dateDest = cal.getTime();

        //由日期获取该日的天干地支
        String stem_branch = AppTimeUtils.getStemsBranchDayAsString(dateDest);
        // An empty stem-branch returns the empty list before either source is tried, so the screen
        // shows no periods.
        if(TextUtils.isEmpty(stem_branch))
        {
        	return resultList;
        }
        //在黄历时辰宜忌的日期范围内时取黄历详情，否则按干支查本地时辰宜忌
        boolean isIntime = AppTimeUtils.withinDateByHuangliShiChenyiji(dateDest);

        DetailHuangLi huangLi = null;
        if(isIntime){
            // Fetched once before the loop, keyed by dateDest formatted with
            // TimeUtils.DateToStrByDefault, and shared by all twelve periods.
            huangLi = SaaDaoManager.getInstance().getDetailHuangLi(TimeUtils.DateToStrByDefault(dateDest));
        }
        // Computed once from the current clock, and the same value is stored in every entry.
        int nowchenchen = AppTimeUtils.getLumarHourIndex(AppTimeUtils.getCalendarForDate(nowDate).get(Calendar.HOUR_OF_DAY));
        //十二个地支时辰表示一天的12个时间段
        for (int i = 0; i < 12; i ++){
            TabooEntity taboo = new TabooEntity();
            String hour=branchNames[i];
            taboo.setHour(hour);
            taboo.setNowLunarHour(nowchenchen);
            //时辰干支
            String ganzhi = AppTimeUtils.getStemsBranchHourAsString(dateDest, AppTimeUtils.getLumarHourIndex(i*2));
            taboo.setHout_gz(ganzhi);
            //时辰吉凶状态
            taboo.setJx_type(AppTimeUtils.jixiongStatusOfDateTimeInt(dateDest, i*2));
            //时辰冲煞
            taboo.setXiangchong(AppTimeUtils.cxInfoOfDateHourTime(dateDest, i));
            //时辰吉神
            taboo.setXicaifu(AppTimeUtils.getxcfshen(dateDest, i));
            // Inside the range an entry is added only when the day's record exists, so a missing
            // record leaves the whole list empty.
            if(isIntime){
            	if (huangLi!=null)
            	{
		            taboo.setYkv(buildHuangLiItems(huangLi, i, true));
		            taboo.setJkv(buildHuangLiItems(huangLi, i, false));
		            resultList.add(taboo);
            	}
            }else{
	            //设置某时辰的宜和忌
	            shi_chen_yi_ji shiChenYiJi = SaaDaoManager.getInstance().getShiChenYiJiByDay(stem_branch,hour+"时");
	            taboo.setYkv(buildYiItems(shiChenYiJi));
	            taboo.setJkv(buildJiItems(shiChenYiJi));
	            resultList.add(taboo);
            }
        }


        return resultList;
    }

    /**
     * 切换现代文和古文
     */
    private void toggleModern(){
        // Must run before modern flips, because it reads the old value to end that page's
        // statistics and start the other one's.
        trackPageSwitch(true);
    	modern = !modern;
        lookXiandai.setText(modern ? "查看古文" : "查看现代文");
        if(modern){
            BuriedPointClick.click("hourtaboo_seemodern","时辰宜忌_查看现代文","hourtaboo");
        }else{
            BuriedPointClick.click("hourtaboomodern_seeancient","时辰宜忌现代文_查看古文","hourtaboomodern");
        }
        int count = taboos == null ? 0 : taboos.size();
        for (int i = 0; i < count; i++) {
        	// TabooAdapter reads this type as the view type, so 1 selects the modern holder and 0
        	// the classical one.
        	taboos.get(i).setType(modern ? 1 : 0);
        }
        // A full refresh is needed because the view type of every row changes at once.
        adapter.notifyDataSetChanged();
        scrollToCurrentHour();
    }

    /**
     * 设置某时辰宜产生的数据
     *
     * @return 将所有的宜关键字提取出来
     */
    private List<YJEntity> buildYiItems(shi_chen_yi_ji shiChenYiJi) {
        List<YJEntity> yJEntityList = new ArrayList<>();
        if(shiChenYiJi==null)
        {
        	return yJEntityList;
        }
        String shi_yi = shiChenYiJi.getShi_yi();
        // Splits on single spaces, so "a b" gives two entries, while an empty string yields one
        // empty keyword and doubled spaces yield empty keywords between words.
        String[] strings = shi_yi.split(" ");
        List<String> liststrings = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            liststrings.add(strings[i]);
        }

        int size = liststrings.size();
        for (int i = 0; i < size; i++) {
            YJEntity yJEntity = new YJEntity();
            String yjkey = liststrings.get(i);
            yJEntity.setYjkey(yjkey);
            // Each keyword's displayed text comes from a separate getProseByAncient lookup.
            String validitem = SaaDaoManager.getInstance().getProseByAncient(yjkey);
            yJEntity.setYijivalue(validitem);
            LogUtils.d(TAG,"key--->"+yJEntity.getYjkey()+"  value---->"+yJEntity.getYijivalue());
            yJEntityList.add(yJEntity);
        }
        return yJEntityList;
    }


    /**
     * 设置某时辰忌产生的数据
     */
    private List<YJEntity> buildJiItems(shi_chen_yi_ji shiChenYiJi) {
        List<YJEntity> yJEntityList = new ArrayList<>();
        if(shiChenYiJi==null)
        {
        	return yJEntityList;
        }
        // Same split and per-keyword prose lookup as buildYiItems, applied to the ji text and
        // without the debug log.
        String shi_ji = shiChenYiJi.getShi_ji();
        String[] strings = shi_ji.split(" ");
        List<String> liststrings = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            liststrings.add(strings[i]);
        }
        int size = liststrings.size();
        for (int i = 0; i < size; i++) {
            YJEntity yJEntity = new YJEntity();
            String yijikey = liststrings.get(i);
            yJEntity.setYjkey(yijikey);
            String values = SaaDaoManager.getInstance().getProseByAncient(yijikey);
            yJEntity.setYijivalue(values);

            yJEntityList.add(yJEntity);
        }
        return yJEntityList;
    }

    /**
     * 生成宜忌列表数据
     * @param time 0-11 子-亥
     * @param yiOrJi true为宜，false为忌
     */
    private List<YJEntity> buildHuangLiItems(DetailHuangLi huangLi, int time, boolean yiOrJi){

        String des = null;
        // Picks one of the record's twelve per-period fields; callers pass 0 to 11 from the loop
        // in buildHourTaboos.
        switch (time){
            case 0:
                des = yiOrJi ? huangLi.getYi0() : huangLi.getJi0();
                break;
            case 1:
                des = yiOrJi ? huangLi.getYi1() : huangLi.getJi1();
                break;
            case 2:
                des = yiOrJi ? huangLi.getYi2() : huangLi.getJi2();
                break;
            case 3:
                des = yiOrJi ? huangLi.getYi3() : huangLi.getJi3();
                break;
            case 4:
                des = yiOrJi ? huangLi.getYi4() : huangLi.getJi4();
                break;
            case 5:
                des = yiOrJi ? huangLi.getYi5() : huangLi.getJi5();
                break;
            case 6:
                des = yiOrJi ? huangLi.getYi6() : huangLi.getJi6();
                break;
            case 7:
                des = yiOrJi ? huangLi.getYi7() : huangLi.getJi7();
                break;
            case 8:
                des = yiOrJi ? huangLi.getYi8() : huangLi.getJi8();
                break;
            case 9:
                des = yiOrJi ? huangLi.getYi9() : huangLi.getJi9();
                break;
            case 10:
                des = yiOrJi ? huangLi.getYi10() : huangLi.getJi10();
                break;
            case 11:
                des = yiOrJi ? huangLi.getYi11() : huangLi.getJi11();
                break;
        }

        // Same space split and per-keyword prose lookup as buildYiItems.
        String[] strings = des.split(" ");
        List<String> liststrings = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            liststrings.add(strings[i]);
        }
        List<YJEntity> yJEntityList = new ArrayList<>();
        int size = liststrings.size();
        for (int i = 0; i < size; i++) {
            YJEntity yJEntity = new YJEntity();
            String yjkey = liststrings.get(i);
            yJEntity.setYjkey(yjkey);
            String validitem = SaaDaoManager.getInstance().getProseByAncient(yjkey);
            yJEntity.setYijivalue(validitem);
            yJEntityList.add(yJEntity);
        }
        return yJEntityList;
    }

    @OnClick({ R.id.return_btn, R.id.look_xiandai })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                // The event is still sent after finish(), and the current mode picks which of the
                // two back events is recorded.
                finish();
                if(modern){
                    BuriedPointClick.click("hourtaboomodern_back","时辰宜忌现代文_返回","hourtaboomodern");
                }else{
                    BuriedPointClick.click("hourtaboo_back","时辰宜忌_返回","hourtaboo");
                }
                break;
            case R.id.look_xiandai:
                toggleModern();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page matching the current mode; onPause ends the same one, and
        // trackPageSwitch keeps this start and end paired when the mode changes while the screen
        // is visible.
        if(modern){
            BuridedViewPage.onPageStart("时辰宜忌现代文");
        }else{
            BuridedViewPage.onPageStart("时辰宜忌");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(modern){
            BuridedViewPage.onPageEnd("时辰宜忌现代文","hourtaboomodern","");
        }else{
            BuridedViewPage.onPageEnd("时辰宜忌","hourtaboo","");
        }
    }

    /**
     * 切换前结束当前页面统计并开始另一页面的统计
     */
    private void trackPageSwitch(boolean switching) {
        // With modern still at its old value, ends the current page and starts the other, e.g.
        // false ends 时辰宜忌 and starts 时辰宜忌现代文.
        if (modern) {
            BuridedViewPage.onPageEnd("时辰宜忌现代文", "hourtaboomodern", "");
            BuridedViewPage.onPageStart("时辰宜忌");
        } else {
            BuridedViewPage.onPageEnd("时辰宜忌", "hourtaboo", "");
            BuridedViewPage.onPageStart("时辰宜忌现代文");
        }
    }
}
