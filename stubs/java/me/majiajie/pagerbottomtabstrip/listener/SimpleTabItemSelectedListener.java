// Stand-in for the pager-bottom-tab-strip library (not served by any registry): only the members this app calls, written from its callers.
package me.majiajie.pagerbottomtabstrip.listener;

/** Hears the bottom bar switch tabs. */
public interface SimpleTabItemSelectedListener {

    /**
     * @param index the tab now selected
     * @param old   the tab selected before
     */
    void onSelected(int index, int old);
}
