/*
 * Robolectric tests for the home tab's list (rc_home), which start the app from the splash or from
 * saved reminders and read rows the way a user would reach them. Each helper scrolls one adapter
 * position at a time and idles the main looper so that position gets a bound holder, then checks
 * the holder's type and views. Other checks wait on the stub server's recorded posts, on a
 * fragment's error callback or on repeated load-more scrolls. After each test, RemindSteps.close
 * runs.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.agile.frame.integration.EventBusManager;
import com.google.gson.JsonElement;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.NeedDoHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.NotNeedDoHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.TodyFortuneHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.VideoHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforNoImgHolder;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.ReadyDetailsActivity;
import com.pelvivel.luck.calendar.app.module.remind.reminddetails.mvp.ui.activity.RemindDetailsActivity;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab's day rows and its recommended videos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {

    /** The holder at the position of the home list, scrolled into view (null when it has none there). */
    private static RecyclerView.ViewHolder scrolledTo(RecyclerView list, int position) {
        // Scrolling only asks for a layout, and idling the main looper runs that layout pass;
        // without the idle, a position that was off screen would have no holder yet.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the position is not laid out, so callers must expect a null holder.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The titles of the home list's video rows, scrolled into view one by one; the first row's position. */
    private static List<String> titles(RecyclerView list, int[] first) {
        List<String> titles = new ArrayList<>();
        // getItemCount is read again on every pass, so rows added while walking (a load-more set
        // off by scrolling) are walked too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = scrolledTo(list, i);
            if (row instanceof VideoHolder) {
                // The array stands in for a second return value and is set only at the first video
                // row; with video rows at 6 to 9 it ends as 6, and with none it keeps its old
                // value.
                first[0] = titles.isEmpty() ? i : first[0];
                titles.add(((TextView) row.itemView.findViewById(R.id.video_item_title)).getText().toString());
            }
        }
        return titles;
    }

    /** The topics of the home list's news rows, scrolled into view one by one. */
    private static List<String> topics(RecyclerView list) {
        List<String> topics = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = scrolledTo(list, i);
            // Any holder class in InforNoImgHolder's package counts as a news row, not only that
            // one class; the null check is needed because scrolledTo can answer null.
            if (row != null && row.getClass().getPackage().equals(InforNoImgHolder.class.getPackage())) {
                topics.add(((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
            }
        }
        return topics;
    }

    /** The row of this holder type on the home list, scrolled into view. */
    private static RecyclerView.ViewHolder row(RecyclerView list, Class<?> type) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = scrolledTo(list, i);
            if (type.isInstance(row)) {
                return row;
            }
        }
        // When no position holds the type, the test fails with a message such as "no NeedDoHolder"
        // instead of a null result.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @After
    public void closeScreens() {
        RemindSteps.close();
    }

    @Test
    public void aToDoRowAndADayReminderRowOpenTheirDetailScreens() throws Exception {
        // Both reminders are saved before the main screen is built so the home list holds them;
        // the first is later found on the NeedDoHolder row and the second on the NotNeedDoHolder
        // row.
        RemindSteps.save(2, "买菜", 0);
        RemindSteps.save(1, "交电费", 0);
        MainActivity main = RemindSteps.main();
        RecyclerView list = main.findViewById(R.id.rc_home);

        // The to-do row is tapped on its whole item view, and the day-reminder row below is tapped
        // on its inner ll view.
        RemindSteps.tap(row(list, NeedDoHolder.class).itemView);
        // RemindSteps.next answers the screen opened from main, whose type and content text show
        // which row was tapped.
        Activity todo = RemindSteps.next(main);
        assertTrue(todo instanceof ReadyDetailsActivity);
        assertEquals("买菜", ((TextView) todo.findViewById(R.id.edt_remind_content)).getText().toString());

        RemindSteps.tap(row(list, NotNeedDoHolder.class).itemView.findViewById(R.id.ll));
        Activity remind = RemindSteps.next(main);
        assertTrue(remind instanceof RemindDetailsActivity);
        assertEquals("交电费", ((TextView) remind.findViewById(R.id.edt_remind_content)).getText().toString());
    }

    @Test
    public void videosShowFromTheListAndPlayingOnePastAThirdAddsTheRecommendedOne() throws Exception {
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        RecyclerView list = main.findViewById(R.id.rc_home);
        // A one-element array that titles fills with the adapter position of the first video row.
        int[] position = new int[1];
        // The four titles must come in adapter order, exactly as they are listed here.
        assertEquals("[冬至吃饺子还是汤圆？南北习俗大不同, 一分钟看懂二十四节气的由来, 腊八粥的家常做法，软糯香甜不糊锅, 雪后的故宫，美得像一幅画]",
                titles(list, position).toString());

        // The user scrolls to the first video and taps its ▶; the clip (95 s by its header) plays by the clock.
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position[0], 0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.findViewHolderForAdapterPosition(position[0]).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_title).getVisibility());
        // The player's first child holds its controls, and every TextView there whose text is
        // exactly ▶ is clicked; contentEquals compares text by content, which also works when
        // getText returns a span.
        ViewGroup controls = (ViewGroup) ((ViewGroup) first.findViewById(R.id.video_item_player)).getChildAt(0);
        for (int i = 0; i < controls.getChildCount(); i++) {
            if (controls.getChildAt(i) instanceof TextView && "▶".contentEquals(((TextView) controls.getChildAt(i)).getText())) {
                controls.getChildAt(i).performClick();
            }
        }
        // Each pass moves the looper clock 500 ms and sleeps 10 ms so background work and the stub
        // server can answer. A third of the 95 s clip is about 31.7 s, or about 64 passes, and the
        // loop stops at the first post to /video/recommend or after 20 s of real time.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && !LauncherApp.server.posted.containsKey("/video/recommend")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        // The first body posted to /video/recommend must carry videoId 10231, and the failure
        // message shows everything posted there.
        assertTrue(String.valueOf(LauncherApp.server.posted.get("/video/recommend")),
                LauncherApp.server.posted.get("/video/recommend").get(0).contains("\"videoId\":10231"));
        AppLauncher.run(main, 1_000);

        // Walking the list again also moves position, and the recommended video must now be second
        // of five, right after the played one.
        List<String> titles = titles(list, position);
        assertEquals("北方人冬至为什么一定要吃饺子？", titles.get(1));
        assertEquals(5, titles.size());
        // A video row shows its cover and its author's avatar.
        list.scrollToPosition(position[0]);
        AppLauncher.run(main, 1_000);
        View row = list.findViewHolderForAdapterPosition(position[0]).itemView;
        assertNotNull(((ImageView) row.findViewById(R.id.video_item_author_avatar)).getDrawable());
        assertTrue(hasCover(row));
        // The last video's author has no avatar; its row, a new one, still shows its cover.
        list.getRecycledViewPool().setMaxRecycledViews(list.getAdapter().getItemViewType(position[0]), 0);
        list.scrollToPosition(0);
        AppLauncher.run(main, 1_000);
        // This is the last video's position; with the first at 6 and five titles, it is 6 + 5 − 1
        // = 10.
        list.scrollToPosition(position[0] + titles.size() - 1);
        AppLauncher.run(main, 1_000);
        assertTrue(hasCover(list.findViewHolderForAdapterPosition(position[0] + titles.size() - 1).itemView));

        // A failed video refresh, as HomePresenter reports it: the fortune card keeps its row.
        int fortune = row(list, TodyFortuneHolder.class).getAdapterPosition();
        // The view type is recorded before the error so that a row replaced at that position
        // changes the compared value.
        int fortuneType = list.getAdapter().getItemViewType(fortune);
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).setNetError();
            }
        }
        assertEquals(fortuneType, list.getAdapter().getItemViewType(fortune));
    }

    /**
     * This returns true if any child of the player's first child is an ImageView with a drawable;
     * the |= keeps it true once set, and an empty player answers false.
     */
    private static boolean hasCover(View row) {
        ViewGroup player = (ViewGroup) ((ViewGroup) row.findViewById(R.id.video_item_player)).getChildAt(0);
        boolean cover = false;
        for (int i = 0; i < player.getChildCount(); i++) {
            cover |= player.getChildAt(i) instanceof ImageView && ((ImageView) player.getChildAt(i)).getDrawable() != null;
        }
        return cover;
    }

    @Test
    public void theWeatherRangeReadsFromLowToHighAndALateWeatherErrorAfterClosingIsDropped() throws Exception {
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        AppLauncher.run(main, 3_000);
        String range = ((TextView) main.findViewById(R.id.tv_weather)).getText().toString();
        // A text such as "2°C～9°C" loses its "°C" and splits at the full-width tilde into "2" and
        // "9", which parseInt reads, minus signs included.
        String[] ends = range.replace("°C", "").split("～");
        assertTrue(range, Integer.parseInt(ends[0]) < Integer.parseInt(ends[1]));

        // The error's retry state is due a second after it; the screen closes before that.
        EventBusManager.getInstance().post(EventBusTag.HOMEWEATERHERROR);
        // The screens close before the one-second retry is due, and the two seconds of idling then
        // run it on closed screens; the test passes if nothing throws.
        AppLauncher.closeAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void newsBringsTheNextStoriesOnEachLoadMoreUntilTheStreamEnds() throws Exception {
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        RecyclerView list = main.findViewById(R.id.rc_home);
        List<String> stories = new ArrayList<>();
        // The expected topics are the "topic" of each entry in the "data" array of the stub
        // server's message_stream_east.json, in file order.
        for (JsonElement story : LauncherApp.server.data("message_stream_east.json").getAsJsonObject().getAsJsonArray("data")) {
            stories.add(story.getAsJsonObject().get("topic").getAsString());
        }
        // The user scrolls to the list's end again and again: each time the next stories come, till none are left.
        for (int i = 0; i < 4; i++) {
            // Each pass scrolls to the current last row, which asks for more stories, then runs
            // the app for 2 s so the answer can arrive.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppLauncher.run(main, 2_000);
        }
        // Equality with the whole stream checks order, no repeats and no story missing after the
        // four rounds.
        assertEquals(stories, topics(list));
    }
}
