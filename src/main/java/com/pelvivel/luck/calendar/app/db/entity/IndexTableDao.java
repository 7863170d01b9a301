/*
 * Converts IndexTable objects to and from rows of a four-column SQLite table for greenDAO. On
 * write, bindValues copies the non-null fields into statement parameters 1 to 4; on read, readKey
 * and readEntity take columns offset+0 to offset+3 from a cursor and turn NULL columns back into
 * null. After an insert, updateKeyAfterInsert puts the new row id into the entity so getKey and
 * hasKey can see it. The createTable column order, the parameter indexes, the cursor offsets and
 * the Properties ordinals all have to match.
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
 * greenDAO mapping between IndexTable and the "IndexTable" table, whose Long key is stored in the _id column.
 */
public class IndexTableDao extends AbstractDao<IndexTable, Long> {

    /**
     * The same name is also written literally inside the createTable and dropTable SQL, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "IndexTable";

    public IndexTableDao(DaoConfig config) {
        super(config);
    }

    public IndexTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order fixes the cursor indexes used by readEntity and Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so an insert that leaves it NULL gets the next rowid chosen
        // by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"IndexTable\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"_Date\" TEXT ," + // 1: _Date
                "\"Jx\" TEXT ," + // 2: Jx
                "\"Gz\" TEXT );"); // 3: Gz
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IndexTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IndexTable entity) {
        // Parameters left unbound after clearBindings are NULL, so skipping a null field stores
        // NULL; clearing first also stops a reused statement from keeping the previous entity's
        // values.
        stmt.clearBindings();

        // Parameter index is the column index plus one, so _id (column 0) is bound at 1; a null id
        // leaves the key for SQLite to assign on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String date = entity.get_Date();
        if (date != null) {
            stmt.bindString(2, date);
        }

        String jx = entity.getJx();
        if (jx != null) {
            stmt.bindString(3, jx);
        }

        String gz = entity.getGz();
        if (gz != null) {
            stmt.bindString(4, gz);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw Android statement; both must bind the same
     * indexes with the same null checks.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IndexTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String date = entity.get_Date();
        if (date != null) {
            stmt.bindString(2, date);
        }

        String jx = entity.getJx();
        if (jx != null) {
            stmt.bindString(3, jx);
        }

        String gz = entity.getGz();
        if (gz != null) {
            stmt.bindString(4, gz);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is found even when
        // other columns come before it; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IndexTable readEntity(Cursor cursor, int offset) {
        // The isNull checks make NULL columns arrive as null rather than as whatever the typed
        // getter returns for NULL.
        IndexTable entity = new IndexTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // _Date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Jx
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // Gz
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IndexTable entity, int offset) {
        // Overwrites every field of an existing object, including the key, from the same column
        // positions the constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_Date(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJx(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGz(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(IndexTable entity, long rowId) {
        // Storing the assigned rowId makes a later update or delete of this same object address
        // the new row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IndexTable entity) {
        // A null entity gives a null key here, while hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IndexTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update this entity type; the in-place readEntity can
        // refresh a loaded object because every field has a setter.
        return true;
    }

    /**
     * Each ordinal equals the column's cursor index.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; only
         * Id is flagged as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property _Date = new Property(1, String.class, "_Date", false, "_Date");
        public final static Property Jx = new Property(2, String.class, "Jx", false, "Jx");
        public final static Property Gz = new Property(3, String.class, "Gz", false, "Gz");
    }

}
