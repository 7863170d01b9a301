/*
 * Shows the activity_to_do_remind layout and binds one XRecyclerView from it. The data and
 * component hooks contain no code, so this class loads nothing into the list.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.IPresenter;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

//提醒活动
public class RemindActivity<T extends IPresenter> extends AppBaseActivity<T> {
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_to_do_remind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
