/*
 * Drives the debug tool from the 我的 tab with MineFragmentTest's helpers: a tap, then the next
 * activity is built from the intent that tap started. One test opens the API server list, checks
 * that the Test row is the checked one, types a custom URL and destroys the screen. DebugConfig
 * then reloads its preferences to show the URL was kept. The other test opens the environment list
 * directly from an intent and checks its rows in order.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.activity;

import static com.pelvivel.luck.calendar.app.module.mine.ui.fragment.MineFragmentTest.mineTab;
import static com.pelvivel.luck.calendar.app.module.mine.ui.fragment.MineFragmentTest.nextStarted;
import static com.pelvivel.luck.calendar.app.module.mine.ui.fragment.MineFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.LauncherApp;
import com.pelvivel.luck.calendar.app.module.debugtool.DebugConfig;
import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The debug tool's API server list, opened from 我的 > 调试工具. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApp.class)
public class DebugConfigListActivityTest {

    @Test
    public void aTypedServerUrlIsTheOneDebugConfigLoads() throws Exception {
        // An environment that shows the test mode, so 我的 shows 调试工具.
        AppEnvironment.setEnvironment(AppEnvironment.Environment2.Test);
        tap(mineTab().get().findViewById(R.id.debug_layout));
        // Built from the started intent, not by class alone, so the screen gets the extras the app
        // put there; the tap must come first.
        DebugManagerActivity manager = Robolectric.buildActivity(DebugManagerActivity.class, nextStarted(1_000)).setup().get();
        // The manager's first row is the one that starts the server list.
        shadowOf(manager.getListView()).performItemClick(0);
        ActivityController<DebugConfigListActivity> list = Robolectric.buildActivity(DebugConfigListActivity.class, nextStarted(1_000)).setup();

        // The current environment's row is the one checked.
        View test = ((ListView) list.get().findViewById(R.id.debug_info_listview)).getChildAt(1);
        assertEquals("Test", ((TextView) test.findViewById(R.id.debug_info_tag)).getText().toString());
        assertTrue(((RadioButton) test.findViewById(R.id.debug_selected_radio_btn)).isChecked());

        EditText custom = list.get().findViewById(R.id.debug_custome_info);
        tap((View) custom.getParent());
        custom.setText("http://luck-api-custom.example");
        // The value is only read back after the screen is destroyed, so closing it is what must
        // carry the typed URL into the preferences.
        list.pause().stop().destroy();

        // What MainApp does at the next start.
        DebugConfig.getInstance().loadPreferences();
        assertEquals("http://luck-api-custom.example", DebugConfig.getApiUrl());
    }

    @Test
    public void theEnvironmentListShowsTheEnvironmentsInOrder() {
        // Gives the list the config file path in the cache directory and setting type 1, which
        // this screen shows as the list titled 环境.
        Intent environment = new Intent(RuntimeEnvironment.getApplication(), DebugConfigListActivity.class)
                .putExtra("config_file_path", RuntimeEnvironment.getApplication().getCacheDir() + "/debug/debug_config.xml")
                .putExtra("config_setting_type", 1);
        ActivityController<DebugConfigListActivity> list = Robolectric.buildActivity(DebugConfigListActivity.class, environment).setup();

        assertEquals("环境", list.get().getTitle().toString());
        ListView rows = list.get().findViewById(R.id.debug_info_listview);
        StringBuilder tags = new StringBuilder();
        // Footer rows are left out of the count, so only environment tags are joined, each
        // followed by a space.
        for (int i = 0; i < rows.getCount() - rows.getFooterViewsCount(); i++) {
            tags.append(((TextView) rows.getChildAt(i).findViewById(R.id.debug_info_tag)).getText()).append(' ');
        }
        // The trailing space comes from the append after the last tag.
        assertEquals("Dev Test Uat Product ", tags.toString());
        list.pause().stop().destroy();
    }
}
