/*
 * Converts between explain objects and rows of the three-column explain table for greenDAO's
 * AbstractDao. Both bindValues overloads put id, Ancient and Prose into parameters 1 to 3. Both
 * readEntity methods read them back from cursor columns offset to offset+2, matching the column
 * order that createTable declares.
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
 * greenDAO mapping between explain and the "explain" table, whose Long key is stored in the _id column.
 */
public class explainDao extends AbstractDao<explain, Long> {

    public static final String TABLENAME = "explain";

    public explainDao(DaoConfig config) {
        super(config);
    }

    public explainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order fixes the cursor indexes used by readEntity and Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS "explain" (...), which does nothing
        // if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"explain\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"Ancient\" TEXT ," + // 1: Ancient
                "\"Prose\" TEXT );"); // 2: Prose
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"explain\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, explain entity) {
        // Clearing is needed for a reused statement: fields skipped as null below then bind as
        // NULL instead of the previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, and SQLite then assigns the INTEGER PRIMARY KEY on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ancient = entity.getAncient();
        if (ancient != null) {
            stmt.bindString(2, ancient);
        }

        // Prose sits at cursor index 2 and so binds at parameter 3, since parameters are 1-based.
        String prose = entity.getProse();
        if (prose != null) {
            stmt.bindString(3, prose);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, explain entity) {
        // Same bindings on an Android SQLiteStatement; keep the two overloads in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ancient = entity.getAncient();
        if (ancient != null) {
            stmt.bindString(2, ancient);
        }

        String prose = entity.getProse();
        if (prose != null) {
            stmt.bindString(3, prose);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public explain readEntity(Cursor cursor, int offset) {
        // With offset 4, id is read from column 4, Ancient from 5 and Prose from 6.
        explain entity = new explain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Ancient
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // Prose
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, explain entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAncient(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProse(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(explain entity, long rowId) {
        // The row id is written to the entity and also returned as its Long key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(explain entity) {
        // A null entity returns a null key rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(explain entity) {
        // Needs a non-null entity; a null id counts as no key.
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
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * only Id is the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ancient = new Property(1, String.class, "Ancient", false, "Ancient");
        public final static Property Prose = new Property(2, String.class, "Prose", false, "Prose");
    }

}
