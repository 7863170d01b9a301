/*
 * Maps DetailHuangLi entities to rows of a key-less table: one date column followed by twelve
 * Yi/Ji text pairs, 25 TEXT columns in all. DaoMaster calls createTable and dropTable. bindValues
 * writes an entity into an insert statement, and the two readEntity methods read one back from a
 * cursor. All of them, plus Properties, depend on one fixed column order, so a column that is
 * added or moved must change in each of them at the same index.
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
 * greenDAO mapping between DetailHuangLi and the "DetailHuangLi" table, which has no key column (the entity cannot be loaded by key or updated).
 */
public class DetailHuangLiDao extends AbstractDao<DetailHuangLi, Void> {

    /**
     * The same name is written literally into the SQL of createTable and dropTable, so a rename
     * must touch all three.
     */
    public static final String TABLENAME = "DetailHuangLi";

    public DetailHuangLiDao(DaoConfig config) {
        super(config);
    }

    /**
     * Form that also hands the owning DaoSession to AbstractDao.
     */
    public DetailHuangLiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order fixes the cursor indexes used by readEntity and Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists.
        // DaoMaster.OpenHelper.onCreate passes false, since it runs only on a new database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared PRIMARY KEY, UNIQUE or NOT NULL, so several rows may share one
        // _Date and any column may hold NULL; SaaDaoManager.getDetailHuangLi copes by taking the
        // first match.
        db.execSQL("CREATE TABLE " + constraint + "\"DetailHuangLi\" (" +
                "\"_Date\" TEXT ," + // 0: _Date
                "\"Yi0\" TEXT ," + // 1: Yi0
                "\"Ji0\" TEXT ," + // 2: Ji0
                "\"Yi1\" TEXT ," + // 3: Yi1
                "\"Ji1\" TEXT ," + // 4: Ji1
                "\"Yi2\" TEXT ," + // 5: Yi2
                "\"Ji2\" TEXT ," + // 6: Ji2
                "\"Yi3\" TEXT ," + // 7: Yi3
                "\"Ji3\" TEXT ," + // 8: Ji3
                "\"Yi4\" TEXT ," + // 9: Yi4
                "\"Ji4\" TEXT ," + // 10: Ji4
                "\"Yi5\" TEXT ," + // 11: Yi5
                "\"Ji5\" TEXT ," + // 12: Ji5
                "\"Yi6\" TEXT ," + // 13: Yi6
                "\"Ji6\" TEXT ," + // 14: Ji6
                "\"Yi7\" TEXT ," + // 15: Yi7
                "\"Ji7\" TEXT ," + // 16: Ji7
                "\"Yi8\" TEXT ," + // 17: Yi8
                "\"Ji8\" TEXT ," + // 18: Ji8
                "\"Yi9\" TEXT ," + // 19: Yi9
                "\"Ji9\" TEXT ," + // 20: Ji9
                "\"Yi10\" TEXT ," + // 21: Yi10
                "\"Ji10\" TEXT ," + // 22: Ji10
                "\"Yi11\" TEXT ," + // 23: Yi11
                "\"Ji11\" TEXT );"); // 24: Ji11
    }

    /**
     * Removes the table together with its rows. With ifExists false, a missing table makes SQLite
     * raise an error; DevOpenHelper passes true.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DetailHuangLi\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement's 25 parameters for an insert. The bind index is the column number plus
     * one, because SQLite parameters count from 1 while cursor columns count from 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DetailHuangLi entity) {
        // Without this clear, a statement already used for an earlier entity would keep that
        // entity's text in any slot left unbound below. After it, a null field simply stays
        // unbound and SQLite stores NULL.
        stmt.clearBindings();

        // _Date goes to parameter 1; it is the column the lookups filter on.
        String date = entity.get_Date();
        if (date != null) {
            stmt.bindString(1, date);
        }

        // Pair n fills parameter 2n+2 with Yi and 2n+3 with Ji: for n = 0 that gives 2 and 3, and
        // for n = 11 it gives 24 and 25.
        String yi0 = entity.getYi0();
        if (yi0 != null) {
            stmt.bindString(2, yi0);
        }

        String ji0 = entity.getJi0();
        if (ji0 != null) {
            stmt.bindString(3, ji0);
        }

        String yi1 = entity.getYi1();
        if (yi1 != null) {
            stmt.bindString(4, yi1);
        }

        String ji1 = entity.getJi1();
        if (ji1 != null) {
            stmt.bindString(5, ji1);
        }

        String yi2 = entity.getYi2();
        if (yi2 != null) {
            stmt.bindString(6, yi2);
        }

        String ji2 = entity.getJi2();
        if (ji2 != null) {
            stmt.bindString(7, ji2);
        }

        String yi3 = entity.getYi3();
        if (yi3 != null) {
            stmt.bindString(8, yi3);
        }

        String ji3 = entity.getJi3();
        if (ji3 != null) {
            stmt.bindString(9, ji3);
        }

        String yi4 = entity.getYi4();
        if (yi4 != null) {
            stmt.bindString(10, yi4);
        }

        String ji4 = entity.getJi4();
        if (ji4 != null) {
            stmt.bindString(11, ji4);
        }

        // Example: pair 5 puts Yi5 at 2*5+2 = 12 and Ji5 at 13, which read back from cursor
        // indexes 11 and 12.
        String yi5 = entity.getYi5();
        if (yi5 != null) {
            stmt.bindString(12, yi5);
        }

        String ji5 = entity.getJi5();
        if (ji5 != null) {
            stmt.bindString(13, ji5);
        }

        String yi6 = entity.getYi6();
        if (yi6 != null) {
            stmt.bindString(14, yi6);
        }

        String ji6 = entity.getJi6();
        if (ji6 != null) {
            stmt.bindString(15, ji6);
        }

        String yi7 = entity.getYi7();
        if (yi7 != null) {
            stmt.bindString(16, yi7);
        }

        String ji7 = entity.getJi7();
        if (ji7 != null) {
            stmt.bindString(17, ji7);
        }

        String yi8 = entity.getYi8();
        if (yi8 != null) {
            stmt.bindString(18, yi8);
        }

        String ji8 = entity.getJi8();
        if (ji8 != null) {
            stmt.bindString(19, ji8);
        }

        String yi9 = entity.getYi9();
        if (yi9 != null) {
            stmt.bindString(20, yi9);
        }

        String ji9 = entity.getJi9();
        if (ji9 != null) {
            stmt.bindString(21, ji9);
        }

        String yi10 = entity.getYi10();
        if (yi10 != null) {
            stmt.bindString(22, yi10);
        }

        String ji10 = entity.getJi10();
        if (ji10 != null) {
            stmt.bindString(23, ji10);
        }

        String yi11 = entity.getYi11();
        if (yi11 != null) {
            stmt.bindString(24, yi11);
        }

        // Parameter 25 equals the column count; no key column is bound after it.
        String ji11 = entity.getJi11();
        if (ji11 != null) {
            stmt.bindString(25, ji11);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, but for Android's own SQLiteStatement.
     * The two must be kept in step, or inserts made through one path would store values in the
     * wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailHuangLi entity) {
        stmt.clearBindings();

        String date = entity.get_Date();
        if (date != null) {
            stmt.bindString(1, date);
        }

        String yi0 = entity.getYi0();
        if (yi0 != null) {
            stmt.bindString(2, yi0);
        }

        String ji0 = entity.getJi0();
        if (ji0 != null) {
            stmt.bindString(3, ji0);
        }

        String yi1 = entity.getYi1();
        if (yi1 != null) {
            stmt.bindString(4, yi1);
        }

        String ji1 = entity.getJi1();
        if (ji1 != null) {
            stmt.bindString(5, ji1);
        }

        String yi2 = entity.getYi2();
        if (yi2 != null) {
            stmt.bindString(6, yi2);
        }

        String ji2 = entity.getJi2();
        if (ji2 != null) {
            stmt.bindString(7, ji2);
        }

        String yi3 = entity.getYi3();
        if (yi3 != null) {
            stmt.bindString(8, yi3);
        }

        String ji3 = entity.getJi3();
        if (ji3 != null) {
            stmt.bindString(9, ji3);
        }

        String yi4 = entity.getYi4();
        if (yi4 != null) {
            stmt.bindString(10, yi4);
        }

        String ji4 = entity.getJi4();
        if (ji4 != null) {
            stmt.bindString(11, ji4);
        }

        String yi5 = entity.getYi5();
        if (yi5 != null) {
            stmt.bindString(12, yi5);
        }

        String ji5 = entity.getJi5();
        if (ji5 != null) {
            stmt.bindString(13, ji5);
        }

        String yi6 = entity.getYi6();
        if (yi6 != null) {
            stmt.bindString(14, yi6);
        }

        String ji6 = entity.getJi6();
        if (ji6 != null) {
            stmt.bindString(15, ji6);
        }

        String yi7 = entity.getYi7();
        if (yi7 != null) {
            stmt.bindString(16, yi7);
        }

        String ji7 = entity.getJi7();
        if (ji7 != null) {
            stmt.bindString(17, ji7);
        }

        String yi8 = entity.getYi8();
        if (yi8 != null) {
            stmt.bindString(18, yi8);
        }

        String ji8 = entity.getJi8();
        if (ji8 != null) {
            stmt.bindString(19, ji8);
        }

        String yi9 = entity.getYi9();
        if (yi9 != null) {
            stmt.bindString(20, yi9);
        }

        String ji9 = entity.getJi9();
        if (ji9 != null) {
            stmt.bindString(21, ji9);
        }

        String yi10 = entity.getYi10();
        if (yi10 != null) {
            stmt.bindString(22, yi10);
        }

        String ji10 = entity.getJi10();
        if (ji10 != null) {
            stmt.bindString(23, ji10);
        }

        String yi11 = entity.getYi11();
        if (yi11 != null) {
            stmt.bindString(24, yi11);
        }

        String ji11 = entity.getJi11();
        if (ji11 != null) {
            stmt.bindString(25, ji11);
        }
    }

    /**
     * Always null whatever the offset, because the table has no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Builds a new entity from the 25 columns starting at offset, which is the cursor index of
     * this entity's first column (0 for a plain query on this table).
     */
    @Override
    public DetailHuangLi readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL becomes a Java null rather
        // than a converted value. The constructor's argument order must match the column order:
        // _Date first, then Yi0 and Ji0 through Ji11.
        DetailHuangLi entity = new DetailHuangLi( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _Date
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Yi0
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Ji0
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Yi1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Ji1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Yi2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Ji2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Yi3
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Ji3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Yi4
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Ji4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Yi5
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Ji5
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Yi6
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Ji6
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Yi7
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Ji7
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Yi8
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Ji8
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // Yi9
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Ji9
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // Yi10
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // Ji10
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // Yi11
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // Ji11
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, in the same order and with the
     * same NULL handling as the constructor form above. Fields are replaced rather than merged, so
     * a NULL column clears the field.
     */
    @Override
    public void readEntity(Cursor cursor, DetailHuangLi entity, int offset) {
        entity.set_Date(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Pair n reads Yi from offset+2n+1 and Ji from offset+2n+2; for n = 0 that is offset+1 and
        // offset+2.
        entity.setYi0(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJi0(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYi1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJi1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setYi2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJi2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYi3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setJi3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYi4(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJi4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setYi5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setJi5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setYi6(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setJi6(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setYi7(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJi7(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setYi8(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setJi8(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setYi9(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setJi9(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setYi10(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setJi10(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setYi11(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // With offset 0, Ji11 comes from index 24, the 25th and last column.
        entity.setJi11(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
    }

    /**
     * The rowid SQLite assigns on insert is dropped, since DetailHuangLi has no key field to write
     * it to.
     */
    @Override
    protected final Void updateKeyAfterInsert(DetailHuangLi entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * Always null, like readKey, because entities of this table carry no key.
     */
    @Override
    public Void getKey(DetailHuangLi entity) {
        return null;
    }

    @Override
    public boolean hasKey(DetailHuangLi entity) {
        // Rows of this table have no key.
        return false;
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
         * The Property arguments are the ordinal, the Java type, the property name, the
         * primary-key flag (false for all 25) and the column name. SaaDaoManager builds its date
         * filter from _Date.eq.
         */
        public final static Property _Date = new Property(0, String.class, "_Date", false, "_Date");
        public final static Property Yi0 = new Property(1, String.class, "Yi0", false, "Yi0");
        public final static Property Ji0 = new Property(2, String.class, "Ji0", false, "Ji0");
        public final static Property Yi1 = new Property(3, String.class, "Yi1", false, "Yi1");
        public final static Property Ji1 = new Property(4, String.class, "Ji1", false, "Ji1");
        public final static Property Yi2 = new Property(5, String.class, "Yi2", false, "Yi2");
        public final static Property Ji2 = new Property(6, String.class, "Ji2", false, "Ji2");
        public final static Property Yi3 = new Property(7, String.class, "Yi3", false, "Yi3");
        public final static Property Ji3 = new Property(8, String.class, "Ji3", false, "Ji3");
        public final static Property Yi4 = new Property(9, String.class, "Yi4", false, "Yi4");
        public final static Property Ji4 = new Property(10, String.class, "Ji4", false, "Ji4");
        public final static Property Yi5 = new Property(11, String.class, "Yi5", false, "Yi5");
        public final static Property Ji5 = new Property(12, String.class, "Ji5", false, "Ji5");
        public final static Property Yi6 = new Property(13, String.class, "Yi6", false, "Yi6");
        public final static Property Ji6 = new Property(14, String.class, "Ji6", false, "Ji6");
        public final static Property Yi7 = new Property(15, String.class, "Yi7", false, "Yi7");
        public final static Property Ji7 = new Property(16, String.class, "Ji7", false, "Ji7");
        public final static Property Yi8 = new Property(17, String.class, "Yi8", false, "Yi8");
        public final static Property Ji8 = new Property(18, String.class, "Ji8", false, "Ji8");
        public final static Property Yi9 = new Property(19, String.class, "Yi9", false, "Yi9");
        public final static Property Ji9 = new Property(20, String.class, "Ji9", false, "Ji9");
        public final static Property Yi10 = new Property(21, String.class, "Yi10", false, "Yi10");
        public final static Property Ji10 = new Property(22, String.class, "Ji10", false, "Ji10");
        public final static Property Yi11 = new Property(23, String.class, "Yi11", false, "Yi11");
        /**
         * Ordinal 24 is the last column, matching the 25 columns made by createTable.
         */
        public final static Property Ji11 = new Property(24, String.class, "Ji11", false, "Ji11");
    }

}
