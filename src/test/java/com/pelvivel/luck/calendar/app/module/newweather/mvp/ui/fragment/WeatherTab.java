package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.AppLauncher;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.CityManagerActivity;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.SearchCityActivity;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The weather tests' way into the app: the 天气 tab of the main screen, reached from the splash. */
public final class WeatherTab {
    private WeatherTab() {
    }

    /** Starts the app as {@link AppLauncher} does and shows the 天气 tab. */
    public static MainActivity open() throws Exception {
        Activity main = AppLauncher.run(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 20_000);
        assertTrue(main instanceof MainActivity);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle(3_000);
        return (MainActivity) main;
    }

    /** Lets the main thread and the stub server's answers run for the given time. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Taps the view, which must show and be at least 40dp high, as a finger can hit it. */
    public static void click(View view) throws Exception {
        String name = view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " shown", view.isShown());
        assertTrue(name + " 40dp high", view.getHeight() >= 40 * view.getResources().getDisplayMetrics().density);
        view.performClick();
        idle(500);
    }

    /** Taps the view and answers the started activity of the given type, created and resumed. */
    public static <T extends Activity> ActivityController<T> tap(View view, Class<T> type) throws Exception {
        click(view);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(2_000);
        return controller;
    }

    /** The text of the TextView with the id inside the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The tab's fragment. */
    public static WeatherFragment tab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeatherFragment) {
                return (WeatherFragment) fragment;
            }
        }
        throw new AssertionError("no weather tab");
    }

    /** The city page the tab shows. */
    public static HomeWeatherFragment page(MainActivity main) {
        WeatherFragment tab = tab(main);
        return tab.frlist.get(tab.vp.getCurrentItem());
    }

    /** The districts of the tab's city pages, in page order. */
    public static List<String> pages(MainActivity main) {
        List<String> districts = new ArrayList<>();
        for (HomeWeatherFragment page : tab(main).frlist) {
            districts.add(((WeatherCity) page.getArguments().getParcelable("city")).getDistrict());
        }
        return districts;
    }

    /** Scrolls the page's list to the first row that holds the shown view with the id and passes the test; answers that view. */
    public static View row(HomeWeatherFragment page, int id, Predicate<View> test) throws Exception {
        RecyclerView list = page.rv;
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle(200);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            View view = holder == null ? null : holder.itemView.findViewById(id);
            if (view != null && view.isShown() && test.test(holder.itemView)) {
                return view;
            }
        }
        throw new AssertionError("no row shows " + page.getResources().getResourceEntryName(id));
    }

    /** The city manager's add-city card, the last of its grid. */
    public static View addCard(CityManagerActivity manager) {
        RecyclerView grid = manager.findViewById(R.id.city_manager_recycle);
        return grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.city_info_add_city);
    }

    /** Types the query into the search box; answers the result list. */
    public static RecyclerView search(SearchCityActivity search, String query) throws Exception {
        ((EditText) search.findViewById(R.id.edt_search_city)).setText(query);
        idle(300);
        return search.findViewById(R.id.search_city_result_recycle);
    }

    /** From the city manager: searches the query, taps the first result and hands the manager the search screen's result. */
    public static void follow(CityManagerActivity manager, String query) throws Exception {
        SearchCityActivity search = tap(addCard(manager), SearchCityActivity.class).get();
        click(search(search, query).getChildAt(0).findViewById(R.id.ll_city));
        assertTrue(search.isFinishing());
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle(2_000);
    }
}
