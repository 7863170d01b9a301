/*
 * Converts between YJData objects and rows of the five-column YJData table for greenDAO's
 * AbstractDao. Writes fill statement parameters 1 to 5 through either bindValues overload, and
 * reads take cursor columns offset to offset+4. createTable fixes the column order that both rely
 * on. Every column but _id is nullable text, so each is bound only when non-null and read back as
 * null when the cell is NULL.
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
 * greenDAO mapping between YJData and the "YJData" table, whose Long key is stored in the _id column.
 */
public class YJDataDao extends AbstractDao<YJData, Long> {

    /**
     * Same name as the quoted identifier inside the createTable and dropTable SQL; renaming means
     * changing all three.
     */
    public static final String TABLENAME = "YJData";

    public YJDataDao(DaoConfig config) {
        super(config);
    }

    public YJDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order fixes the cursor indexes used by readEntity and Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into CREATE TABLE IF NOT EXISTS, so a second call
        // on the same database is a no-op rather than an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"YJData\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"Jx\" TEXT ," + // 1: Jx
                "\"Gz\" TEXT ," + // 2: Gz
                "\"Yi\" TEXT ," + // 3: Yi
                "\"Ji\" TEXT );"); // 4: Ji
    }

    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes SQLite report an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YJData\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YJData entity) {
        // Clearing matters when the statement is reused: skipped null fields then bind as NULL,
        // not as the prior entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the INTEGER PRIMARY KEY gets a row id from
        // SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String jx = entity.getJx();
        if (jx != null) {
            stmt.bindString(2, jx);
        }

        String gz = entity.getGz();
        if (gz != null) {
            stmt.bindString(3, gz);
        }

        // Parameter k+1 carries the column read from cursor index k; Yi, at cursor index 3, binds
        // at 4.
        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(4, yi);
        }

        String ji = entity.getJi();
        if (ji != null) {
            stmt.bindString(5, ji);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, YJData entity) {
        // Mirrors the DatabaseStatement overload for an Android SQLiteStatement; a column change
        // must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String jx = entity.getJx();
        if (jx != null) {
            stmt.bindString(2, jx);
        }

        String gz = entity.getGz();
        if (gz != null) {
            stmt.bindString(3, gz);
        }

        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(4, yi);
        }

        String ji = entity.getJi();
        if (ji != null) {
            stmt.bindString(5, ji);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public YJData readEntity(Cursor cursor, int offset) {
        // Columns start at offset, so with offset 5 the id is read at 5 and Ji at 9.
        YJData entity = new YJData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Jx
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Gz
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Yi
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Ji
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, YJData entity, int offset) {
        // Refreshes an existing object in place, using the same positions as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJx(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGz(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJi(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(YJData entity, long rowId) {
        // Stores the new row id on the entity and returns it as the Long key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(YJData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YJData entity) {
        // Unlike getKey, this requires a non-null entity; a YJData with a null id reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each ordinal equals the column's cursor index.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * greenDAO query conditions are built from these.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Jx = new Property(1, String.class, "Jx", false, "Jx");
        public final static Property Gz = new Property(2, String.class, "Gz", false, "Gz");
        public final static Property Yi = new Property(3, String.class, "Yi", false, "Yi");
        public final static Property Ji = new Property(4, String.class, "Ji", false, "Ji");
    }

}
