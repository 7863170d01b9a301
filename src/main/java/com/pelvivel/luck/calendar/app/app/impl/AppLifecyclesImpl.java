package com.pelvivel.luck.calendar.app.app.impl;

import android.app.Application;
import android.content.Context;

import com.agile.frame.delegate.AppLifecycles;
import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;

import timber.log.Timber;

/**
 * Hooked into the application's lifecycle by the framework: outside the Product environment the
 * app's log output (Timber) is switched on.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        if (AppEnvironment.getEnvironment() != AppEnvironment.Environment2.Product) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    @Override
    public void onTerminate(Application application) {
    }
}
