/*
 * Screen that shows the full recommended-video list. After Dagger injects the presenter, initData
 * builds the adapter over the presenter's list and hands the presenter the views it must update.
 * It then triggers the first load and routes pull-down and pull-up gestures back to the presenter.
 * The lifecycle callbacks forward start, pause, back presses and release to the shared
 * VideoViewManager, so playback follows the screen's visibility.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.ToastUtils;
import com.andview.refreshview.XRefreshView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.home.video.di.component.DaggerVideoRecommendComponent;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.adapter.VideoListAdapter;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.presenter.VideoRecommendPresenter;

/**
 * Full list of recommended videos: pull down reloads the first page, pulling up loads the next
 * one. The presenter fills the shared list and refreshes the adapter and the refresh view.
 */
public class VideoRecommendListActivity extends BaseActivity<VideoRecommendPresenter> implements VideoRecommendContract.View {

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private VideoListAdapter videoListAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Sets mPresenter, which initData relies on, so injection must have happened before
        // initData runs.
        DaggerVideoRecommendComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id; the views looked up in initData come from this layout.
        return R.layout.activity_video_recommend_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        xRefreshView = findViewById(R.id.video_list_refresh);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the presenter's own list object, so whatever the presenter
        // adds to that list shows up after it notifies the adapter.
        videoListAdapter = new VideoListAdapter(this, mPresenter.getVideoRecommendList());
        recyclerView.setAdapter(videoListAdapter);
        // The presenter receives the list, adapter and refresh view here and must have them before
        // the first requestFromModel call below.
        mPresenter.setRecyclerView(recyclerView);
        mPresenter.setVideoListAdapter(videoListAdapter);
        mPresenter.setXRefreshView(xRefreshView);
        // Both gestures are enabled: pull-down reloads and pull-up loads more.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // true asks the presenter to start again from the first page.
                mPresenter.requestFromModel(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // false asks the presenter for the page after the last one loaded.
                mPresenter.requestFromModel(false);
            }
        });
        // Starts the first load without waiting for the user to pull down.
        mPresenter.requestFromModel(true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.setToastStrShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player held by the shared manager when the screen becomes visible again.
        VideoViewManager.instance().startVideoPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the screen is hidden so the video does not keep playing in the
        // background.
        VideoViewManager.instance().pauseVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The manager returns true when it has handled the back press itself; only otherwise does
        // the activity close as usual.
        if (!VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player so it is not kept alive after this screen is gone.
        VideoViewManager.instance().releaseVideoPlayer();
    }
}
