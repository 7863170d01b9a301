/*
 * An activity-scoped presenter that only hands the injected model and view to BasePresenter. It
 * has no logic of its own, so nothing here calls the view's updateData.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.presenter;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.contract.CommonListContract;

import javax.inject.Inject;

@ActivityScope
public class CommonListPresenter extends BasePresenter<CommonListContract.Model, CommonListContract.View> {

    @Inject
    public CommonListPresenter(CommonListContract.Model model, CommonListContract.View rootView) {
        super(model, rootView);
    }
}
