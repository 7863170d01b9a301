// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.agile.frame.delegate.AppLifecycles;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.component.AppComponentImpl;
import com.agile.frame.di.module.GlobalConfigModule;
import com.agile.frame.http.imageloader.glide.GlideAppliesOptions;
import com.agile.frame.integration.ConfigModule;
import com.agile.frame.integration.ManifestParser;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Application of the framework. It reads the ConfigModules named in the manifest, lets them add
 * app/activity/fragment lifecycles, builds the AppComponent from their options and sets up Glide.
 */
public class BaseApplication extends Application {
    private static final int GLIDE_DISK_CACHE_SIZE = 100 * 1024 * 1024;

    private static BaseApplication instance;

    private List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    /** The running application, once attached. */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        modules = new ManifestParser(base).parse();
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
            module.injectActivityLifecycle(base, activityLifecycles);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        GlobalConfigModule config = builder.build();
        appComponent = new AppComponentImpl(this, config);
        setupGlide(config);
        registerActivityLifecycleCallbacks(new FrameActivityLifecycle());
        for (ActivityLifecycleCallbacks lifecycle : activityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** Glide gets a 100 MB disk cache in the cache folder's "Glide" directory and the strategy's own options. */
    private void setupGlide(GlobalConfigModule config) {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        final File glideDir = new File(dir, "Glide");
        GlideBuilder glideBuilder = new GlideBuilder();
        glideBuilder.setDiskCache(() -> {
            glideDir.mkdirs();
            return DiskLruCacheWrapper.create(glideDir, GLIDE_DISK_CACHE_SIZE);
        });
        if (config.getImageLoaderStrategy() instanceof GlideAppliesOptions) {
            ((GlideAppliesOptions) config.getImageLoaderStrategy()).applyGlideOptions(this, glideBuilder);
        }
        Glide.init(this, glideBuilder);
    }

    /** Gives every FragmentActivity the fragment lifecycles the ConfigModules added. */
    private final class FrameActivityLifecycle implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks lifecycle : fragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(lifecycle, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
