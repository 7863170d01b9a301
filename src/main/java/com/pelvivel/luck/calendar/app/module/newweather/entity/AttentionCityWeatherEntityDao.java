/*
 * Maps AttentionCityWeatherEntity to the ATTENTION_CITY_WEATHER_ENTITY table through greenDAO.
 * Four places share one column order of eight columns: the Properties ordinals, the CREATE TABLE
 * order, the 1-based bind indexes and the 0-based cursor offsets. Any new column must be added to
 * all four. areaCode is stored as _id, the INTEGER PRIMARY KEY. An insert with a null areaCode
 * gets the next SQLite rowid, and updateKeyAfterInsert copies that rowid back into the entity. The
 * two bindValues overloads do the same work for greenDAO's statement wrapper and for the platform
 * SQLiteStatement, so they have to change together.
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

public class AttentionCityWeatherEntityDao extends AbstractDao<AttentionCityWeatherEntity, Long> {

    /**
     * The same name appears literally in the createTable and dropTable SQL, so a rename must touch
     * all three.
     */
    public static final String TABLENAME = "ATTENTION_CITY_WEATHER_ENTITY";

    public AttentionCityWeatherEntityDao(DaoConfig config) {
        super(config);
    }

    public AttentionCityWeatherEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ATTENTION_CITY_WEATHER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: areaCode
                "\"cityName\" TEXT NOT NULL ," + // 1: cityName
                "\"skyCondition\" TEXT," + // 2: skyCondition
                "\"lowestTemperature\" TEXT," + // 3: lowestTemperature
                "\"highestTemperature\" TEXT," + // 4: highestTemperature
                "\"weatherDate\" TEXT," + // 5: weatherDate
                "\"attentionTime\" TEXT," + // 6: attentionTime
                "\"isPosition\" INTEGER NOT NULL );"); // 7: isPosition
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTENTION_CITY_WEATHER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AttentionCityWeatherEntity entity) {
        // Statements are reused across entities. Clearing first makes every skipped bind below
        // read as NULL, rather than keeping the previous entity's value.
        stmt.clearBindings();

        Long areaCode = entity.getAreaCode();
        if (areaCode != null) {
            // The bind index is the column ordinal plus one. A null areaCode is left unbound, so
            // SQLite assigns the key.
            stmt.bindLong(1, areaCode);
        }
        // Bound with no null check because the column is NOT NULL. On the platform statement,
        // bindString rejects null with an IllegalArgumentException, so cityName must be set before
        // insert.
        stmt.bindString(2, entity.getCityName());

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(3, skyCondition);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(4, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(5, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(6, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(7, attentionTime);
        }
        // isPosition is primitive, so it is always bound; 0 is a stored value, not a missing one.
        stmt.bindLong(8, entity.getIsPosition());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AttentionCityWeatherEntity entity) {
        stmt.clearBindings();

        Long areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindLong(1, areaCode);
        }
        stmt.bindString(2, entity.getCityName());

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(3, skyCondition);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(4, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(5, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(6, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(7, attentionTime);
        }
        stmt.bindLong(8, entity.getIsPosition());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, which can be past zero
        // when joined columns come first. The key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AttentionCityWeatherEntity readEntity(Cursor cursor, int offset) {
        // Cursor offsets 0 to 7 follow the Properties ordinals and feed the eight-argument
        // constructor in the same order.
        AttentionCityWeatherEntity entity = new AttentionCityWeatherEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // areaCode
                cursor.getString(offset + 1), // cityName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // skyCondition
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lowestTemperature
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // highestTemperature
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // weatherDate
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // attentionTime
                cursor.getInt(offset + 7) // isPosition
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AttentionCityWeatherEntity entity, int offset) {
        // Refreshes an existing instance in place from the same column layout, so the caller keeps
        // its object reference.
        entity.setAreaCode(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityName(cursor.getString(offset + 1));
        entity.setSkyCondition(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLowestTemperature(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHighestTemperature(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWeatherDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAttentionTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsPosition(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(AttentionCityWeatherEntity entity, long rowId) {
        // rowId is what SQLite returned for the insert. Because _id aliases rowid, an entity
        // inserted with an explicit areaCode gets that same value back.
        entity.setAreaCode(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AttentionCityWeatherEntity entity) {
        // Returns null for a null entity; hasKey below has no such check and needs a non-null
        // entity.
        if (entity != null) {
            return entity.getAreaCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttentionCityWeatherEntity entity) {
        // False only when areaCode is null, which is the state of an entity that has not yet been
        // inserted.
        return entity.getAreaCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO run update and refresh on these rows by primary key.
        return true;
    }

    /**
     * Each Property takes, in order, ordinal, Java type, field name, primary-key flag and column
     * name. The ordinal equals the cursor offset and the bind index minus one.
     */
    public static class Properties {
        /**
         * The only primary key. Its field name areaCode maps to the column "_id".
         */
        public final static Property AreaCode = new Property(0, Long.class, "areaCode", true, "_id");
        public final static Property CityName = new Property(1, String.class, "cityName", false, "cityName");
        public final static Property SkyCondition = new Property(2, String.class, "skyCondition", false, "skyCondition");
        public final static Property LowestTemperature = new Property(3, String.class, "lowestTemperature", false, "lowestTemperature");
        public final static Property HighestTemperature = new Property(4, String.class, "highestTemperature", false, "highestTemperature");
        public final static Property WeatherDate = new Property(5, String.class, "weatherDate", false, "weatherDate");
        public final static Property AttentionTime = new Property(6, String.class, "attentionTime", false, "attentionTime");
        public final static Property IsPosition = new Property(7, int.class, "isPosition", false, "isPosition");
    }

}
