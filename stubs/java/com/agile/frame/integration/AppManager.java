// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.integration;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/** Keeps the stack of living activities (oldest first) and the one in front. */
public final class AppManager {
    private final List<Activity> activityList = new LinkedList<>();
    private Activity currentActivity;

    public synchronized void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityList.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /** The last resumed activity, until it stops or is destroyed. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
