package com.pelvivel.luck.calendar.app.module.huangli.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top edge while a page loads. Links open inside it,
 * and a failed main-frame load is reported through ErrorPageCallBack.
 */
public class LoadingWebView extends WebView {

    private ProgressBar progressBar;
    private ErrorPageCallBack errorPageCallBack;

    /**
     * Told when the page itself (not a sub-resource) fails to load.
     */
    public interface ErrorPageCallBack {
        void showErrorPage();
    }

    public LoadingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(GONE);
            }

            // Called for main-frame failures only (on newer systems the default
            // onReceivedError(view, request, error) forwards just those here).
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showError();
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }
        });
    }

    private void showError() {
        if (errorPageCallBack != null) {
            errorPageCallBack.showErrorPage();
        }
    }

    /**
     * Adds the loading bar, a horizontal ProgressBar a few pixels high at the top of the view.
     */
    public void addProgressBar() {
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
    }

    public void loadMessageUrl(String url) {
        loadUrl(url);
    }

    public void setErrorPageCallBack(ErrorPageCallBack errorPageCallBack) {
        this.errorPageCallBack = errorPageCallBack;
    }

    /**
     * Stops loading, detaches from the parent and releases the WebView.
     */
    public void destroyWebView() {
        stopLoading();
        setWebChromeClient(null);
        setWebViewClient(null);
        errorPageCallBack = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
