/*
 * Inflates a subclass's layout, listens for connectivity broadcasts while the view exists, and
 * runs the subclass's lazyFetchData once per view lifetime. initView inflates getLayoutId, passes
 * the view to setupView and registers the receiver; whichever of onDestroyView or onDestroy runs
 * first unregisters it. Loading waits until onViewCreated has marked the view prepared and the
 * fragment is visible to the user, in either order, and onDestroyView clears both flags so a
 * recreated view loads again.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agile.frame.frgt.BaseFrgt;
import com.agile.frame.mvp.IPresenter;
import com.pelvivel.luck.calendar.app.module.newweather.receiver.NetworkConnectChangedReceiver;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;

/**
 * @Description: 懒加载监听
 */
public abstract class AppBaseFragment<T extends IPresenter> extends BaseFrgt<T> implements NetworkConnectChangedReceiver.NetChangeListener {
    private boolean isViewPrepared; // 标识fragment视图已经初始化完毕

    private boolean hasFetchData; // 标识已经触发过懒加载数据

    /**
     * Non-null only from initView until the first of onDestroyView or onDestroy; the null checks
     * there stop a second unregisterReceiver call, which Android rejects with
     * IllegalArgumentException.
     */
    private NetworkConnectChangedReceiver netBroadcastReceiver;

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        setupView(view);
        //设置网络监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        netBroadcastReceiver = new NetworkConnectChangedReceiver();
        getContext().registerReceiver(netBroadcastReceiver, intentFilter);
        netBroadcastReceiver.setListener((status) -> onChangeListener(status));

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * setContentView
     *
     * @return 布局layout的id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void setupView(View view);

    /**
     * 记得销毁
     */
    @Override
    public void onDestroy() {
        if (netBroadcastReceiver != null) {
            getContext().unregisterReceiver(netBroadcastReceiver);
            netBroadcastReceiver = null;
        }
        super.onDestroy();
    }


    @Override
    public void onChangeListener(int status) {
        // Only status 0 is acted on, by showing a toast; any other value does nothing unless a
        // subclass overrides this.
        if (status == 0) {
            G.toast("您断开网络连接");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        lazyFetchDataIfPrepared();
    }

    private void lazyFetchDataIfPrepared() {
        // Example: if setUserVisibleHint(true) arrives before the view exists, isViewPrepared is
        // false and nothing runs; onViewCreated then sets it and this check passes. hasFetchData
        // blocks a repeat when visibility toggles again.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) { // 不在前台显示时不加载
            hasFetchData = true;
            lazyFetchData();
        }
    }

    protected abstract void lazyFetchData();

    @Override
    public void onDestroyView() {
        if (netBroadcastReceiver != null) {
            getContext().unregisterReceiver(netBroadcastReceiver);
            netBroadcastReceiver = null;
        }
        super.onDestroyView();
        // Reset so that a new view, once created and visible, triggers lazyFetchData again.
        hasFetchData = false;
        isViewPrepared = false;
    }

}
