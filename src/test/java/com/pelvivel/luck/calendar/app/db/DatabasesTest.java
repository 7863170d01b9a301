/*
 * Checks the prebuilt SQLite assets and the app's DAO managers under Robolectric. Before each
 * test, the splash activity's copyDatabase copies the three asset databases into the app, so every
 * test reads the shipped data. One test looks up almanac entries for one fixed day. Another walks
 * a reminder through add, update and delete while checking its operation and sync flags. A third
 * opens a hand-built version-1 database through the app's open helper, and the last searches the
 * city database.
 */
package com.pelvivel.luck.calendar.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelvivel.luck.calendar.app.db.entity.DaoMaster;
import com.pelvivel.luck.calendar.app.db.entity.DaoSession;
import com.pelvivel.luck.calendar.app.db.entity.IndexTable;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.db.entity.YJData;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The built database assets, copied as the splash copies them, read through the app's managers. */
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
    /**
     * The one day used by the almanac lookups and as the reminder's alarm time; the expected 丁卯
     * and 建除 values belong to it.
     */
    private final Date day = AppTimeUtils.getDateByYMD(2020, Calendar.JANUARY, 25);

    @Before
    public void copyAssets() {
        Application app = RuntimeEnvironment.getApplication();
        // Only built, not set up, so no splash lifecycle runs; copyDatabase is called on it
        // directly.
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).get();
        for (String db : new String[] {"saa.db", "HuangliDetails.db", "weatherCity7-5.db"}) {
            splash.copyDatabase(app, db);
        }
    }

    @Test
    public void almanacLookupsByTheEnginesNames() {
        SaaDaoManager saa = SaaDaoManager.getInstance();
        // The index table is keyed by a yyyy-MM-dd string, and its 建除 must agree with the one the
        // time utilities compute for the same day.
        IndexTable index = saa.getJxGzByDate("2020-01-25");
        assertEquals("丁卯", index.getGz());
        assertEquals(AppTimeUtils.jianChuOfDate(day), index.getJx());
        YJData yj = saa.getYJByIndex(index);
        assertFalse(yj.getYi().isEmpty());
        assertFalse(yj.getJi().isEmpty());
        // A day outside the index table is looked up from the engine's 建除 and day ganzhi.
        Date later = AppTimeUtils.getDateByYMD(2040, Calendar.MARCH, 3);
        assertNotNull(saa.getYJByIndexIndexNull(later));
        assertNotNull(saa.getShiChenYiJiByDay("丁卯", "子时").getShi_yi());
        // Maps the month value to a 1-based index by (value + 10) % 12 + 1: a value of 2 gives 1,
        // and a value of 1 gives 12.
        assertNotNull(saa.getjishenyiqu((AppTimeUtils.getStemsBranchMonth(day) + 10) % 12 + 1, "丁卯").getFavonian());
        assertNotNull(saa.getZhiShenExp(AppTimeUtils.getZhiShen(day)));
        assertNotNull(saa.getWuXingExp(AppTimeUtils.getWX(day)));
        // 彭祖百忌 is two sayings, each explained on its own.
        for (String saying : AppTimeUtils.getPengzhu(day).split(" ")) {
            assertNotNull(saying, saa.getPzbjExp(saying));
        }

        HuangliDetailsDaoManager details = HuangliDetailsDaoManager.getInstance();
        assertFalse(details.getStarExp(AppTimeUtils.stars28OfDate(day)).getSDescribe().isEmpty());
        assertFalse(details.getJianChuExp(AppTimeUtils.jianChuOfDate(day)).getSDescribe().isEmpty());
    }

    @Test
    public void remindersKeepTheirSyncFlags() {
        GreenDaoManager manager = GreenDaoManager.getInstance();
        Remind remind = new Remind();
        remind.setTitle("交房租");
        remind.setCategory(1);
        remind.setAlarmTime(day.getTime());
        // addRemindLocal returns the new row key used by every read below; a new row has operation
        // 1 and isSync 0.
        long key = manager.addRemindLocal(remind);
        assertEquals(1, manager.getRemindBy_id(key).getOperation());
        assertEquals(0, manager.getRemindBy_id(key).getIsSync());

        Remind stored = manager.getRemindBy_id(key);
        stored.setTitle("交房租和水电");
        manager.updateRemind(stored);
        // Updating a stored row sets its operation to 3, and the category query sees the new
        // title.
        assertEquals(3, manager.getRemindBy_id(key).getOperation());
        assertEquals("交房租和水电", manager.getRemindByCategory("1").get(0).getTitle());

        manager.delRemindBy_id(key);
        // After delete the row can still be read by key, marked with operation 2, but the category
        // query leaves it out.
        assertEquals(2, manager.getRemindBy_id(key).getOperation());
        assertTrue(manager.getRemindByCategory("1").isEmpty());
    }

    @Test
    public void upgradeFromTheFirstSchemaKeepsRemindersAndSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // A hand-made first-schema file: REMIND with only three columns and no operation column,
        // plus SETTINGS.
        SQLiteDatabase old = app.openOrCreateDatabase("jk-v1.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE REMIND (_id INTEGER PRIMARY KEY AUTOINCREMENT, TITLE TEXT, CATEGORY INTEGER)");
        old.execSQL("CREATE TABLE SETTINGS (KEY TEXT PRIMARY KEY NOT NULL, VALUE TEXT)");
        old.execSQL("INSERT INTO REMIND (TITLE, CATEGORY) VALUES ('交房租', 1)");
        old.execSQL("INSERT INTO SETTINGS (KEY, VALUE) VALUES ('birthday', '631152000000')");
        // The stored version of 1 makes the helper below open this file as an older schema.
        old.setVersion(1);
        old.close();

        DaoSession session = new DaoMaster(new LWSQLiteOpenHelper(app, "jk-v1.db", null).getWritableDb()).newSession();

        Remind remind = session.getRemindDao().loadAll().get(0);
        assertEquals("交房租", remind.getTitle());
        // A row written before the operation column existed reads as 0 after the upgrade.
        assertEquals(0, remind.getOperation());
        assertEquals("631152000000", session.getSettingsDao().load("birthday").getValue());
    }

    @Test
    public void citySearchByNamePinyinAndPlace() {
        // The weather module has its own GreenDaoManager, so the full name keeps it apart from the
        // imported one.
        com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager cities =
                com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager.getInstance();
        List<WeatherCity> byName = cities.queryWeatherCityByCityName("杭州");
        assertFalse(byName.isEmpty());
        assertEquals("浙江", byName.get(0).getProvince());
        assertFalse(cities.searchByPinyin("hangzhou").isEmpty());
        // The lookup takes the names with their suffixes, but the stored district comes back as
        // 东城, without 区.
        assertEquals("东城", cities.getCity("北京市", "北京市", "东城区").getDistrict());
        assertFalse(cities.getRecommendCity().isEmpty());
    }
}
