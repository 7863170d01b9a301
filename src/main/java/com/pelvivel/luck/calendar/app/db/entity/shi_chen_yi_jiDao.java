/*
 * Converts shi_chen_yi_ji objects to rows of a five-column table and back for greenDAO: the key,
 * the day stem-branch, the double-hour name, and its yi and ji lists. On save, the base DAO binds
 * an entity's fields into a statement with bindValues, then records the assigned row id through
 * updateKeyAfterInsert. On load, readEntity builds or refills an object from cursor columns
 * starting at an offset. Bind numbers, cursor indexes and Properties ordinals all follow the
 * column order in createTable, so adding or moving a column means changing all three places.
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
 * greenDAO mapping between shi_chen_yi_ji and the "shi_chen_yi_ji" table, whose Long key is stored in the _id column.
 */
public class shi_chen_yi_jiDao extends AbstractDao<shi_chen_yi_ji, Long> {

    public static final String TABLENAME = "shi_chen_yi_ji";

    public shi_chen_yi_jiDao(DaoConfig config) {
        super(config);
    }

    public shi_chen_yi_jiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order fixes the cursor indexes used by readEntity and Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"shi_chen_yi_ji\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"Gz\" TEXT ," + // 1: Gz
                "\"Shi_chen\" TEXT ," + // 2: Shi_chen
                "\"Shi_yi\" TEXT ," + // 3: Shi_yi
                "\"Shi_ji\" TEXT );"); // 4: Shi_ji
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"shi_chen_yi_ji\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, shi_chen_yi_ji entity) {
        // Clearing is needed because a statement can be reused; otherwise a null field below would
        // keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null nothing is bound, so _id is NULL and SQLite, treating an INTEGER PRIMARY
        // KEY as the row id, picks a fresh value.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String gz = entity.getGz();
        if (gz != null) {
            // Parameter numbers are one more than cursor indexes: Gz is cursor column 1 and
            // parameter 2, and Shi_ji is column 4 and parameter 5.
            stmt.bindString(2, gz);
        }

        String shi_chen = entity.getShi_chen();
        if (shi_chen != null) {
            stmt.bindString(3, shi_chen);
        }

        String shi_yi = entity.getShi_yi();
        if (shi_yi != null) {
            // Shi_yi and Shi_ji are bound as one string each, exactly as stored in the entity; no
            // splitting or joining happens here.
            stmt.bindString(4, shi_yi);
        }

        String shi_ji = entity.getShi_ji();
        if (shi_ji != null) {
            stmt.bindString(5, shi_ji);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, shi_chen_yi_ji entity) {
        // Mirrors the DatabaseStatement variant for the framework statement type; both must keep
        // the same parameter numbers.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String gz = entity.getGz();
        if (gz != null) {
            stmt.bindString(2, gz);
        }

        String shi_chen = entity.getShi_chen();
        if (shi_chen != null) {
            stmt.bindString(3, shi_chen);
        }

        String shi_yi = entity.getShi_yi();
        if (shi_yi != null) {
            stmt.bindString(4, shi_yi);
        }

        String shi_ji = entity.getShi_ji();
        if (shi_ji != null) {
            stmt.bindString(5, shi_ji);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset + 0; a NULL
        // column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public shi_chen_yi_ji readEntity(Cursor cursor, int offset) {
        // Every column goes through isNull first so that SQL NULL maps to a null field; with an
        // offset of 2, for example, Shi_ji would be read from index 6.
        shi_chen_yi_ji entity = new shi_chen_yi_ji( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Gz
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Shi_chen
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Shi_yi
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Shi_ji
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, shi_chen_yi_ji entity, int offset) {
        // Refills an existing object in place, with the same index mapping as the constructing
        // readEntity, so the two must stay aligned.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGz(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShi_chen(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShi_yi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShi_ji(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(shi_chen_yi_ji entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so saving it again updates this
        // row rather than inserting a duplicate.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(shi_chen_yi_ji entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(shi_chen_yi_ji entity) {
        // Unlike getKey, this dereferences the entity directly and so expects it to be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means existing rows of this entity may be updated and refreshed through the base
        // DAO.
        return true;
    }

    /**
     * Each ordinal equals the column's cursor index.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Gz = new Property(1, String.class, "Gz", false, "Gz");
        public final static Property Shi_chen = new Property(2, String.class, "Shi_chen", false, "Shi_chen");
        public final static Property Shi_yi = new Property(3, String.class, "Shi_yi", false, "Shi_yi");
        public final static Property Shi_ji = new Property(4, String.class, "Shi_ji", false, "Shi_ji");
    }

}
