/*
 * Tests the Mine tab's reminder list screen against rows saved straight into the app's database.
 * Each tab must show only its own kind, a to-do row's toggles must write through to the database,
 * and the add button must open the new-item screen for the list's kind. Every test opens the app
 * from its splash, goes to the Mine tab and taps one kind's entry. A fresh in-memory calendar
 * provider is installed before each test, and all screens, the login and saved rows are cleared
 * after it.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.activity;

import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.idle;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.list;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.next;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.row;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.save;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.tap;
import static com.pelvivel.luck.calendar.app.module.remind.RemindSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps;
import com.pelvivel.luck.calendar.app.module.remind.RemindSteps.SystemCalendar;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.AnniversaryListFragment;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.BirthDayListFragment;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.ReadyDealListFragment;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment.RemindListFragment;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity.NewRemindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Mine tab's reminder lists: each kind's saved rows, the to-do row's toggles, the add button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class CommonListActivityTest {

    @After
    public void close() {
        RemindSteps.close();
    }

    @Before
    public void setUp() {
        // A new provider per test keeps calendar rows from leaking between tests; the app reaches
        // the device calendar through it.
        SystemCalendar.install();
    }

    /** The list screen as the Mine tab's entry for one kind opens it. */
    private static CommonListActivity openFromMine(int entry) throws Exception {
        MainActivity main = RemindSteps.main();
        RemindSteps.showTab(main, 3);
        tap(main, entry);
        // The entry's tap starts CommonListActivity from MainActivity, and next builds it from
        // that recorded intent.
        return next(main);
    }

    private static void showTab(CommonListActivity screen, int tab) {
        ((XTabLayout) screen.findViewById(R.id.xtablayout)).getTabAt(tab).select();
        idle(500);
    }

    @Test
    public void eachListShowsItsSavedRows() throws Exception {
        // Categories 1 to 4 are reminder, to-do, birthday and anniversary, matching the lists and
        // kind titles indexed 0 to 3 below.
        save(1, "看牙医", 2);
        save(2, "取快递", 1);
        save(3, "外婆", 30);
        save(4, "毕业纪念日", 60);
        CommonListActivity screen = openFromMine(R.id.remind);
        assertEquals("提醒", text(screen, R.id.remind_title));
        assertNotNull(row(list(screen, RemindListFragment.class), "看牙医"));

        Class<?>[] lists = {RemindListFragment.class, ReadyDealListFragment.class, BirthDayListFragment.class, AnniversaryListFragment.class};
        String[] titles = {"看牙医", "取快递", "外婆", "毕业纪念日"};
        String[] kinds = {"提醒", "待办", "生日", "纪念日"};
        // Tab 0 is checked above; each other tab must show its own title and row, but not the
        // reminder saved for tab 0.
        for (int tab = 1; tab < 4; tab++) {
            showTab(screen, tab);
            assertEquals(kinds[tab], text(screen, R.id.remind_title));
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> type = (Class<? extends Fragment>) lists[tab];
            assertNotNull(titles[tab], row(list(screen, type), titles[tab]));
            assertNull(row(list(screen, type), titles[0]));
        }
    }

    @Test
    public void aToDoRowMarksItImportantThenDone() throws Exception {
        long id = save(2, "还图书馆的书", 1);
        CommonListActivity screen = openFromMine(R.id.remind_todo);
        assertEquals("待办", text(screen, R.id.remind_title));

        View row = row(list(screen, ReadyDealListFragment.class), "还图书馆的书");
        tap(row.findViewById(R.id.ll_important));
        // Tapping the important area sets important to 1 in the database.
        assertEquals(1, GreenDaoManager.getInstance().getRemindBy_id(id).getImportant());
        // The row is looked up again after the tap rather than reusing the earlier view.
        row = row(list(screen, ReadyDealListFragment.class), "还图书馆的书");
        assertTrue(row.findViewById(R.id.im_important_todo).isSelected());

        tap(row.findViewById(R.id.im_selected_todo));
        // Ticking the row sets status 2, and the row is then gone from the to-do list.
        assertEquals(2, GreenDaoManager.getInstance().getRemindBy_id(id).getStatus());
        assertNull(row(list(screen, ReadyDealListFragment.class), "还图书馆的书"));
    }

    @Test
    public void addOpensTheNewItemScreenOnTheListsKind() throws Exception {
        CommonListActivity screen = openFromMine(R.id.remind_birthday);
        tap(screen, R.id.add_btn);
        // Opened from the birthday list, the new-item screen's title is set for a birthday.
        NewRemindActivity add = next(screen);
        assertEquals("新建生日", text(add, R.id.title));
    }
}
