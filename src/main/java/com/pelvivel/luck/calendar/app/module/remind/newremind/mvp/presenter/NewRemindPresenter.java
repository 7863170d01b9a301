/*
 * Presenter of the new-remind screen. It receives the model and view from the component and hands
 * both to BasePresenter, adding no behavior of its own.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.presenter;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract.NewRemindContract;

import javax.inject.Inject;

@ActivityScope
public class NewRemindPresenter extends BasePresenter<NewRemindContract.Model, NewRemindContract.View> {

    @Inject
    public NewRemindPresenter(NewRemindContract.Model model, NewRemindContract.View rootView) {
        super(model, rootView);
    }
}
