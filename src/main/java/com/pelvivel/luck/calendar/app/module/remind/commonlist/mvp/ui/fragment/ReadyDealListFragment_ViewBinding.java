/*
 * Connects ReadyDealListFragment to its inflated layout. The constructor looks up the recycler
 * view and the empty-state layout by id in the source view and stores them in the fragment's
 * fields. unbind then sets both fields back to null.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class ReadyDealListFragment_ViewBinding implements Unbinder {
    private ReadyDealListFragment target;

    public ReadyDealListFragment_ViewBinding(ReadyDealListFragment target, View source) {
        this.target = target;

        target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", RecyclerView.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        ReadyDealListFragment target = this.target;
        // Because target is set to null on the first unbind, a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrecyclerview = null;
        target.llError = null;
    }
}
