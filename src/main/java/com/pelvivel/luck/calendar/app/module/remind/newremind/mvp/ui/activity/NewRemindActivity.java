/*
 * Hosts the screen for creating a new entry, with four form fragments on a ViewPager and an
 * XTabLayout whose tabs follow the pages. The 1-based categoryId field links the tabs to the
 * caller. It is read from the launching intent to pick the start tab, updated on every tab
 * selection, and returned as the result when the back button is pressed. Selecting a tab also sets
 * the header title and records a click event. The presenter is injected through the Dagger
 * component, and page view start and end events are logged in onResume and onPause.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.androidkun.xtablayout.XTabLayout;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.module.remind.newremind.di.component.DaggerNewRemindComponent;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract.NewRemindContract;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.presenter.NewRemindPresenter;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.AnniversaryFragment;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.BirthdayFragment;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.NewRemindFragment;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.fragment.ReadyDealFragment;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.bean.PagerBean;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.RemindFragmentPagerAdapter;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.pelvivel.jilsli.R;

import java.util.ArrayList;
import java.util.List;

public class NewRemindActivity extends AppBaseActivity<NewRemindPresenter> implements NewRemindContract.View {

    @BindView(com.pelvivel.jilsli.R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(com.pelvivel.jilsli.R.id.viewpager)
    ViewPager viewpager;
    @BindView(com.pelvivel.jilsli.R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * One-based index of the current tab: values 1 to 4 map to tab positions 0 to 3, so categoryId
     * 3 means the third page.
     */
    private int categoryId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the module component with this activity bound as the contract view, then injects
        // it so the presenter field is set.
        DaggerNewRemindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.pelvivel.jilsli.R.layout.remind_new_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 1, the first page, when the caller passes no extra.
        categoryId = getIntent().getIntExtra("categoryId", 1);
        // Page order sets both the tab order and the categoryId numbering, so reordering these
        // entries changes what each categoryId means to callers.
        List<PagerBean> list = new ArrayList<>();
        list.add(new PagerBean(new NewRemindFragment(), "提醒"));
        list.add(new PagerBean(new ReadyDealFragment(), "待办"));
        list.add(new PagerBean(new BirthdayFragment(), "生日"));
        list.add(new PagerBean(new AnniversaryFragment(), "纪念日"));

        RemindFragmentPagerAdapter remindFragmentPagerAdapter = new RemindFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(remindFragmentPagerAdapter);
        // With four pages, a limit of 4 keeps every page alive, so input typed in one form
        // survives switching to another tab.
        viewpager.setOffscreenPageLimit(4);
        // Tab texts must equal the literals compared in onTabSelected, or a selected tab gets no
        // title and no click event.
        xtablayout.setupWithViewPager(viewpager);
        xtablayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        xtablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    // Position 0 gives categoryId 1, so the value always matches the numbering
                    // read from the intent.
                    categoryId = tab.getPosition() + 1;

                    String s = tab.getText().toString();
                    if (s.equals("提醒")) {
                        mTitle.setText("新建提醒");
                        BuriedPointClick.click("addremind_remind","新建事项_提醒","addremind");
                    } else if (s.equals("待办")) {
                        BuriedPointClick.click("addremind_with","新建事项_待办","addremind");
                        mTitle.setText("新建待办");
                    } else if (s.equals("生日")) {
                        BuriedPointClick.click("addremind_birthday","新建事项_生日","addremind");
                        mTitle.setText("新建生日");
                    } else if (s.equals("纪念日")) {
                        BuriedPointClick.click("addremind_commemoration","新建事项_纪念日","addremind");
                        mTitle.setText("新建纪念日");
                    }
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // The start tab is already selected by setupWithViewPager, so selecting it below
                // arrives here: it gets its title the same way.
                onTabSelected(tab);
            }
        });
        // The listener is added first so the start tab's title and click event are handled the
        // same way as a user's selection.
        xtablayout.getTabAt(categoryId - 1).select();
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
        finish();
    }

    @OnClick(com.pelvivel.jilsli.R.id.return_btn)
    public void onViewClicked(View view) {
        if (view.getId() == com.pelvivel.jilsli.R.id.return_btn) {
            BuriedPointClick.click("addremind_back","新建事项_返回","addremind");
            // Hands back the tab shown last, so the caller can reopen at the same category.
            setResult(RESULT_OK, new Intent().putExtra("categoryId", categoryId));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause to time how long the page is visible.
        BuridedViewPage.onPageStart("新建事项");
    }
    @Override
    protected void onPause() {
        super.onPause();
        BuridedViewPage.onPageEnd("新建事项","addremind","");
    }
}
