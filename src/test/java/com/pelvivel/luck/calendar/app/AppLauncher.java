package com.pelvivel.luck.calendar.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import android.support.v4.view.ViewPager;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a device would: MainApp (through {@link LauncherApp}, which points it at the stub
 * server), then the launcher activity, and follows each screen it opens, writing one PNG per screen
 * under target/screens/. Run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        File dir = new File("target/screens");
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        List<Activity> screens = new ArrayList<>();
        screens.add(activity);
        int shot = 0;
        while (activity != null && shot < 10) {
            Activity next = run(activity, 15_000);
            save(activity, new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName())));
            if (activity instanceof MainActivity) {
                // The main screen's other tabs: 运势, 天气, 我的.
                ViewPager pager = activity.findViewById(R.id.viewPager);
                for (int tab = 1; tab < pager.getAdapter().getCount(); tab++) {
                    pager.setCurrentItem(tab, false);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    save(activity, new File(dir, String.format("%02d-%s-tab%d.png", shot, activity.getClass().getSimpleName(), tab)));
                }
            }
            activity = next;
        }
    }

    /** Lets the app run until it starts another activity or the time is up; answers that activity. */
    public static Activity run(Activity current, long millis) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = app.getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
                OPENED.add(next);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                return next.get();
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The screens run() opened and closeAll() has not closed yet. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /**
     * Closes (pauses, stops, destroys) the screens run() opened, as the end of the process would, so
     * that nothing of one run (event subscribers, image loads) lives on into the next.
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> screen : OPENED) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already closed by the app itself.
            }
        }
        OPENED.clear();
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
