package com.pelvivel.luck.calendar.app.module.newweather.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.db.entity.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the bundled weather city database (weatherCity7-5.db). Unlike DevOpenHelper, an upgrade
 * keeps the existing tables and their rows (the city list and the followed cities come with the
 * file and cannot be rebuilt); it only creates tables that are missing.
 */
public class UpgradeSQLiteOpenHelper extends DaoMaster.DevOpenHelper {
    public UpgradeSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        LogUtils.e(">>>weatherCity oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        DaoMaster.createAllTables(db, true);
    }
}
