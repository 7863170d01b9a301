package com.pelvivel.luck.calendar.app;

import android.content.Context;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;

import java.io.IOException;

import stubserver.StubServer;

/**
 * The host's part of a run: MainApp as the app ships it, started after the stub server is up and
 * the debug tool's server setting (the "debug_config" preferences) points at it.
 */
public class LauncherApp extends MainApp {
    public static StubServer server;

    @Override
    public void onCreate() {
        // A new process: the screens of an earlier run end first.
        AppLauncher.closeAll();
        try {
            if (server == null) {
                server = StubServer.start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("debug_config", Context.MODE_PRIVATE).edit()
                .putString(getString(R.string.KEY_SERVER_API), server.url())
                .putString(getString(R.string.KEY_SERVER_LOGIN), server.url())
                .commit();
        super.onCreate();
    }
}
