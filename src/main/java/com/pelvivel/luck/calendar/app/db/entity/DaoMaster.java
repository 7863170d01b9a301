package com.pelvivel.luck.calendar.app.db.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntityDao;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's greenDAO schema (SCHEMA_VERSION 2): knows every DAO class, creates and drops
 * all their tables, and opens sessions. One schema serves jk.db, HuangliDetails.db and
 * weatherCity7-5.db; a copied database file must carry user_version SCHEMA_VERSION, or the open
 * helper treats it as new (onCreate) or old (onUpgrade).
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 2;

    /**
     * Creates the tables of all DAOs in the database. With ifNotExists set, existing tables are
     * kept.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        advicesDao.createTable(db, ifNotExists);
        DetailHuangLiDao.createTable(db, ifNotExists);
        explainDao.createTable(db, ifNotExists);
        IndexTableDao.createTable(db, ifNotExists);
        JianChuExpDao.createTable(db, ifNotExists);
        JiShenExpDao.createTable(db, ifNotExists);
        pzbj_explainDao.createTable(db, ifNotExists);
        RemindDao.createTable(db, ifNotExists);
        SettingsDao.createTable(db, ifNotExists);
        shi_chen_yi_jiDao.createTable(db, ifNotExists);
        StarExpDao.createTable(db, ifNotExists);
        TaishenExpDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        VideoDao.createTable(db, ifNotExists);
        wuxing_explainDao.createTable(db, ifNotExists);
        XiongshenExpDao.createTable(db, ifNotExists);
        YJDataDao.createTable(db, ifNotExists);
        Zhishen_explainDao.createTable(db, ifNotExists);
        AttentionCityWeatherEntityDao.createTable(db, ifNotExists);
        WeatherCityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops the tables of all DAOs, with their data. With ifExists set, missing tables are
     * skipped.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        advicesDao.dropTable(db, ifExists);
        DetailHuangLiDao.dropTable(db, ifExists);
        explainDao.dropTable(db, ifExists);
        IndexTableDao.dropTable(db, ifExists);
        JianChuExpDao.dropTable(db, ifExists);
        JiShenExpDao.dropTable(db, ifExists);
        pzbj_explainDao.dropTable(db, ifExists);
        RemindDao.dropTable(db, ifExists);
        SettingsDao.dropTable(db, ifExists);
        shi_chen_yi_jiDao.dropTable(db, ifExists);
        StarExpDao.dropTable(db, ifExists);
        TaishenExpDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        VideoDao.dropTable(db, ifExists);
        wuxing_explainDao.dropTable(db, ifExists);
        XiongshenExpDao.dropTable(db, ifExists);
        YJDataDao.dropTable(db, ifExists);
        Zhishen_explainDao.dropTable(db, ifExists);
        AttentionCityWeatherEntityDao.dropTable(db, ifExists);
        WeatherCityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registers one config per DAO class; DaoSession looks each of them up, so every DAO it
     * builds must be registered here.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(advicesDao.class);
        registerDaoClass(DetailHuangLiDao.class);
        registerDaoClass(explainDao.class);
        registerDaoClass(IndexTableDao.class);
        registerDaoClass(JianChuExpDao.class);
        registerDaoClass(JiShenExpDao.class);
        registerDaoClass(pzbj_explainDao.class);
        registerDaoClass(RemindDao.class);
        registerDaoClass(SettingsDao.class);
        registerDaoClass(shi_chen_yi_jiDao.class);
        registerDaoClass(StarExpDao.class);
        registerDaoClass(TaishenExpDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(VideoDao.class);
        registerDaoClass(wuxing_explainDao.class);
        registerDaoClass(XiongshenExpDao.class);
        registerDaoClass(YJDataDao.class);
        registerDaoClass(Zhishen_explainDao.class);
        registerDaoClass(AttentionCityWeatherEntityDao.class);
        registerDaoClass(WeatherCityDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens a database at SCHEMA_VERSION; a new database (user_version 0) gets all tables.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * Development helper: an upgrade drops all tables and creates them anew, so their data is lost.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
