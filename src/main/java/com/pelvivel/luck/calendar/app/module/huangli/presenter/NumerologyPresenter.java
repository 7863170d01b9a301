/*
 * Loads a GroupEntity synchronously on the calling thread. getNumerologyData asks the model for it
 * with the given Context and passes the result straight to the view.
 */
package com.pelvivel.luck.calendar.app.module.huangli.presenter;

import android.content.Context;

import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.luck.calendar.app.module.huangli.bean.GroupEntity;
import com.pelvivel.luck.calendar.app.module.huangli.contract.NumerologyContract;

public class NumerologyPresenter extends BasePresenter<NumerologyContract.Model, NumerologyContract.View> {

    public NumerologyPresenter(NumerologyContract.Model model, NumerologyContract.View rootView) {
        super(model, rootView);
    }


    public void getNumerologyData(Context context) {
        GroupEntity groupEntity = mModel.getData(context);
        mRootView.setData(groupEntity);
    }
}
