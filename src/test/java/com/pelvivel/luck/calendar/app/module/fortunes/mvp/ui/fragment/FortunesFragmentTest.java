/*
 * Starts the app through AppLauncher.run, taps 运势 and checks the fortunes fragment against the
 * stub server's fortune_star.json and appPageConfig_fate.json. The expected texts and stars are
 * read from that JSON, keyed by the star sign of the birthday GreenDaoManager stores. Views are
 * checked by pixels and position. The current page is the pager child whose left edge equals the
 * pager's scroll, and a bar's fill is counted in a drawn bitmap, so native graphics and the fixed
 * screen size matter. The birthday test changes the stored birthday, then checks the store, the
 * /user/update post and the pages shown after the change.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The 运势 tab, opened from the start: its five periods, and a new birthday's fortune. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FortunesFragmentTest {
    /**
     * Period keys in the JSON, in the order of the period tabs; index 4, the year, is rated on
     * another scale, as stars() shows.
     */
    private static final String[] PERIODS = {"day", "tomorrow", "week", "month", "year"};
    /** The rating icon of 1 to 5 stars. */
    private static final int[] ICONS = {0, R.mipmap.fortune_xiong, R.mipmap.fortune_ping, R.mipmap.fortune_xiaoji,
            R.mipmap.fortune_ji, R.mipmap.fortune_daji};

    private Activity main;
    private View tab;

    @Test
    public void eachPeriodShowsItsTextAndStars() throws Exception {
        openFortunesTab();
        JsonObject sign = fortunes().getAsJsonObject(storedSign());
        // The tab layout's first child holds the period tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.xtablayout)).getChildAt(0);
        for (int i = 0; i < PERIODS.length; i++) {
            tabs.getChildAt(i).performClick();
            // A second of drawn frames lets the pager finish scrolling before currentPage() looks
            // for the page at the scroll offset.
            idle(1);
            JsonObject period = sign.getAsJsonObject(PERIODS[i]);
            View page = currentPage();
            assertEquals(period.get("generalTxt").getAsString(), pageText(page));
            ImageView icon = page.findViewById(R.id.ji_im);
            int expected = ICONS[stars(period, "summaryStar", i)];
            // Drawables are compared by constant state, because two loads of one resource are
            // different objects that share it.
            assertEquals(PERIODS[i], ContextCompat.getDrawable(main, expected).getConstantState(), icon.getDrawable().getConstantState());
            // Each star fills 20% of a bar, so 3 stars should give 60, with 3 points of slack for
            // rounding and edge pixels.
            assertEquals(stars(period, "loveStar", i) * 20, filled(page.findViewById(R.id.updata_love)), 3);
            assertEquals(stars(period, "moneyStar", i) * 20, filled(page.findViewById(R.id.updata_money)), 3);
            assertEquals(stars(period, "workStar", i) * 20, filled(page.findViewById(R.id.updata_work)), 3);
        }
    }

    @Test
    public void aNewBirthdayIsStoredPostedAndItsSignsFortuneDrawnOnce() throws Exception {
        openFortunesTab();
        String oldText = fortunes().getAsJsonObject(storedSign()).getAsJsonObject("day").get("generalTxt").getAsString();
        assertEquals(oldText, pageText(currentPage()));
        // 1 August is a 狮子座, 1 April an 白羊座: the one the stored birthday isn't.
        int month = "狮子座".equals(storedSign()) ? 4 : 8;
        JsonObject sign = fortunes().getAsJsonObject(month == 8 ? "狮子座" : "白羊座");
        Set<String> signTexts = new HashSet<>();
        for (String period : PERIODS) {
            signTexts.add(sign.getAsJsonObject(period).get("generalTxt").getAsString());
        }

        tab.findViewById(R.id.zodic_bg).performClick();
        idle(1);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are collected in view order and set as year, month and day.
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(1995);
        // The wheel's month is 1-based; the Calendar month checked below is month - 1.
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(1);
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        for (TextView text : texts) {
            if ("确定".contentEquals(text.getText())) {
                text.performClick();
            }
        }
        // Done once the shown text is one of the new sign's period texts.
        waitFor(() -> signTexts.contains(pageText(currentPage())), 10);

        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(GreenDaoManager.getInstance().getBirthday());
        assertEquals(1995, stored.get(Calendar.YEAR));
        assertEquals(month - 1, stored.get(Calendar.MONTH));
        assertEquals(1, stored.get(Calendar.DAY_OF_MONTH));
        // The stub server keeps each POST body by path; the last one must carry the stored
        // birthday in milliseconds.
        List<String> posts = LauncherApp.server.posted.get("/user/update");
        JsonObject lastPost = JsonParser.parseString(posts.get(posts.size() - 1)).getAsJsonObject();
        assertEquals(stored.getTimeInMillis(), lastPost.get("birthStamp").getAsLong());
        assertEquals(sign.getAsJsonObject("day").get("generalTxt").getAsString(), pageText(currentPage()));
        // Only the new pages are in the pager, each at its own place.
        ViewPager pager = tab.findViewById(R.id.viewpager);
        // The old sign's pages must be gone, and no two pages may share a left edge, or
        // currentPage() could not tell them apart.
        Set<Integer> places = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            String text = pageText(pager.getChildAt(i));
            assertFalse(text, text.equals(oldText));
            assertTrue(text, signTexts.contains(text));
            assertTrue(places.add(pager.getChildAt(i).getLeft()));
        }
    }

    @Test
    public void theCarouselTurnsByItselfAndEachLineOpensItsPage() throws Exception {
        openFortunesTab();
        // The first page-config entry's detail array lists the carousel lines, each with a
        // subTitle and a subUrl.
        JsonArray lines = LauncherApp.server.data("appPageConfig_fate.json").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("detail");
        ViewFlipper flipper = tab.findViewById(R.id.viewFlipper);
        waitFor(() -> flipper.getChildCount() == lines.size(), 10);
        for (int i = 1; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            // Nothing but the flipper's own clock moves it on, a line every few seconds.
            for (int step = 0; step < 100 && flipper.getDisplayedChild() != i; step++) {
                // Up to 100 steps of 100 ms, ten seconds of main-looper time per line, before the
                // check below fails.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(i, flipper.getDisplayedChild());
            assertEquals(line.get("subTitle").getAsString(), ((TextView) flipper.getCurrentView().findViewById(R.id.wheel_tv)).getText().toString());
            tab.findViewById(R.id.wheel_frameLayout).performClick();
            // The click must start WebActivity with the line's subUrl as its url extra, read from
            // the main activity's shadow.
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(line.get("subUrl").getAsString(), page.getStringExtra("url"));
        }
    }

    /** Starts the app as AppLauncher does and taps 运势 in the main screen's tab bar. */
    private void openFortunesTab() throws Exception {
        // Allows 20 seconds of real time for the splash to reach another screen; run() returns
        // null if none starts, which fails the check below.
        main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        assertTrue(main instanceof MainActivity);
        List<TextView> labels = new ArrayList<>();
        collect(main.findViewById(R.id.tab), TextView.class, labels);
        for (TextView label : labels) {
            if ("运势".contentEquals(label.getText())) {
                View item = label;
                // The label may not be clickable itself, so the click goes to its nearest ancestor
                // with a listener.
                while (!item.hasOnClickListeners()) {
                    item = (View) item.getParent();
                }
                item.performClick();
            }
        }
        ViewPager tabs = main.findViewById(R.id.viewPager);
        // 运势 must be the main pager's second page.
        assertEquals(1, tabs.getCurrentItem());
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FortunesFragment) {
                // The fragment's root view is kept in tab for every later lookup.
                tab = fragment.getView();
            }
        }
        // Waits until the period pager has a page before any test reads one.
        waitFor(() -> ((ViewPager) tab.findViewById(R.id.viewpager)).getChildCount() > 0, 10);
    }

    /** The star sign of the birthday the app keeps (the default one, 1 January 1990, until one is picked). */
    private static String storedSign() {
        return AppTimeUtils.getZodiac(new Date(GreenDaoManager.getInstance().getBirthday()));
    }

    private JsonObject fortunes() throws Exception {
        return LauncherApp.server.data("fortune_star.json").getAsJsonObject();
    }

    /** A period's rating, 1 to 5 stars: the year's is given on 0-100, the other periods' in stars. */
    private static int stars(JsonObject period, String key, int index) {
        int value = period.get(key).getAsInt();
        // A year value of 60 gives 3 stars; the other periods already hold 1 to 5, and anything
        // outside that range fails here.
        int stars = index == 4 ? value / 20 : value;
        assertTrue(key + " " + value, stars >= 1 && stars <= 5);
        return stars;
    }

    /** The period page the pager shows. */
    private View currentPage() {
        ViewPager pager = tab.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // While a scroll is still moving, no child's left edge matches and the error below is
            // thrown.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    private static String pageText(View page) {
        return ((TextView) page.findViewById(R.id.jiejue_tv)).getText().toString();
    }

    /** How much of the bar is drawn filled, in percent. */
    private static int filled(View bar) {
        // Draws the bar alone into a bitmap of its own size and scans its middle row.
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        int red = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            // Only pixels of exactly this ARGB value count as filled.
            if (bitmap.getPixel(x, bitmap.getHeight() / 2) == 0xFFD92C2B) {
                red++;
            }
        }
        // Percent of the width, rounded: 120 filled pixels in a 200-pixel bar give 60.
        return Math.round(red * 100f / bitmap.getWidth());
    }

    /**
     * Depth-first with each parent before its children, so the views come out in layout order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Lets the app run for a while, the screen drawing a frame every 100 ms (which moves scrolls on). */
    private void idle(int seconds) {
        View screen = main.getWindow().getDecorView();
        // One bitmap is reused for every frame, and the screen must already be laid out, since
        // createBitmap rejects a zero width or height.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.draw(new Canvas(frame));
        }
    }

    /**
     * Polls the condition, moving the looper on 100 ms and sleeping 20 ms of real time each round,
     * and fails with "timed out" after the given seconds of wall-clock time.
     */
    private static void waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
