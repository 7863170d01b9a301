/*
 * Supplies reminder rows to the presenter by wrapping a GreenDaoManager lookup by category in a
 * deferred Observable. Nothing is read from the database until a subscriber arrives, and the read
 * then runs on whatever scheduler that subscriber chose.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.model;

import android.annotation.SuppressLint;

import com.agile.frame.di.scope.FragmentScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NeedDoEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.contract.RemindContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

@FragmentScope
public class RemindModel extends BaseModel implements RemindContract.Model {

    /**
     * Dagger builds the model with the repository manager, which is passed straight on to
     * BaseModel.
     */
    @Inject
    public RemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<List<Remind>> getRemindEntitys(final String cate) {
        // The category query runs on each subscription, on the subscribing scheduler, and its result
        // list is emitted as the single item to that subscriber.
        return Observable.fromCallable(new Callable<List<Remind>>() {
            @Override
            public List<Remind> call() {
                // The whole category list comes back from one call. If the lookup throws, or
                // returns null, fromCallable reports it to the subscriber as onError rather than
                // throwing to the caller of getRemindEntitys.
                return GreenDaoManager.getInstance().getRemindByCategory(cate);
            }
        });
    }

    @Override
    public Observable<List<NeedDoEntity>> getNeedDoEntitys() {
        return null;
    }
}
