/*
 * Runs the splash under an application that first writes a local address with nothing listening on
 * it into the debug_config preferences, as both the API and the login server. The test then checks
 * that the splash still moves on to MainActivity and that DebugConfig reports that address as the
 * API URL.
 */
package com.pelvivel.luck.calendar.app.module.welcome;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.module.debugtool.DebugConfig;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The splash with no server answering (a process of its own: the app's server setting lives in a static). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityServerDownTest {

    /** MainApp pointed at a port where no server listens. */
    public static class ServerDownApp extends MainApp {
        /**
         * Set by onCreate so the test can compare DebugConfig's address with it; static because
         * the test holds no reference to the application object.
         */
        static String url;

        @Override
        public void onCreate() {
            int port;
            // Port 0 lets the system pick a free port; closing the socket at once leaves nothing
            // listening there, so connections to it are refused.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            url = "http://127.0.0.1:" + port;
            // commit writes synchronously, so the values are in place before super.onCreate runs.
            getSharedPreferences("debug_config", Context.MODE_PRIVATE).edit()
                    .putString(getString(R.string.KEY_SERVER_API), url)
                    .putString(getString(R.string.KEY_SERVER_LOGIN), url)
                    .commit();
            super.onCreate();
        }
    }

    @Test
    @Config(application = ServerDownApp.class)
    public void leavesTheSplashWhenTheServerIsDown() throws Exception {
        Activity next = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);

        // When the addresses differ, the message shows the one DebugConfig actually uses.
        assertTrue(DebugConfig.getApiUrl(), DebugConfig.getApiUrl().equals(ServerDownApp.url));
        assertTrue(next instanceof MainActivity);
    }
}
