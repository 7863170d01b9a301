package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.presenter;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.contract.CommonListContract;

import javax.inject.Inject;

/**
 * Presenter of the remind list screens. The list fragments read their category from jk.db
 * themselves on resume, so it only ties the model to the view's lifecycle.
 */
@ActivityScope
public class CommonListPresenter extends BasePresenter<CommonListContract.Model, CommonListContract.View> {

    @Inject
    public CommonListPresenter(CommonListContract.Model model, CommonListContract.View rootView) {
        super(model, rootView);
    }
}
