/*
 * A Robolectric test that goes from the splash through the almanac screen's 星宿 row into the
 * article screen. It checks that the list opens at the star section, that the section lists
 * today's star, and that the five index item scrolls the list to its section.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 黄历现代文, opened from the almanac screen's 星宿 row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ModernArticleActivityTest {

    private static int firstShown(RecyclerView list) {
        // The adapter position of the first row the layout manager shows, even if that row is only
        // partly visible.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void opensAtTheDaysStarAndTheIndexJumpsToASection() throws Exception {
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        main.findViewById(R.id.layout_huangli).performClick();
        Activity almanac = AppLauncher.run(main, 5_000);
        almanac.findViewById(R.id.layout_xinxiu).performClick();
        Activity article = AppLauncher.run(almanac, 5_000);

        RecyclerView articles = article.findViewById(R.id.article_content_recycler);
        // The article must open with position 9, the 星 宿 section, at the top.
        assertEquals(9, firstShown(articles));
        View star = articles.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("星 宿", ((TextView) star.findViewById(R.id.label_txt)).getText().toString());
        RecyclerView paragraphs = star.findViewById(R.id.label_recycler);
        List<String> headings = new ArrayList<>();
        // Only the inner list's laid-out children are read, not every item in its adapter, so
        // today's star must be among the rows shown.
        for (int i = 0; i < paragraphs.getChildCount(); i++) {
            headings.add(((TextView) paragraphs.getChildAt(i).findViewById(R.id.second_title)).getText().toString());
        }
        // Today's star is worked out by AppTimeUtils.stars28OfDate for the current date, and the
        // list of headings is the failure message.
        assertTrue(headings.toString(), headings.contains(AppTimeUtils.stars28OfDate(new Date())));

        article.findViewById(R.id.five).performClick();
        // The app runs for 3 s after the click so the scroll to the section can finish.
        AppLauncher.run(article, 3_000);
        assertEquals(3, firstShown(articles));
        // Position 3 must then be first and be the 五 行 section.
        assertEquals("五 行", ((TextView) articles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.label_txt)).getText().toString());
    }
}
