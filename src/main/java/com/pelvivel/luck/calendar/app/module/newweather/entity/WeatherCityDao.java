/*
 * Converts WeatherCity objects to and from rows of a fifteen-column table for greenDAO's
 * AbstractDao, which calls these hooks during inserts, updates and loads. createTable and
 * dropTable manage the schema, and the two bindValues overloads turn an entity into statement
 * parameters. readKey and both readEntity forms turn a cursor row back into an entity, while
 * updateKeyAfterInsert, getKey and hasKey handle the id key. Column position is the shared
 * contract: SQL column order, bind index minus one, cursor offset and Property ordinal must all
 * agree, so a column change must touch every one of them together.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvivel.luck.calendar.app.db.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping between WeatherCity and the WeatherCityModel table of weatherCity7-5.db. The
 * Long key is id, stored in the _id column.
 */
public class WeatherCityDao extends AbstractDao<WeatherCity, Long> {

    /**
     * Must match the quoted name written literally in createTable and dropTable; changing one
     * without the others points them at different tables.
     */
    public static final String TABLENAME = "WeatherCityModel";

    public WeatherCityDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form ties this DAO to a DaoSession; the config-only form passes no session to
     * AbstractDao.
     */
    public WeatherCityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order fixes cursor indexes 0 to 14, used by readKey, readEntity and Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert with id unbound lets
        // SQLite pick the key; primitive fields get NOT NULL columns, and String fields get
        // nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherCityModel\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"province\" TEXT," + // 1: province
                "\"city\" TEXT," + // 2: city
                "\"district\" TEXT," + // 3: district
                "\"country\" TEXT," + // 4: country
                "\"cityType\" INTEGER NOT NULL ," + // 5: cityType
                "\"areaCode\" TEXT," + // 6: areaCode
                "\"pinyinDistrict\" TEXT," + // 7: pinyinDistrict
                "\"isRecommend\" INTEGER NOT NULL ," + // 8: isRecommend
                "\"isSelected\" INTEGER NOT NULL ," + // 9: isSelected
                "\"selectDate\" INTEGER NOT NULL ," + // 10: selectDate
                "\"isDefalut\" INTEGER NOT NULL ," + // 11: isDefalut
                "\"isPositioning\" INTEGER NOT NULL ," + // 12: isPositioning
                "\"longitude\" TEXT," + // 13: longitude
                "\"latitude\" TEXT);"); // 14: latitude
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true it is a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WeatherCityModel\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeatherCity entity) {
        // clearBindings comes first because a statement may be reused: a null field skips its
        // bind, and only a cleared slot is then NULL rather than the previous entity's value.
        stmt.clearBindings();

        // Parameter indexes are 1-based, one above the column's cursor index; e.g. province is
        // column 1 and binds at 2.
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, which makes SQLite assign a new row id for _id on insert.
            stmt.bindLong(1, id);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(2, province);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(4, district);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(5, country);
        }
        // cityType and the other int and long fields bind without a check because their columns
        // are NOT NULL and primitives cannot be null.
        stmt.bindLong(6, entity.getCityType());

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(7, areaCode);
        }

        String pinyinDistrict = entity.getPinyinDistrict();
        if (pinyinDistrict != null) {
            stmt.bindString(8, pinyinDistrict);
        }
        stmt.bindLong(9, entity.getIsRecommend());
        stmt.bindLong(10, entity.getIsSelected());
        stmt.bindLong(11, entity.getSelectDate());
        stmt.bindLong(12, entity.getIsDefalut());
        stmt.bindLong(13, entity.getIsPositioning());

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(14, longitude);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(15, latitude);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WeatherCity entity) {
        // Same binding as the DatabaseStatement overload, for the Android SQLiteStatement form;
        // both must change together, or the two paths would write different columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(2, province);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(4, district);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(5, country);
        }
        stmt.bindLong(6, entity.getCityType());

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(7, areaCode);
        }

        String pinyinDistrict = entity.getPinyinDistrict();
        if (pinyinDistrict != null) {
            stmt.bindString(8, pinyinDistrict);
        }
        stmt.bindLong(9, entity.getIsRecommend());
        stmt.bindLong(10, entity.getIsSelected());
        stmt.bindLong(11, entity.getSelectDate());
        stmt.bindLong(12, entity.getIsDefalut());
        stmt.bindLong(13, entity.getIsPositioning());

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(14, longitude);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(15, latitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 shifted by offset, the start of this entity's columns in the cursor;
        // offset is nonzero when other columns precede them, e.g. an offset of 3 reads _id from
        // index 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WeatherCity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, so a NULL _id becomes a null Long rather
        // than 0; NOT NULL columns are read directly.
        WeatherCity entity = new WeatherCity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // province
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // city
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // district
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // country
                cursor.getInt(offset + 5), // cityType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // areaCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pinyinDistrict
                cursor.getInt(offset + 8), // isRecommend
                cursor.getInt(offset + 9), // isSelected
                cursor.getLong(offset + 10), // selectDate
                cursor.getInt(offset + 11), // isDefalut
                cursor.getInt(offset + 12), // isPositioning
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // longitude
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // latitude
        );
        // attentionTime is not in the row, so it stays null on every entity built here.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WeatherCity entity, int offset) {
        // Fills an existing instance with the same column mapping as the constructor-based
        // readEntity, overwriting every stored field; attentionTime is left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProvince(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDistrict(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountry(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCityType(cursor.getInt(offset + 5));
        entity.setAreaCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPinyinDistrict(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsRecommend(cursor.getInt(offset + 8));
        entity.setIsSelected(cursor.getInt(offset + 9));
        entity.setSelectDate(cursor.getLong(offset + 10));
        entity.setIsDefalut(cursor.getInt(offset + 11));
        entity.setIsPositioning(cursor.getInt(offset + 12));
        entity.setLongitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLatitude(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(WeatherCity entity, long rowId) {
        // After insert, the SQLite row id becomes the entity's id, so a later update or delete of
        // the same object finds its row; rowId is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WeatherCity entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeatherCity entity) {
        // An entity counts as keyed only when id is non-null; a freshly built city without an id
        // reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao update calls for this entity type.
        return true;
    }

    /**
     * Properties of entity WeatherCity. Each ordinal equals the column's cursor index.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; only
         * Id has the flag set, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Province = new Property(1, String.class, "province", false, "province");
        public final static Property City = new Property(2, String.class, "city", false, "city");
        public final static Property District = new Property(3, String.class, "district", false, "district");
        public final static Property Country = new Property(4, String.class, "country", false, "country");
        public final static Property CityType = new Property(5, int.class, "cityType", false, "cityType");
        public final static Property AreaCode = new Property(6, String.class, "areaCode", false, "areaCode");
        public final static Property PinyinDistrict = new Property(7, String.class, "pinyinDistrict", false, "pinyinDistrict");
        public final static Property IsRecommend = new Property(8, int.class, "isRecommend", false, "isRecommend");
        public final static Property IsSelected = new Property(9, int.class, "isSelected", false, "isSelected");
        /**
         * SelectDate is the only long-typed property, matching the long field and the getLong read
         * at offset 10.
         */
        public final static Property SelectDate = new Property(10, long.class, "selectDate", false, "selectDate");
        public final static Property IsDefalut = new Property(11, int.class, "isDefalut", false, "isDefalut");
        public final static Property IsPositioning = new Property(12, int.class, "isPositioning", false, "isPositioning");
        public final static Property Longitude = new Property(13, String.class, "longitude", false, "longitude");
        public final static Property Latitude = new Property(14, String.class, "latitude", false, "latitude");
    }

}
