/*
 * Defines how the reminder list screen talks to its data source. The view exposes its Activity and
 * accepts a list of Remind records. The model returns reminders filtered by a string parameter,
 * and need-do entries, as RxJava Observables.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.contract;

import android.app.Activity;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NeedDoEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RemindContract {
    interface View extends IView {
        Activity getActivity();
        void updateData(List<Remind> list);
    }

    interface Model extends IModel {
        Observable<List<Remind>> getRemindEntitys(String params);
        Observable<List<NeedDoEntity>> getNeedDoEntitys();
    }
}
