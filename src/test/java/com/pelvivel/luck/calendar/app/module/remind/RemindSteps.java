package com.pelvivel.luck.calendar.app.module.remind;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.UserInfoManager;
import com.pelvivel.luck.calendar.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What the reminder tests do as the user (start the app, tap, read the screen) and as the programs
 * around the app (WeChat answering a login, the device's calendar provider).
 */
public final class RemindSteps {
    private RemindSteps() {
    }

    /** The main screen, built once the app (LauncherApp against the stub server) has started. */
    public static MainActivity main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        while (shadowOf(main).getNextStartedActivityForResult() != null || shadowOf(main).getNextStartedActivity() != null) {
            idle(10);
        }
        return main;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the app run (its network calls answer on other threads) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(100);
            Thread.sleep(20);
        }
    }

    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle(300);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The popup shown last, and a view in it. Its window is made visible as the device's window
     * manager does (Robolectric does that for activities only), so that its clock ticks.
     */
    public static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        View root = popup.getContentView().getRootView();
        if (root.getWindowVisibility() != View.VISIBLE) {
            Object viewRoot = ReflectionHelpers.callInstanceMethod(root, "getViewRootImpl");
            ReflectionHelpers.callInstanceMethod(viewRoot, "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
            idle(100);
        }
        return popup;
    }

    public static <V extends View> V inPopup(int id) {
        return popup().getContentView().findViewById(id);
    }

    /** The intent the activity (or one of its fragments) started last, for its result. */
    public static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        return intent;
    }

    /** Starts the screen an intent names, explicitly or through its action, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen for " + intent, info);
        Class<A> type = (Class<A>) Class.forName(info.activityInfo.name);
        A activity = Robolectric.buildActivity(type, new Intent(intent)).setup().get();
        idle(500);
        return activity;
    }

    /** The screen the activity started last (explicit intent, no result). */
    public static <A extends Activity> A next(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started from " + activity, intent);
        return open(intent);
    }

    /** The main screen's tab at this index (0 calendar .. 3 mine). */
    public static void showTab(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(index, false);
        idle(1000);
    }

    /** The page of a pager screen that this fragment class shows (the pages share view ids). */
    public static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list on the page of a pager screen that this fragment class shows. */
    public static RecyclerView list(Activity activity, Class<? extends Fragment> type) {
        return page(activity, type).findViewById(R.id.xrecyclerview);
    }

    /** The row of a list whose text holds the given text, null when none does. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holds(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * WeChat's answer to the Mine tab's login request, delivered to WXEntryActivity as WeChat
     * sends it; the app then logs in to its user server and syncs the reminders.
     */
    public static void logIn() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-7";
        resp.state = "YOUR_WECHAT_APP_ID";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x27000D00;
        String sender = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, sender));
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        waitFor("login", () -> UserInfoManager.getInstance().isUserLogin());
    }

    public static void logOut() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    /** What the stub server now answers for GET path. */
    public static String server(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(LauncherApp.server.url() + path).openConnection();
        try (Scanner in = new Scanner(connection.getInputStream(), StandardCharsets.UTF_8.name())) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The bodies the app has posted to the stub server under path. */
    public static List<String> posted(String path) {
        List<String> bodies = LauncherApp.server.posted.get(path);
        return bodies == null ? new ArrayList<>() : new ArrayList<>(bodies);
    }

    /**
     * The device's calendar provider, as far as the app uses it: calendars, events and reminders
     * kept in memory, found by id or by "column=? AND ..." selections.
     */
    public static class SystemCalendar extends ContentProvider {
        private final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
        private long nextId;

        public static SystemCalendar install() {
            return Robolectric.setupContentProvider(SystemCalendar.class, CalendarContract.AUTHORITY);
        }

        /** The rows of a table (calendars, events, reminders) whose column has the value. */
        public List<ContentValues> rows(String table, String column, Object value) {
            List<ContentValues> found = new ArrayList<>();
            for (ContentValues row : table(table).values()) {
                if (String.valueOf(value).equals(row.getAsString(column))) {
                    found.add(row);
                }
            }
            return found;
        }

        private Map<Long, ContentValues> table(String name) {
            return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
        }

        private boolean matches(ContentValues row, String selection, String[] args) {
            if (selection == null) {
                return true;
            }
            String[] terms = selection.split(" AND ");
            for (int i = 0; i < terms.length; i++) {
                if (!args[i].equals(row.getAsString(terms[i].replace("=?", "").trim()))) {
                    return false;
                }
            }
            return true;
        }

        private List<Long> ids(Uri uri, String selection, String[] args) {
            List<Long> ids = new ArrayList<>();
            Map<Long, ContentValues> table = table(uri.getPathSegments().get(0));
            if (uri.getPathSegments().size() > 1) {
                long id = ContentUris.parseId(uri);
                if (table.containsKey(id)) {
                    ids.add(id);
                }
                return ids;
            }
            for (Map.Entry<Long, ContentValues> row : table.entrySet()) {
                if (matches(row.getValue(), selection, args)) {
                    ids.add(row.getKey());
                }
            }
            return ids;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (long id : ids(uri, selection, args)) {
                ContentValues row = table(uri.getPathSegments().get(0)).get(id);
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = "_id".equals(projection[i]) ? id : row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = ++nextId;
            ContentValues row = new ContentValues(values);
            row.put("_id", id);
            table(uri.getPathSegments().get(0)).put(id, row);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            List<Long> ids = ids(uri, selection, args);
            for (long id : ids) {
                table(uri.getPathSegments().get(0)).get(id).putAll(values);
            }
            return ids.size();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            List<Long> ids = ids(uri, selection, args);
            for (long id : ids) {
                table(uri.getPathSegments().get(0)).remove(id);
            }
            return ids.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
