/*
 * Declares the view and model roles of the new-remind screen; neither role adds methods to IView
 * or IModel.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;

public interface NewRemindContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
