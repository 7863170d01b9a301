// Stand-in for the SmartRefreshLayout library (not served by any registry): only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A pull-to-refresh container, as its listener sees it. */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends the refresh; success picks the header's finished text. */
    RefreshLayout finishRefresh(boolean success);

    /** Starts a refresh as if the user had pulled. */
    boolean autoRefresh();
}
