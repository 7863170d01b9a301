/*
 * List screen for the reminders of one category. It reads a title and a numeric category id from
 * the launching Intent, shows the title, and attaches a CommonRemindAdapter built on mList to a
 * vertical RecyclerView. Tapping a row opens a popup chosen by the category id. The add button
 * opens NewRemindActivity and the back button closes the screen.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.adapter.BaseAdapter;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.IPresenter;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity.NewRemindActivity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.CommonRemindAdapter;
import com.pelvivel.luck.calendar.app.module.remind.utils.PopupWindowUtils;
import com.pelvivel.luck.calendar.app.module.remind.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CommonRemindListActivity<T extends IPresenter> extends AppBaseActivity<T> implements BaseAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.return_btn)
    ImageView imageReturn;
    @BindView(R.id.remind_title)
    TextView remindTitle;
    @BindView(R.id.add_btn)
    ImageView imageAdd;
    @BindView(R.id.xrecyclerview)
    RecyclerView mRecyclerview;
    private String title;
    private int categoryId;
    private CommonRemindAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Field initialisers run before the constructor body, so the list already exists when the
     * adapter is built from it.
     */
    private List<RemindEntity> mList=new ArrayList<>();

    public CommonRemindListActivity() {
        // The adapter is created together with the activity object, ahead of any lifecycle
        // callback.
        adapter=new CommonRemindAdapter(mList);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // A missing title extra leaves title null. A missing categoryId falls back to 1, which
        // matches none of the popup branches in onItemClick.
        title=getIntent().getStringExtra("title");
        categoryId=getIntent().getIntExtra("categoryId",1);
        return R.layout.activity_todo_remind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        remindTitle.setText(title);
        layoutManager=new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(adapter);
        //item 点击事件
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * One handler serves both buttons. The view id picks the action, and any other id does
     * nothing.
     */
    @OnClick({R.id.add_btn, R.id.return_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.add_btn:
                // Opens the new-reminder screen with no extras, so that screen is not told this
                // list's category.
                startActivity(new Intent(this, NewRemindActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Position, view type and item data are ignored; only categoryId decides which popup layout
     * opens, anchored to the RecyclerView. For example, categoryId 3 opens
     * remind_info_birthday_popup, while 1 or any value above 4 opens nothing.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // 按提醒类型弹出对应的详情弹窗
        if (categoryId==2){
            CommonPopupWindow window = PopupWindowUtils.getInstance().initPopupWindow(this, R.layout.remind_info_popup);
            PopupWindowUtils.getInstance().openWindow(window,mRecyclerview,this);
        }else if (categoryId==3){
            CommonPopupWindow window = PopupWindowUtils.getInstance().initPopupWindow(this, R.layout.remind_info_birthday_popup);
            PopupWindowUtils.getInstance().openWindow(window,mRecyclerview,this);
        }else if (categoryId==4){
            CommonPopupWindow window = PopupWindowUtils.getInstance().initPopupWindow(this, R.layout.remind_anniversary_popup);
            PopupWindowUtils.getInstance().openWindow(window,mRecyclerview,this);
        }
    }
}
