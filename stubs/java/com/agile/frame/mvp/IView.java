// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.mvp;

/** A screen as its presenter sees it. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void killMyself() {
    }
}
