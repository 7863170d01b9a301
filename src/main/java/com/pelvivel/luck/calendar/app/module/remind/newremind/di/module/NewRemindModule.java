/*
 * Binds NewRemindContract.Model to NewRemindModel for the new-remind graph, so anything asking for
 * the contract type gets the activity-scoped model.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.di.module;

import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract.NewRemindContract;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.NewRemindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewRemindModule {

    @Binds
    abstract NewRemindContract.Model bindNewRemindModel(NewRemindModel model);
}
