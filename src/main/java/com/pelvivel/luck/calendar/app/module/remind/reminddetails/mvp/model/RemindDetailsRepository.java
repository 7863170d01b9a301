/*
 * Holds the repository manager passed in at construction for the remind-details screen; onDestroy
 * releases nothing.
 */
package com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.model;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.IModel;

public class RemindDetailsRepository implements IModel {

    private IRepositoryManager mManager;

    public RemindDetailsRepository(IRepositoryManager manager) {
        this.mManager = manager;

    }

    @Override
    public void onDestroy() {
    }
}
