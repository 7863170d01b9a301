/*
 * Connects the reminder view to its model. getReminds asks the model for one category's reminders,
 * runs the query on the io scheduler and hands the result back on the main thread. The lifecycle
 * binding drops the delivery if the view's lifecycle ends first.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.presenter;

import com.agile.frame.di.scope.FragmentScope;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.RxLifecycleUtils;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.contract.RemindContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RemindPresenter extends BasePresenter<RemindContract.Model, RemindContract.View> {

    @Inject
    public RemindPresenter(RemindContract.Model model, RemindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the success path reaches the view, because subscribe is given a single Consumer and no
     * error callback.
     */
    public void getReminds(String cate) {
        // 异步线程查询，UI线程回调，并绑定生命周期
        mModel.getRemindEntitys(cate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<List<Remind>>() {
                    @Override
                    public void accept(List<Remind> data) {
                        showReminds(data);
                    }

                    // Forwards the full list, empty or not, to the view in a single update.
                    private void showReminds(List<Remind> data) {
                        mRootView.updateData(data);
                    }
                });
    }
}
