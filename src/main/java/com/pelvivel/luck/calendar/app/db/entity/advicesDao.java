/*
 * Converts between advices objects and rows of the six-column advices table for greenDAO's
 * AbstractDao. Writes fill statement parameters 1 to 6 through either bindValues overload, and
 * reads take cursor columns offset to offset+5, following the createTable order. Month is the one
 * primitive field and a NOT NULL integer column, so it is always bound and read without a null
 * check. The id and the four text columns may be NULL.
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
 * greenDAO mapping between advices and the "advices" table, whose Long key is stored in the _id column.
 */
public class advicesDao extends AbstractDao<advices, Long> {

    public static final String TABLENAME = "advices";

    public advicesDao(DaoConfig config) {
        super(config);
    }

    public advicesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order fixes the cursor indexes used by readEntity and Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true produces CREATE TABLE IF NOT EXISTS "advices" (...), a no-op when the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"advices\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"Month\" INTEGER NOT NULL ," + // 1: Month
                "\"Gz\" TEXT ," + // 2: Gz
                "\"Favonian\" TEXT ," + // 3: Favonian
                "\"Fetus\" TEXT ," + // 4: Fetus
                "\"Terrible\" TEXT );"); // 5: Terrible
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"advices\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, advices entity) {
        // Clearing before binding keeps a reused statement from carrying the previous row's text
        // into slots the null checks below skip.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the INTEGER PRIMARY KEY on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Month is an int, so it is bound every time and the NOT NULL column is satisfied; an
        // advices whose month was never set binds 0 here.
        stmt.bindLong(2, entity.getMonth());

        String gz = entity.getGz();
        if (gz != null) {
            stmt.bindString(3, gz);
        }

        String favonian = entity.getFavonian();
        if (favonian != null) {
            stmt.bindString(4, favonian);
        }

        // Cursor index k binds at parameter k+1; Fetus sits at cursor index 4 and binds at 5.
        String fetus = entity.getFetus();
        if (fetus != null) {
            stmt.bindString(5, fetus);
        }

        String terrible = entity.getTerrible();
        if (terrible != null) {
            stmt.bindString(6, terrible);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, advices entity) {
        // Same bindings for an Android SQLiteStatement; a column change has to be made in both
        // overloads.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMonth());

        String gz = entity.getGz();
        if (gz != null) {
            stmt.bindString(3, gz);
        }

        String favonian = entity.getFavonian();
        if (favonian != null) {
            stmt.bindString(4, favonian);
        }

        String fetus = entity.getFetus();
        if (fetus != null) {
            stmt.bindString(5, fetus);
        }

        String terrible = entity.getTerrible();
        if (terrible != null) {
            stmt.bindString(6, terrible);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public advices readEntity(Cursor cursor, int offset) {
        // Month is read directly with getInt because the column is declared NOT NULL. With offset
        // 2, id comes from column 2, Month from 3 and Terrible from 7.
        advices entity = new advices( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // Month
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Gz
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Favonian
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Fetus
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // Terrible
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, advices entity, int offset) {
        // Overwrites all six fields of an existing object, using the same positions.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMonth(cursor.getInt(offset + 1));
        entity.setGz(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFavonian(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFetus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTerrible(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(advices entity, long rowId) {
        // Stores the new row id on the entity and returns it boxed as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(advices entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(advices entity) {
        // Dereferences entity, so it must be non-null; an unsaved row with a null id returns
        // false.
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
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Month is
         * typed int.class to match its primitive field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Month = new Property(1, int.class, "Month", false, "Month");
        public final static Property Gz = new Property(2, String.class, "Gz", false, "Gz");
        public final static Property Favonian = new Property(3, String.class, "Favonian", false, "Favonian");
        public final static Property Fetus = new Property(4, String.class, "Fetus", false, "Fetus");
        public final static Property Terrible = new Property(5, String.class, "Terrible", false, "Terrible");
    }

}
