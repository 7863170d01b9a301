package com.pelvivel.luck.calendar.app.base.service;

import android.app.IntentService;

/**
 * Base of the app's background services: each start intent is handled in turn on one worker thread
 * by onHandleIntent, and the service stops itself when no work is left.
 */
public abstract class AppBaseIntentService extends IntentService {

    public AppBaseIntentService(String name) {
        super(name);
    }
}
