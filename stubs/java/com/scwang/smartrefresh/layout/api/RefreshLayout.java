// Stand-in for the SmartRefreshLayout library (not served by any registry): only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A pull-to-refresh container, as its listener is handed it (the app calls nothing on it). */
public interface RefreshLayout {
}
