/*
 * Hosts a LoadingWebView that opens the URL and title passed in the starting Intent. A load error
 * hides the web view, shows the error layout and arms the retry button, which reloads the web
 * view's current URL. Back navigation closes the page while it still shows the starting URL, and
 * otherwise steps back through the web view's history. When the "isNews" extra is set, onResume
 * and onPause report the page start and page end for the news detail page.
 */
package com.pelvivel.luck.calendar.app.module.huangli.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.huangli.ui.view.LoadingWebView;
import com.pelvivel.niuburied.BuridedViewPage;

public class WebActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 加载进度条
     */
    private LinearLayout loading;

    /**
     * 设置返回和结束监听事件
     */
    private ImageView mIvBack, ivEnd;

    /**
     * 网页加载圈
     */
    private LoadingWebView mLoadingWebView;

    /**
     * 设置标题
     */
    private TextView mTvTitle;

    /**
     * 引入连接异常页面
     */
    private ViewGroup errorView;
    /**
     * 请求失败重试按钮
     */
    private Button btReplace;

    //上个页面传来的标题和链接
    private String mTitle = "";
    /**
     * The starting URL. It is compared with the web view's current URL to decide whether back
     * should close the activity or go back a page.
     */
    private String mUrl = "";
    /**
     * Set from the "isNews" extra, default false. It gates the page start and end reports in
     * onResume and onPause.
     */
    public boolean isNews;

    /**
     * 更多链接
     */
    private boolean isMore = false;
    private LinearLayout ll_error;

    /**
     * Builds an Intent with the "url" and "title" extras that initData reads. It leaves "more" and
     * "isNews" unset, so both default to false.
     */
    public static void startWebActivity(Context mContext, String url, String title) {
        Intent mIntent = new Intent(mContext, WebActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("title", title);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {

        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mLoadingWebView = (LoadingWebView) findViewById(R.id.wv_loading);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        errorView = findViewById(R.id.error);
        ivEnd = (ImageView) findViewById(R.id.iv_end);
        //显示右侧按钮
        ivEnd.setVisibility(View.VISIBLE);
        loading = (LinearLayout) findViewById(R.id.loading);
        ll_error = (LinearLayout) findViewById(R.id.ll_error);
        mLoadingWebView.addProgressBar();
        mIvBack.setOnClickListener(this);
        ivEnd.setOnClickListener(this);
        btReplace = (Button) findViewById(R.id.bt_replace);
    }

    /**
     * This runs after initView, because it uses mLoadingWebView and mTvTitle, which initView
     * assigns.
     */
    private void initData() {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        isMore = getIntent().getBooleanExtra("more", false);
        isNews = getIntent().getBooleanExtra("isNews", false);
        mLoadingWebView.loadMessageUrl(mUrl);
        mTvTitle.setText(mTitle);
        initListener();
    }

    private void initListener() {
        mLoadingWebView.setErrorPageCallBack(errorPageCallBack);
    }

    /**
     * The retry listener is attached only here, so bt_replace does nothing until a load error has
     * occurred.
     */
    LoadingWebView.ErrorPageCallBack errorPageCallBack = new LoadingWebView.ErrorPageCallBack() {
        @Override
        public void showErrorPage() {
            mLoadingWebView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            btReplace.setOnClickListener(WebActivity.this);

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if(isNews){
            BuridedViewPage.onPageStart("新闻详情页");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(isNews){
            BuridedViewPage.onPageEnd("新闻详情页", "newsdetails","");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super.onDestroy, once the activity's own teardown has
        // run.
        mLoadingWebView.destroyWebView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_end:
                //右侧按钮
                finish();
                break;
            // This follows the same rules as onBackPressed, except that when no history remains it
            // calls finish() directly.
            case R.id.iv_back:
                //返回按钮
                if (TextUtils.equals(mLoadingWebView.getUrl(), mUrl)) {
                    finish();
                } else {
                    if (mLoadingWebView.canGoBack()) {
                        errorView.setVisibility(View.GONE);
                        mLoadingWebView.setVisibility(View.VISIBLE);
                        mLoadingWebView.goBack();
                    } else if (!mLoadingWebView.canGoBack()) {
                        finish();
                    }
                }

                break;
            case R.id.bt_replace:
                //重试点击事件
                errorView.setVisibility(View.GONE);
                mLoadingWebView.setVisibility(View.VISIBLE);
                // The retry reloads the web view's current URL, not mUrl, so it retries the page
                // that failed after any in-page navigation.
                mLoadingWebView.loadMessageUrl(mLoadingWebView.getUrl());
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // If the page has moved to another URL but has no back history (for example, after a
        // redirect on the first load), the activity closes.
        if (TextUtils.equals(mLoadingWebView.getUrl(), mUrl)) {
            //返回到单一网页显示
            super.onBackPressed();
        } else {
            //网页已跳转，返回上一页
            if (mLoadingWebView.canGoBack()) {
                errorView.setVisibility(View.GONE);
                mLoadingWebView.setVisibility(View.VISIBLE);
                mLoadingWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

}
