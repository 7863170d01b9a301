/*
 * Hosts four list fragments in a ViewPager under a tab strip, and keeps one categoryId in step
 * with the selected tab. The category arrives as an intent extra and picks the starting tab and
 * title. Every tab change rewrites it, and the add button passes it to NewRemindActivity. That
 * screen's result sends back a categoryId that reselects the matching tab, while page-view and
 * click events go to the analytics helpers throughout.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.adapter.BaseAdapter;
import com.agile.frame.di.component.AppComponent;
import com.androidkun.xtablayout.XTabLayout;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.contract.CommonListContract;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.presenter.CommonListPresenter;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.AnniversaryListFragment;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.BirthDayListFragment;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.ReadyDealListFragment;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.RemindListFragment;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity.NewRemindActivity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.bean.PagerBean;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.RemindFragmentPagerAdapter;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.ArrayList;
import java.util.List;

public class CommonListActivity extends AppBaseActivity<CommonListPresenter> implements BaseAdapter.OnRecyclerViewItemClickListener, CommonListContract.View {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.remind_title)
    TextView remindTitle;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * 1-based category of the tab in view, equal to the tab index plus one; written on tab
     * selection and on activity result, read when starting NewRemindActivity.
     */
    private int categoryId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.remind_common_list_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 1, the first tab, when the extra is absent; the value is later used as tab
        // index categoryId - 1, so it is expected to lie in 1 to 4.
        categoryId = getIntent().getIntExtra("categoryId", 1);
        String title = "";
        // Each title here is the same label as the tab at index categoryId - 1, so the header
        // reads alike whether set here or by the tab listener.
        switch (categoryId) {
            case 1:
                title = "提醒";
                break;
            case 2:
                title = "待办";
                break;
            case 3:
                title = "生日";
                break;
            case 4:
                title = "纪念日";
                break;
        }


        remindTitle.setText(title);
        // Page order fixes the category mapping: position 0 is category 1 up to position 3 as
        // category 4, matching the switch above and the click tags in the listener.
        List<PagerBean> fragmentList = new ArrayList<>();
        fragmentList.add(new PagerBean(new RemindListFragment(), "提醒"));
        fragmentList.add(new PagerBean(new ReadyDealListFragment(), "待办"));
        fragmentList.add(new PagerBean(new BirthDayListFragment(), "生日"));
        fragmentList.add(new PagerBean(new AnniversaryListFragment(), "纪念日"));

        RemindFragmentPagerAdapter mAdapter = new RemindFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(mAdapter);
        // Binding the tabs to the pager gives one tab per page, titled from the PagerBean labels,
        // so tab and page selection follow each other.
        xtablayout.setupWithViewPager(viewpager);
        xtablayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Registered before the initial select at the end of initData, so that selection can reach
        // this listener like a user tap.
        xtablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Converts the 0-based tab position to the 1-based category, e.g. the third tab at
                // position 2 gives category 3.
                categoryId = tab.getPosition() + 1;
                if (tab == null || tab.getText() == null) {
                    return;
                }
                // The header shows the selected tab's own label, not a value from the switch in
                // initData.
                String title = tab.getText().toString();
                remindTitle.setText(title);
                // Each category logs its own click event, all under the shared page tag
                // "remindlist".
                switch (categoryId) {
                    case 1:
                        BuriedPointClick.click("remindlist_remind", "事项列表_提醒", "remindlist");
                        break;
                    case 2:
                        BuriedPointClick.click("remindlist_with", "事项列表_待办", "remindlist");
                        break;
                    case 3:
                        BuriedPointClick.click("remindlist_birthday", "事项列表_生日", "remindlist");
                        break;
                    case 4:
                        BuriedPointClick.click("remindlist_commemoration", "事项列表_纪念日", "remindlist");
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Opens on the incoming category's tab, e.g. categoryId 4 selects index 3.
        xtablayout.getTabAt(categoryId - 1).select();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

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
    public void onItemClick(View view, int viewType, Object data, int position) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updateData(List<RemindEntity> mList) {
    }


    /**
     * Both buttons log a click first; back closes the screen, add starts the new-item screen with
     * request code 1 and the current categoryId as an extra.
     */
    @OnClick({R.id.return_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                BuriedPointClick.click("remindlist_back", "事项列表_返回", "remindlist");
                finish();
                break;
            case R.id.add_btn:
                BuriedPointClick.click("remindlist_add", "事项列表_新建", "remindlist");
                Intent intent = new Intent(CommonListActivity.this, NewRemindActivity.class);
                intent.putExtra("categoryId", categoryId);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Page start here and page end in onPause use the same page name, so each visible period is
     * reported as a pair.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BuridedViewPage.onPageStart("事项列表");
    }

    @Override
    protected void onPause() {
        super.onPause();
        BuridedViewPage.onPageEnd("事项列表", "remindlist", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request code 1 from onViewClicked; the returned
        // categoryId (default 1) moves the tabs, and with them the pager, to that category.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            categoryId = data.getIntExtra("categoryId", 1);
            xtablayout.getTabAt(categoryId - 1).select();
        }
    }
}
