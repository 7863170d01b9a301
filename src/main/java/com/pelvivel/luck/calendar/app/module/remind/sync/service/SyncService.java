/*
 * Intent service whose onHandleIntent hands every delivered intent to startSync; the no-argument
 * constructor gives the base service the fixed name "SyncService", while the other lets the caller
 * choose it.
 */
package com.pelvivel.luck.calendar.app.module.remind.sync.service;

import android.content.Intent;

import com.pelvivel.luck.calendar.app.base.service.AppBaseIntentService;

public class SyncService extends AppBaseIntentService {

    public SyncService() {
        super("SyncService");
    }

    public SyncService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        startSync();
    }

    private void startSync(){

    }

    private void downSync(){

    }
    private void upSync(){

    }
}
