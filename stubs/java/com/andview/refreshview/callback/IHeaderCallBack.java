// Stand-in for the XRefreshView library (not served by any registry): only the members this app calls, written from its callers.
package com.andview.refreshview.callback;

/**
 * What {@link com.andview.refreshview.XRefreshView} tells its header view while it is pulled and refreshing.
 */
public interface IHeaderCallBack {

    void onStateNormal();

    void onStateReady();

    void onStateRefreshing();

    void onStateFinish(boolean success);

    void onHeaderMove(double headerMovePercent, int offsetY, int deltaY);

    void setRefreshTime(long lastRefreshTime);

    void hide();

    void show();

    int getHeaderHeight();
}
