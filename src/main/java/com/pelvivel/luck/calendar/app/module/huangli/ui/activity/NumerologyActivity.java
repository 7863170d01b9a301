/*
 * Shows a grouped, sticky-header list of numerology entries and opens the tapped entry in
 * WebActivity. initData reads the "position" extra, builds the presenter with a new
 * NumerologyModel and asks it for data. The presenter returns the data through setData, which
 * fills the list and then scrolls it to the group that "position" names. The scroll targets are
 * adapter positions that count each group header as one row, with no footer rows.
 */
package com.pelvivel.luck.calendar.app.module.huangli.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.di.component.AppComponent;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.huangli.adapter.NoFooterAdapter;
import com.pelvivel.luck.calendar.app.module.huangli.bean.GroupEntity;
import com.pelvivel.luck.calendar.app.module.huangli.contract.NumerologyContract;
import com.pelvivel.luck.calendar.app.module.huangli.model.NumerologyModel;
import com.pelvivel.luck.calendar.app.module.huangli.presenter.NumerologyPresenter;

public class NumerologyActivity extends BaseActivity<NumerologyPresenter> implements NumerologyContract.View  {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.toolbar_title)
    TextView title;
    /**
     * Section key read from the starting Intent in initData and used by setData to pick the
     * initial scroll target. It must be set before setData runs, since a switch on a null String
     * throws.
     */
    String position;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_numerolog;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        rvList = findViewById(R.id.rv_list);
        // The starting Intent must carry extras with a "position" entry, or this line or the
        // switch in setData fails.
        position = (String) getIntent().getExtras().get("position");
        NumerologyModel model = new NumerologyModel();
        mPresenter = new NumerologyPresenter(model, this);
        mPresenter.getNumerologyData(this);
        // Posting the title change queues it on the title view's UI thread instead of setting it
        // right away.
        title.post(new Runnable() {
            @Override
            public void run() {
                title.setText("命理测算");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setData(GroupEntity groupEntity) {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        NoFooterAdapter recyclerViewadapter = new NoFooterAdapter(this, groupEntity.getGroupEntity());
        // A child tap reads the row's link URL and title from the same GroupEntity the adapter was
        // built from, using the group and child indexes of the tapped row.
        recyclerViewadapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                Intent webactivity = new Intent(NumerologyActivity.this, WebActivity.class);
                webactivity.putExtra("url", groupEntity.getGroupEntity().get(groupPosition).getSetcionList().get(childPosition).getLinkUrl());
                webactivity.putExtra("title", groupEntity.getGroupEntity().get(groupPosition).getSetcionList().get(childPosition).getTitle());
                startActivity(webactivity);
                switch (groupPosition) {
                    default:
                        break;
                }
            }
        });
        rvList.setAdapter(recyclerViewadapter);
        // An unknown or unmatched key leaves the list at its default position, because no case
        // handles it.
        switch (position
        ) {
            case "iv_fortune":
                // This targets the third group's header, which sits after two headers and both
                // groups' children. For example, if group 0 has 4 children and group 1 has 3, the
                // target is 4+3+2 = 9: header 0 at 0, its children at 1–4, header 1 at 5, its
                // children at 6–8, and header 2 at 9. The data needs at least three groups.
                manager.scrollToPositionWithOffset(groupEntity.getGroupEntity().get(0).getSetcionList().size() + groupEntity.getGroupEntity().get(1).getSetcionList().size() + 2, 0);
                manager.setStackFromEnd(true);
                break;
            case "iv_cause":

                // This targets the second group's header, one row past header 0 and its children.
                // With 4 children in group 0, the target is 4+1 = 5.
                manager.scrollToPositionWithOffset(groupEntity.getGroupEntity().get(0).getSetcionList().size() + 1, 0);
                manager.setStackFromEnd(true);
                break;
            case "love":
                manager.scrollToPositionWithOffset(0, 0);
                manager.setStackFromEnd(true);
                break;

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void killMyself() {
    }


}
