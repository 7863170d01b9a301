// Stand-in for the SmartRefreshLayout library (not served by any registry): only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Hears a refresh start; the caller ends it with SmartRefreshLayout#finishRefresh(boolean). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
