/*
 * Pairs the common-list view, which is given a list of RemindEntity to display, with a model that
 * adds nothing to IModel.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;

import java.util.List;

public interface CommonListContract {
    interface View extends IView {
        void updateData(List<RemindEntity> list);
    }

    interface Model extends IModel {
    }
}
