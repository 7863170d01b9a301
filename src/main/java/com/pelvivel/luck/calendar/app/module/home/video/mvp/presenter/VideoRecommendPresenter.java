/*
 * Fetches video recommendations page by page through the model and keeps them in one list: a
 * refresh replaces the list and a load-more extends it. The hosting view wires in the adapter and
 * the refresh widget through the setters. Both are null-checked, so replies that arrive before
 * wiring still update the list. Network work is subscribed on an IO thread and results are
 * observed on the main thread, so handleResponse changes the list and the page counter there.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.RxLifecycleUtils;
import com.andview.refreshview.XRefreshView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.adapter.VideoListAdapter;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VideoRecommendPresenter extends BasePresenter<VideoRecommendContract.Model, VideoRecommendContract.View> {

    private final static String TAG = VideoRecommendPresenter.class.getSimpleName();

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    VideoListAdapter videoListAdapter;//视频列表

    XRefreshView xRefreshView;//刷新控件

    RecyclerView recyclerView;

    /**
     * Returned by reference from getVideoRecommendList, so callers see later additions without
     * fetching it again.
     */
    List<VideoRecommendEntity> videoRecommendList = new ArrayList<>();

    /**
     * Index of the last page loaded. Load-more asks for page + 1 and refresh asks for 0, but the
     * counter moves only when a reply holds data.
     */
    int page = 0;//分页

    @Inject
    public VideoRecommendPresenter(VideoRecommendContract.Model model, VideoRecommendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * request from server
     */
    public void requestFromModel(final boolean isRefresh) {

        // The requested page is derived from the current page value, which is updated only after
        // the reply, so overlapping calls send the same page. This must not be called after
        // onDestroy, because mModel is null then.
        mModel.getVideoRecommends(isRefresh ? 0 : page + 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the refresh widget is
                    // stopped even when the request fails and handleResponse never runs.
                    if (xRefreshView != null) {
                        if (isRefresh) {
                            xRefreshView.stopRefresh();
                        } else {
                            xRefreshView.stopLoadMore();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VideoRecommendEntity>>>(mErrorHandler) {

                    // Errors never reach onNext; they go to ErrorHandleSubscriber, which is built
                    // with mErrorHandler.
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<VideoRecommendEntity>> response){

                        LogUtils.d(TAG, "视频请求数据：" + JsonUtils.encode(response.getData()));
                        // An empty reply changes neither the list nor page. For example, with page
                        // at 2, a load-more requests 3: data moves page to 3, while an empty reply
                        // keeps it at 2, so the next load-more requests 3 again.
                        if (!CollectionUtils.isEmpty(response.getData())) {
                            // The list is cleared only here, after page 0's data has arrived, so
                            // the old items stay in the list while a refresh is in flight.
                            if (isRefresh) {
                                page = 0;
                                videoRecommendList.clear();
                                videoRecommendList.addAll(response.getData());
                            } else {
                                page++;
                                videoRecommendList.addAll(response.getData());
                            }
                        } else {
                            LogUtils.e(TAG, "视频请求数据 is empty");
                        }
                        // The adapter is notified even after an empty reply, which redraws the
                        // unchanged list.
                        if (videoListAdapter != null) {
                            LogUtils.d(TAG, "list size:" + videoRecommendList.size());
                            videoListAdapter.notifyDataSetChanged();
                        }
                        if (xRefreshView != null) {
                            if (isRefresh) {
                                xRefreshView.stopRefresh();
                            } else {
                                xRefreshView.stopLoadMore();
                            }
                        }
                    }

                });
    }

    public List<VideoRecommendEntity> getVideoRecommendList() {
        return videoRecommendList;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * If no adapter has been set, replies still fill the list, but no redraw is triggered from
     * here.
     */
    public void setVideoListAdapter(VideoListAdapter videoListAdapter) {
        this.videoListAdapter = videoListAdapter;
    }

    public void setXRefreshView(XRefreshView xRefreshView) {
        this.xRefreshView = xRefreshView;
    }

    @Override
    public void onDestroy() {
        // Releases the injected collaborators after the base class's teardown. The adapter,
        // refresh view and list are left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mModel = null;
    }
}
