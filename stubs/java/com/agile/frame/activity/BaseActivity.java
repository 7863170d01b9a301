// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.InflateException;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.mvp.IPresenter;
import com.agile.frame.utils.AppComponentUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity of the framework. On create: event bus registration (when it has @Subscriber methods),
 * setupActivityComponent with the AppComponent (which injects mPresenter), the layout from
 * initView, ButterKnife binding, then initData. On destroy the presenter is released.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;
    @Inject
    protected P mPresenter;

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** Returns the layout to show, or 0 to set none. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
        setupActivityComponent(AppComponentUtils.obtainAppComponentFromContext(this));
        try {
            int layoutResID = initView(savedInstanceState);
            if (layoutResID != 0) {
                setContentView(layoutResID);
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) {
                throw e;
            }
            e.printStackTrace();
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        EventBusManager.getInstance().unregister(this);
    }
}
