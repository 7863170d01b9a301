// Stand-in for the SmartRefreshLayout library (not served by any registry): only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The header shown above the content while pulled or refreshing. */
public interface RefreshHeader {

    View getView();

    /** Being pulled; ready: a release now starts a refresh. */
    void onPulling(boolean ready);

    void onRefreshing();

    void onFinish(boolean success);
}
