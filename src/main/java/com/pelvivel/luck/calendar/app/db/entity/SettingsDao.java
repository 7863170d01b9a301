/*
 * Converts between Settings objects and rows of the SETTINGS table for greenDAO. The two
 * bindValues methods copy an entity into statement parameters 1 to 3, and readKey and the
 * readEntity pair copy cursor columns back. Rows are keyed by the key string itself, so nothing is
 * taken from the SQLite row id after an insert. A column's position must match across createTable,
 * the bind index (position plus one), the cursor reads and Properties.
 */
package com.pelvivel.luck.calendar.app.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping between Settings and SETTINGS in jk.db: one row per String key (e.g.
 * "birthday"), with its Value and a Param1 flag.
 */
public class SettingsDao extends AbstractDao<Settings, String> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "SETTINGS";

    public SettingsDao(DaoConfig config) {
        super(config);
    }

    public SettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SETTINGS\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"VALUE\" TEXT ," + // 1: value
                "\"PARAM1\" INTEGER NOT NULL );"); // 2: param1
    }

    /**
     * With ifExists set, dropping a missing table does not fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Settings entity) {
        // Clearing first matters because a statement can be reused: a null key or value is skipped
        // below and must end up bound as NULL, not as the previous entity's string.
        stmt.clearBindings();

        String key = entity.getKey();
        // A null key leaves parameter 1 NULL, which the NOT NULL primary key rejects, so every
        // stored row needs a key such as "birthday".
        if (key != null) {
            stmt.bindString(1, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
        // param1 is a primitive int, so it is always bound; e.g. Settings("birthday", "5000", 1)
        // binds "birthday", "5000" and 1.
        stmt.bindLong(3, entity.getParam1());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Settings entity) {
        // Same binding as the DatabaseStatement overload but on Android's SQLiteStatement; both
        // must keep the same order and null handling.
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
        stmt.bindLong(3, entity.getParam1());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Settings readEntity(Cursor cursor, int offset) {
        Settings entity = new Settings( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
                cursor.getInt(offset + 2) // param1
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Settings entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParam1(cursor.getInt(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(Settings entity, long rowId) {
        // The key is supplied by the caller, so the row id SQLite assigns is ignored.
        return entity.getKey();
    }

    @Override
    public String getKey(Settings entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Settings entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Settings; each ordinal equals the column's cursor index.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property Param1 = new Property(2, int.class, "param1", false, "PARAM1");
    }

}
