package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;

/**
 * Contract of the new remind screen. The four forms save through SyncRemindManager themselves, so
 * the view and the model add nothing to the framework's base interfaces.
 */
public interface NewRemindContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
