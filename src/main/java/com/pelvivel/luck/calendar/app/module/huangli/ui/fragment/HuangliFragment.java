package com.pelvivel.luck.calendar.app.module.huangli.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.utils.LogUtils;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.RefreshHeaderView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.common.mvp.model.AppConfigManager;
import com.pelvivel.luck.calendar.app.module.home.model.entity.Select;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.huangli.adapter.HuangliAdapter;
import com.pelvivel.luck.calendar.app.module.huangli.bean.HuangliDate;
import com.pelvivel.luck.calendar.app.module.huangli.bean.HuangliRefresh;
import com.pelvivel.luck.calendar.app.module.huangli.bean.Jump;
import com.pelvivel.luck.calendar.app.module.huangli.component.DaggerHuangliComponent;
import com.pelvivel.luck.calendar.app.module.huangli.contract.HuangliContract;
import com.pelvivel.luck.calendar.app.module.huangli.presenter.HuangliPresenter;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.RecyclerViewUtils;
import com.pelvivel.luck.calendar.app.utils.UIUtils;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Hosts the dated header, the list from HuangliAdapter and the info stream. mSelectDate is kept in
 * step with the picker and with Date, Select and HuangliDate events on the event bus.
 */
public class HuangliFragment extends AppBaseFragment2<HuangliPresenter> implements HuangliContract.View {
    Unbinder unbinder;
    @BindView(R.id.title_data)
    TextView titleData;
    @BindView(R.id.title_week)
    TextView titleWeek;
    @BindView(R.id.layout_select_time)
    RelativeLayout layoutSelectTime;
    HuangliAdapter huangliAdapter;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rc_huangli)
    RecyclerView recyclerView;
    String sourcePage;
    @BindView(R.id.video_list_refresh)
    XRefreshView xRefreshView;
    private TimePickerView mPvTime;
    private Date mSelectDate = new Date();
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Static, so one value is shared by every instance of this fragment. It is refreshed on each
     * scroll and on idle, and read by notify1(Jump) to know how far to scroll back.
     */
    private static int scrollY;
    @BindView(R.id.tv_back_top)
    TextView tvBackTop;
    @BindView(R.id.video_recommend)
    TextView videoRecommend;
    Unbinder unbinder1;
    int backTopState = 1;//  1: 隐藏状态  2：显示状态
    /**
     * Set on the first visible call, so that path requests the info stream at most once per
     * instance.
     */
    private boolean isLoad = false;

    private RecyclerViewUtils recyclerViewUtils;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHuangliComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.huangli_main_fragment;
    }

    @Override
    protected void setupView(View rootView) {

    }
    private int topHeight;

    @Override
    public void initData(Bundle savedInstanceState) {
        mSelectDate = new Date();
        topHeight = UIUtils.dp2px(getActivity(), 800f);
        huangliAdapter = new HuangliAdapter();
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(huangliAdapter);
        EventBusManager.getInstance().register(this);
        initTimePicker();
        timeSelectUpdateView(mSelectDate);
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        xRefreshView.setCustomHeaderView(headerView);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        // Both pulls stay off until the first refresh result arrives; setInforDate then turns
        // pull-to-load-more on.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                LogUtils.d(TAG, "--------pull down refresh--------");


            }

            @Override
            public void onLoadMore(boolean isSilent) {
                LogUtils.d(TAG, "----------loadMore--------");
                // Passes false here, while the first-visible and HuangliRefresh paths pass true
                // for the same "toutiao" source.
                mPresenter.requestInforStream("toutiao", false);
            }


        });
        // Hands the refresh view to the presenter, so it must already be configured at this point.
        mPresenter.setXRefreshView(xRefreshView);
        recyclerViewUtils = new RecyclerViewUtils().with(recyclerView);
        initListener();
    }

    private void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reconciles backTopState with the view only when scrolling stops. The null checks
                // cover callbacks arriving after the views were unbound.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollY = recyclerViewUtils.getScrollY();
                    if (backTopState == 2 && tvBackTop != null && tvBackTop.getVisibility() == View.GONE) {
                        backTopState = 1;
                    } else if (backTopState == 1 && tvBackTop != null && tvBackTop.getVisibility() == View.VISIBLE) {
                        backTopState = 2;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = recyclerViewUtils.getScrollY();
                // From item index 2 down, the back-to-top and video labels replace the date
                // selector. At index 0 or 1 the date selector shows again.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 2) {
                    tvBackTop.setVisibility(View.VISIBLE);
                    videoRecommend.setVisibility(View.VISIBLE);
                    layoutSelectTime.setVisibility(View.GONE);

                    tvBackTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recyclerView.scrollToPosition(0);
                        }
                    });
                }else {
                    layoutSelectTime.setVisibility(View.VISIBLE);
                    tvBackTop.setVisibility(View.GONE);
                    videoRecommend.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // Stops a detached item's video unless it is playing full screen
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                IjkVideoView ijkVideoView = null;
                View item_player = view.findViewById(R.id.video_item_player);
                // instanceof is false for null, so items without this id leave ijkVideoView null
                // and nothing is stopped.
                if (item_player instanceof IjkVideoView) {
                    if (null != item_player) {
                        ijkVideoView = (IjkVideoView) item_player;
                    }

                }
                if (ijkVideoView != null && !ijkVideoView.isFullScreen()) {
                    ijkVideoView.stopPlayback();
                }
            }
        });
    }

    @OnClick(R.id.layout_select_time)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_select_time) {
            // 设置上次选中的时间
            mPvTime.setDate(AppTimeUtils.getCalendarForDate(mSelectDate));
            mPvTime.show();

            new ClickBuriedPoint.Builder()
                    .page("old_calendar")
                    .mod1(ClickMod1.OLDCALENDAR_STOPNAV)
                    .nodea("datebtn")
                    .build();
        }
    }

    private void timePickerSelect(Date date) {
        timeSelectUpdateView(date);
    }

    /**
     * notify(HuangliDate) repeats this year.month.day and week formatting inline, so the two must
     * change together.
     */
    private void timeSelectUpdateView(Date date) {
        titleData.setText(AppTimeUtils.year_full_name(date) + "." + AppTimeUtils.month(date) + "." + AppTimeUtils.day_two(date));
        titleWeek.setText(AppTimeUtils.week_referred(date));
    }

    private void initTimePicker() {

        // On confirm, the date is stored, the title is updated and the Date is posted. That post
        // also reaches notify(Date) here, so the title is rendered twice.
        mPvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mSelectDate = date;
                timePickerSelect(date);
                EventBusManager.getInstance().post(mSelectDate);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("pvTime", "onCancelClickListener");
            }
        }).setOutSideCancelable(true).setTextColorCenter(getResources().getColor(R.color.color_D92B2B)).setTextColorOut(getResources().getColor(R.color.color_666666)).setDividerColor(getResources().getColor(R.color.color_EEEEEE)).setLabel("", "", "", "时", "分", "秒").build();

        // Layout and window changes apply only when getDialog() returns a dialog.
        Dialog mDialog = mPvTime.getDialog();
        if (mDialog != null) {
            // Full width, content height, pinned to the bottom with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 0.5 darkens the content behind to half, between 0 (no dim) and 1 (fully dark).
                dialogWindow.setDimAmount(0.5f);
            }
        }
    }

    /**
     * Receives every Date posted by this fragment as well as by others. The date must be non-null
     * because toString() is called on it.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(Date date) {
        LogUtils.e("notify: " + date.toString());
        mSelectDate = date;
        timeSelectUpdateView(mSelectDate);
    }

    @Override
    public void onDestroyView() {
        if (huangliAdapter != null) {
            huangliAdapter.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register() in initData. Until then, events can reach a fragment whose views
        // are gone.
        EventBusManager.getInstance().unregister(this);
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
    public void setData(Object data) {

    }


    @Override
    public void setIsLoadMore(List<VideoRecommendEntity> videoRecommendEntityList) {
        huangliAdapter.setVideoMoreData(videoRecommendEntityList);
    }

    @Override
    public void instertVideoRecommendEntity(VideoRecommendEntity videoRecommendEntity) {
        // Only entities with page source 2 are inserted; all others are dropped silently.
        if (videoRecommendEntity.getPageSource() == 2) {
            huangliAdapter.insertVideo(videoRecommendEntity);
        }
    }

    @Override
    public void setError() {
        huangliAdapter.setVideoError();
    }

    @Override
    public void setLoad(List<VideoRecommendEntity> videoRecommendEntityList) {
        huangliAdapter.setload(videoRecommendEntityList);
    }

    @Override
    public void setInforDate(InforStream inforStream, boolean isRefresh,boolean isLocked) {
        // inforStream must be non-null. Only a refresh result changes the pull settings, enabling
        // load-more while pull-to-refresh stays off. Load-more results leave them as they are.
        huangliAdapter.setInfordate(inforStream.getData(), isRefresh,isLocked);
        if (isRefresh) {
            xRefreshView.enableReleaseToLoadMore(true);
            xRefreshView.enableRecyclerViewPullUp(true);
            xRefreshView.enablePullUpWhenLoadCompleted(true);
            xRefreshView.setPullRefreshEnable(false);
            xRefreshView.setPullLoadEnable(true);
        }

    }

    @Override
    public void setNetError() {
        huangliAdapter.setVideoError();
    }

    @Override
    public void setTTFeedAdDate(List<TTFeedAd> infoTTFeedAds, int position, int currentPage, String pageCodeId) {
        huangliAdapter.setTtFeedAdList(infoTTFeedAds, position, currentPage, pageCodeId);
    }

    /**
     * Scrolls by end - start pixels. Called with (scrollY, 0): a scrollY of 1200 gives
     * smoothScrollBy(0, -1200), animating back to the top.
     */
    private void statAnimation(int start, int end) {
        recyclerView.smoothScrollBy(0, end - start);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Counterpart of pauseVideoPlayer() in setUserVisibleHint(false).
        if (getUserVisibleHint()) {
            VideoViewManager.instance().startVideoPlayer();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isLoad is set even when the info stream switch is not 1, so a later switch change is not
        // picked up here.
        if (!isVisibleToUser) {
            VideoViewManager.instance().pauseVideoPlayer();
        } else {
            //加载数据

            if (!isLoad) {
                isLoad = true;
                //   刷新
                if (AppConfigManager.getInstance().getInforStreamSwitch() == 1) {
                    mPresenter.requestInforStream("toutiao", true);
                }
            }
        }
    }

    /**
     * Updates the title and re-posts the date as a Date, which other subscribers receive and which
     * also comes back to notify(Date) here.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(Select select) {
        mSelectDate = select.getDate();
        timePickerSelect(mSelectDate);
        EventBusManager.getInstance().post(mSelectDate);
    }

    /**
     * Updates the title without re-posting, so this change does not spread to other Date
     * subscribers.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(HuangliDate huangliDate) {
        mSelectDate = huangliDate.getDate();
        titleData.setText(AppTimeUtils.year_full_name(mSelectDate) + "." + AppTimeUtils.month(mSelectDate) + "." + AppTimeUtils.day_two(mSelectDate));
        titleWeek.setText(AppTimeUtils.week_referred(mSelectDate));
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void notify1(Jump jump) {
        statAnimation(scrollY, 0);
    }

    /**
     * Requests a refresh regardless of isLoad or the info stream switch.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify1(HuangliRefresh huangliRefresh) {
        mPresenter.requestInforStream("toutiao", true);
    }


    @Override
    public void onPageEnd() {
        super.onPageEnd();

    }

    @Override
    public void setSourcePage(String from) {
        this.sourcePage = from;
    }
}
