/*
 * Wires the remind home screen's dependencies. RemindModel is bound as the contract model. A
 * linear layout manager is built from the view's activity, and an empty list of Remind is created.
 * The adapter is handed that scoped list, and every provided value is held once per
 * fragment-scoped component.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.agile.frame.di.scope.FragmentScope;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.contract.RemindContract;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.RemindModel;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.RemindHomeAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class RemindModule {


    /**
     * Satisfies any request for RemindContract.Model with the injected RemindModel instance; no
     * provider body is needed.
     */
    @Binds
    abstract RemindContract.Model bindRemindModel(RemindModel model);

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(RemindContract.View view) {
        // Needs RemindContract.View in the same component, since the manager's context comes from
        // view.getActivity().
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<Remind> provideRemindList() {
        // Starts empty; because it is fragment-scoped, this single instance is what the adapter
        // below receives.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RemindHomeAdapter provideRemindAdapter(List<Remind> list) {
        return new RemindHomeAdapter(list);
    }
}
