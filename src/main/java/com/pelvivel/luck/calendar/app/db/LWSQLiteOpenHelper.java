/*
 * Opens the app database like greenDAO's DevOpenHelper but replaces its upgrade step, so a schema
 * bump can keep data instead of dropping every table. onUpgrade logs both versions and, only when
 * the version rises, calls upgradeDb. upgradeDb acts only for target version 2, where
 * MigrationHelper rebuilds all tables and carries over the Settings and Remind rows.
 */
package com.pelvivel.luck.calendar.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.agile.frame.utils.LogUtils;
import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.pelvivel.luck.calendar.app.db.entity.DaoMaster;
import com.pelvivel.luck.calendar.app.db.entity.RemindDao;
import com.pelvivel.luck.calendar.app.db.entity.SettingsDao;

import org.greenrobot.greendao.database.Database;

public class LWSQLiteOpenHelper extends DaoMaster.DevOpenHelper {
    public LWSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        LogUtils.e(">>>oldVersion: " + oldVersion);
        LogUtils.e(">>>newVersion: " + newVersion);
        // An equal or lower new version skips migration entirely.
        if (newVersion > oldVersion) {
            upgradeDb(db, oldVersion, newVersion);
        }

    }

    private void upgradeDb(Database database, int oldVersion, int newVersion) {
        // Switches on the target version only, so any older version moving to 2 migrates the same
        // way, while other target versions leave the tables as they are. Tables other than
        // Settings and Remind come back empty after the rebuild.
        switch (newVersion) {
            case 2:
                // migrate the settings and remind tables, recreating all tables
                MigrationHelper.migrate(database, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onCreateAllTables(Database database, boolean ifNotExists) {
                        DaoMaster.createAllTables(database, ifNotExists);
                    }

                    @Override
                    public void onDropAllTables(Database database, boolean ifExists) {
                        DaoMaster.dropAllTables(database, ifExists);
                    }
                }, SettingsDao.class, RemindDao.class);
                break;
        }

    }
}
