/*
 * Base fragment that inflates the layout from getLayoutId, creates a permission dialog bound to
 * the host activity, and then hands the inflated view to setupView. findClickView attaches a
 * ViewClickListener to a child view found by id.
 */
package com.pelvivel.luck.calendar.app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agile.frame.frgt.BaseFrgt;
import com.agile.frame.mvp.IPresenter;
import com.pelvivel.luck.calendar.app.base.ViewClickListener;
import com.pelvivel.luck.calendar.app.widget.confirm.PermissionApplyDialog;

public abstract class AppBaseFragment2<P extends IPresenter> extends BaseFrgt<P> {

    public PermissionApplyDialog permissionApplyDialog;

    /**
     * No-op hooks that subclasses may override.
     */
    public void setSourcePage(String from) {

    }

    public void onPageEnd(){

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        permissionApplyDialog = new PermissionApplyDialog(getActivity());
        setupView(view);
        return view;
    }


    protected abstract void setupView(View view);


    protected abstract int getLayoutId();


    /**
     * getView() is null before the fragment's view exists and after it is destroyed, so this
     * throws then; an unknown id also throws.
     */
    public ViewClickListener findClickView(int id) {
        View view = getView().findViewById(id);
        ViewClickListener viewClickListener = new ViewClickListener(this);
        view.setOnClickListener(viewClickListener);
        return viewClickListener;
    }

}
