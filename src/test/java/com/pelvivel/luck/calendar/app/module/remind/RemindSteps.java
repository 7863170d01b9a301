package com.pelvivel.luck.calendar.app.module.remind;

import static org.junit.Assert.assertFalse;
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
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.UserInfoManager;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.UserTokenEntity;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What the reminder tests do as the user (start the app, tap, read the screen) and as the programs
 * around the app (the device's calendar provider, its window manager).
 */
public final class RemindSteps {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private RemindSteps() {
    }

    /** The main screen, as the app (LauncherApp against the stub server) opens it after its splash. */
    public static MainActivity main() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        OPENED.add(Robolectric.buildActivity(WelcomeActivity.class).setup());
        Intent[] started = new Intent[1];
        waitFor("the main screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        MainActivity main = open(started[0]);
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
        ActivityController<A> controller = Robolectric.buildActivity(type, new Intent(intent)).setup();
        OPENED.add(controller);
        idle(500);
        return controller.get();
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

    /** An item as the new-item screen fills it in, some days ahead. */
    public static Remind remind(int category, String title, int daysAhead) {
        Remind remind = new Remind();
        remind.setCategory(category);
        remind.setTitle(title);
        remind.setGmtCreate(System.currentTimeMillis());
        remind.setAlarmTime(System.currentTimeMillis() + daysAhead * 86_400_000L);
        remind.setNeedAlarm(category == 2 ? 0 : 1);
        remind.setAlarmTimePrior("0");
        return remind;
    }

    /** Saved as the new-item screen saves it; answers its local key. */
    public static long save(Remind remind) {
        SyncRemindManager.getmInstance().addRemind(remind);
        return remind.get_id();
    }

    public static long save(int category, String title, int daysAhead) {
        return save(remind(category, title, daysAhead));
    }

    /** Logged in, saved and uploaded as the new-item screen does it: answers its local key. */
    public static long saveLoggedIn(Remind remind) throws Exception {
        logIn();
        long id = save(remind);
        waitFor("upload of " + remind.getTitle(), () -> GreenDaoManager.getInstance().getRemindBy_id(id).getId() > 0);
        return id;
    }

    public static long saveLoggedIn(int category, String title) throws Exception {
        return saveLoggedIn(remind(category, title, 3));
    }

    /** The detail screen of a saved row, from the Mine tab's entry for its kind. */
    public static <A extends Activity> A openDetail(MainActivity main, int entry, Class<? extends Fragment> list, String title) throws Exception {
        showTab(main, 3);
        tap(main, entry);
        Activity lists = next(main);
        View row = row(list(lists, list), title);
        assertNotNull(title, row);
        tap(row);
        return next(lists);
    }

    /**
     * Deletes the detail screen's item through its confirmation; once the server has removed it
     * (it is no longer in the server's list) the local row goes too.
     */
    public static void delete(Activity detail, long id) throws Exception {
        Remind remind = GreenDaoManager.getInstance().getRemindBy_id(id);
        tap(detail, R.id.tv_delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(detail.isFinishing());
        waitFor("local delete", () -> GreenDaoManager.getInstance().getRemindBy_id(id) == null);
        assertFalse(server("/remind/list/" + remind.getCategory()).matches("(?s).*\"id\":" + remind.getId() + "[,}].*"));
    }

    /** Waits for the app to post its edit of the item to /remind/update, and answers that body. */
    public static String updatePosted(long id, String text) throws Exception {
        String item = "(?s).*\"id\":" + GreenDaoManager.getInstance().getRemindBy_id(id).getId() + "[,}].*";
        waitFor("/remind/update", () -> posted("/remind/update").stream().anyMatch(b -> b.matches(item) && b.contains(text)));
        return posted("/remind/update").stream().filter(b -> b.matches(item) && b.contains(text)).findFirst().get();
    }

    /**
     * Logs in as the app's WeChat login does once the user server has answered: the server's
     * token stored through UserInfoManager.
     */
    public static void logIn() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(LauncherApp.server.url() + "/api/wxLogin2").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write("{\"code\":\"wx-code-7\"}".getBytes(StandardCharsets.UTF_8));
        String answer = read(connection);
        Object data = JsonUtils.decode(answer, Map.class).get("data");
        UserInfoManager.getInstance().saveUserToken(JsonUtils.decode(JsonUtils.encode(data), UserTokenEntity.class));
        assertTrue(UserInfoManager.getInstance().isUserLogin());
    }

    /** Closes every screen the test opened (their event subscriptions go with them), logs out. */
    public static void close() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        OPENED.clear();
        UserInfoManager.getInstance().clearUserInfo();
        // jk.db outlives the test in the app's database manager: it is left as a new install has it.
        GreenDaoManager.getInstance().delAllRemind();
    }

    /** What the stub server now answers for GET path. */
    public static String server(String path) throws Exception {
        return read((HttpURLConnection) new URL(LauncherApp.server.url() + path).openConnection());
    }

    private static String read(HttpURLConnection connection) throws Exception {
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
