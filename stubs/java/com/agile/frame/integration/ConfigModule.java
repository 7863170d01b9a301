// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.integration;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.agile.frame.delegate.AppLifecycles;
import com.agile.frame.di.module.GlobalConfigModule;

import java.util.List;

/**
 * The app's configuration of the framework. Its class is named in the manifest by a meta-data entry
 * whose name is the class name and whose value is "ConfigModule".
 */
public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
