/*
 * Converts wuxing_explain objects to rows of a three-column table (key, name and description) and
 * back for greenDAO. To save an entity, the base DAO binds its fields into a statement through
 * bindValues, then reports the assigned row id to updateKeyAfterInsert. To load one, readEntity
 * reads cursor columns starting at an offset, either into a new object or into an existing one.
 * Bind numbers, cursor indexes and Properties ordinals must all match the column order in
 * createTable.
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
 * greenDAO mapping between wuxing_explain and the "wuxing_explain" table, whose Long key is stored in the _id column.
 */
public class wuxing_explainDao extends AbstractDao<wuxing_explain, Long> {

    public static final String TABLENAME = "wuxing_explain";

    public wuxing_explainDao(DaoConfig config) {
        super(config);
    }

    public wuxing_explainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order fixes the cursor indexes used by readEntity and Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"wuxing_explain\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"Name\" TEXT ," + // 1: Name
                "\"SDescribe\" TEXT );"); // 2: SDescribe
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"wuxing_explain\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wuxing_explain entity) {
        // A statement may be reused, so bindings are cleared before binding; any field that stays
        // null below is then stored as NULL and not as the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // If id is null, _id is left NULL and SQLite assigns a new row id, since _id is an INTEGER
        // PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String sDescribe = entity.getSDescribe();
        if (sDescribe != null) {
            // Parameters are numbered from 1, each one above its cursor index: SDescribe is cursor
            // column 2 and parameter 3.
            stmt.bindString(3, sDescribe);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wuxing_explain entity) {
        // Same binding as the DatabaseStatement overload, for the framework statement type; keep
        // the two identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String sDescribe = entity.getSDescribe();
        if (sDescribe != null) {
            stmt.bindString(3, sDescribe);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, and the key is that first
        // column; for a single-table query, offset is 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public wuxing_explain readEntity(Cursor cursor, int offset) {
        // isNull checks turn SQL NULL into null fields instead of 0; with an offset of 1, Name
        // would be read from index 2 and SDescribe from index 3.
        wuxing_explain entity = new wuxing_explain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // SDescribe
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, wuxing_explain entity, int offset) {
        // Refills a given object in place, reading the same indexes as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSDescribe(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(wuxing_explain entity, long rowId) {
        // Keeps the new row id in the entity, so a later save updates this row instead of
        // inserting it again.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(wuxing_explain entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(wuxing_explain entity) {
        // Expects a non-null entity, whereas getKey returns null when given null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows the base DAO to update and refresh existing rows of this entity.
        return true;
    }

    /**
     * Each ordinal equals the column's cursor index.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "Name");
        public final static Property SDescribe = new Property(2, String.class, "SDescribe", false, "SDescribe");
    }

}
