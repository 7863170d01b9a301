/*
 * Declares a minimal MVP contract: the Model builds a GroupEntity synchronously from a Context,
 * and the View shows it through setData.
 */
package com.pelvivel.luck.calendar.app.module.huangli.contract;

import android.content.Context;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.module.huangli.bean.GroupEntity;

public class NumerologyContract {

    //model
    public interface Model extends IModel {
        GroupEntity getData(Context mContext);
    }

    //view
    public interface View extends IView {
        void setData(GroupEntity result);
    }
}
