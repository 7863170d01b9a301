// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.mvp;

/** A screen's data side; released when its presenter is destroyed. */
public interface IModel {
    void onDestroy();
}
