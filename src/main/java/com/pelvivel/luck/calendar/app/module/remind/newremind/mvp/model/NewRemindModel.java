/*
 * Model of the new-remind screen. It only passes the repository manager to BaseModel, and
 * @ActivityScope lets the component keep one instance for the activity.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract.NewRemindContract;

import javax.inject.Inject;

@ActivityScope
public class NewRemindModel extends BaseModel implements NewRemindContract.Model {

    @Inject
    public NewRemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
