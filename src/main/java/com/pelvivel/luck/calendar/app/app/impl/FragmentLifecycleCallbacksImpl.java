/*
 * Writes an info-level Timber line for four fragment callbacks (created, resumed, paused and
 * destroyed), each made of the fragment's toString plus the callback name. The other callbacks,
 * such as attach, start, stop and view creation, keep the empty defaults of
 * FragmentLifecycleCallbacks and log nothing.
 */
package com.pelvivel.luck.calendar.app.app.impl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import timber.log.Timber;

/**
 * Logs the main steps of each support fragment's lifecycle.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f + " - onFragmentCreated");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i(f + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i(f + " - onFragmentPaused");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f + " - onFragmentDestroyed");
    }
}
