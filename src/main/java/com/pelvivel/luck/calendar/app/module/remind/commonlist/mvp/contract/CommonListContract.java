package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;

import java.util.List;

/**
 * Contract of the remind list screens. The view receives the rows of one category, header rows
 * included, through updateData.
 */
public interface CommonListContract {
    interface View extends IView {
        void updateData(List<RemindEntity> list);
    }

    interface Model extends IModel {
    }
}
