// Stand-in for the XRecyclerView library (not served by any registry): only the members this app calls, written from its callers.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** A RecyclerView (the app uses it as a plain list; no refresh or load-more members are called). */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
