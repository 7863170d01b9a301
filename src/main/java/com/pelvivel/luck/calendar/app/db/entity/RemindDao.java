/*
 * Converts Remind objects to and from the 32-column REMIND table for greenDAO. bindValues writes
 * each field to parameter column index plus one, readKey and readEntity read columns offset+0 to
 * offset+31, and updateKeyAfterInsert stores the SQLite row id into _id after an insert. Text
 * columns may be NULL and map to null, while every numeric column other than _id is NOT NULL and
 * maps to a primitive field. The createTable column list, the binding indexes, the cursor offsets,
 * the Remind constructor argument order and the Properties ordinals all share one order, so adding
 * or moving a column means changing all five together.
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
 * greenDAO mapping between Remind and REMIND in jk.db. The Long key _id is the local row id
 * (autoincrement, so a deleted row's id is not handed out again); ID is the cloud id.
 */
public class RemindDao extends AbstractDao<Remind, Long> {

    /**
     * The same name is also written literally in the createTable and dropTable SQL strings, so a
     * rename has to change all three.
     */
    public static final String TABLENAME = "REMIND";

    public RemindDao(DaoConfig config) {
        super(config);
    }

    public RemindDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on a database that already has REMIND does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOT NULL on the numeric columns matches the primitive Remind fields, which have no null
        // to store; only the TEXT columns can hold NULL. LAT and LNG are TEXT, so coordinates are
        // stored as strings, not numbers.
        db.execSQL("CREATE TABLE " + constraint + "\"REMIND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ADDRESS\" TEXT ," + // 1: address
                "\"ALARM_TIME\" INTEGER NOT NULL ," + // 2: alarmTime
                "\"ALARM_TIME_PRIOR\" TEXT ," + // 3: alarmTimePrior
                "\"CATEGORY\" INTEGER NOT NULL ," + // 4: category
                "\"CREATOR_ID\" INTEGER NOT NULL ," + // 5: creatorId
                "\"END_ALARM_TIME\" INTEGER NOT NULL ," + // 6: endAlarmTime
                "\"ID\" INTEGER NOT NULL ," + // 7: id
                "\"IMG_RECORDS\" TEXT ," + // 8: imgRecords
                "\"IMPORTANT\" INTEGER NOT NULL ," + // 9: important
                "\"LAT\" TEXT ," + // 10: lat
                "\"LNG\" TEXT ," + // 11: lng
                "\"NEED_ALARM\" INTEGER NOT NULL ," + // 12: needAlarm
                "\"NEED_REPEAT\" INTEGER NOT NULL ," + // 13: needRepeat
                "\"NOTE\" TEXT ," + // 14: note
                "\"REPEAT_TYPE\" INTEGER NOT NULL ," + // 15: repeatType
                "\"SOUND_RECORDS\" TEXT ," + // 16: soundRecords
                "\"MOBLIE\" TEXT ," + // 17: moblie
                "\"STATUS\" INTEGER NOT NULL ," + // 18: status
                "\"TITLE\" TEXT ," + // 19: title
                "\"TIMELT\" TEXT ," + // 20: timelt
                "\"NEXT_REMIND_DAY\" INTEGER NOT NULL ," + // 21: nextRemindDay
                "\"GMT_CREATE\" INTEGER NOT NULL ," + // 22: gmtCreate
                "\"IS_SOLAR_CALENDAR\" INTEGER NOT NULL ," + // 23: isSolarCalendar
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 24: isSync
                "\"HAS_FRIST_SYNC\" INTEGER NOT NULL ," + // 25: hasFristSync
                "\"OPERATION\" INTEGER NOT NULL ," + // 26: operation
                "\"LOCAL_IMG_URL\" TEXT ," + // 27: localImgUrl
                "\"IMG_SYNC\" INTEGER NOT NULL ," + // 28: imgSync
                "\"LOCA_SOUND_URL\" TEXT ," + // 29: locaSoundUrl
                "\"SOUND_SYNC\" INTEGER NOT NULL ," + // 30: soundSync
                "\"SYS_REMIND_ID\" INTEGER NOT NULL );"); // 31: sysRemindId
    }

    /**
     * With ifExists set, dropping a missing table does not fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMIND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Remind entity) {
        // After clearBindings every parameter is NULL, so a skipped null string is stored as NULL,
        // and a reused statement keeps nothing from the previous entity.
        stmt.clearBindings();

        // A new Remind with a null _id leaves parameter 1 NULL, so SQLite chooses the key on
        // insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
        // Primitive getters are bound without a null check because they cannot return null and
        // their columns are NOT NULL; a zero value is stored as 0, not as NULL.
        stmt.bindLong(3, entity.getAlarmTime());

        String alarmTimePrior = entity.getAlarmTimePrior();
        if (alarmTimePrior != null) {
            stmt.bindString(4, alarmTimePrior);
        }
        stmt.bindLong(5, entity.getCategory());
        stmt.bindLong(6, entity.getCreatorId());
        stmt.bindLong(7, entity.getEndAlarmTime());
        // Column ID (index 7, parameter 8) is separate from the key: it is bound from getId,
        // whereas the key at parameter 1 comes from get_id.
        stmt.bindLong(8, entity.getId());

        String imgRecords = entity.getImgRecords();
        if (imgRecords != null) {
            stmt.bindString(9, imgRecords);
        }
        // int fields such as important are widened to long for binding and read back with getInt,
        // so they round-trip for any value in int range.
        stmt.bindLong(10, entity.getImportant());

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(11, lat);
        }

        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(12, lng);
        }
        stmt.bindLong(13, entity.getNeedAlarm());
        stmt.bindLong(14, entity.getNeedRepeat());

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(15, note);
        }
        stmt.bindLong(16, entity.getRepeatType());

        String soundRecords = entity.getSoundRecords();
        if (soundRecords != null) {
            stmt.bindString(17, soundRecords);
        }

        String moblie = entity.getMoblie();
        if (moblie != null) {
            stmt.bindString(18, moblie);
        }
        stmt.bindLong(19, entity.getStatus());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(20, title);
        }

        String timelt = entity.getTimelt();
        if (timelt != null) {
            stmt.bindString(21, timelt);
        }
        stmt.bindLong(22, entity.getNextRemindDay());
        stmt.bindLong(23, entity.getGmtCreate());
        // isSolarCalendar is a byte widened to long here; readEntity narrows it back through
        // getShort and a byte cast.
        stmt.bindLong(24, entity.getIsSolarCalendar());
        stmt.bindLong(25, entity.getIsSync());
        stmt.bindLong(26, entity.getHasFristSync());
        stmt.bindLong(27, entity.getOperation());

        String localImgUrl = entity.getLocalImgUrl();
        if (localImgUrl != null) {
            stmt.bindString(28, localImgUrl);
        }
        stmt.bindLong(29, entity.getImgSync());

        String locaSoundUrl = entity.getLocaSoundUrl();
        if (locaSoundUrl != null) {
            stmt.bindString(30, locaSoundUrl);
        }
        stmt.bindLong(31, entity.getSoundSync());
        // Parameter 32 is the last one and lines up with SYS_REMIND_ID, column 31; inserting a
        // column in the middle shifts every index after it.
        stmt.bindLong(32, entity.getSysRemindId());
    }

    /**
     * Must bind exactly what the DatabaseStatement overload binds, with the same 32 indexes and
     * the same null checks; only the statement type differs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Remind entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
        stmt.bindLong(3, entity.getAlarmTime());

        String alarmTimePrior = entity.getAlarmTimePrior();
        if (alarmTimePrior != null) {
            stmt.bindString(4, alarmTimePrior);
        }
        stmt.bindLong(5, entity.getCategory());
        stmt.bindLong(6, entity.getCreatorId());
        stmt.bindLong(7, entity.getEndAlarmTime());
        stmt.bindLong(8, entity.getId());

        String imgRecords = entity.getImgRecords();
        if (imgRecords != null) {
            stmt.bindString(9, imgRecords);
        }
        stmt.bindLong(10, entity.getImportant());

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(11, lat);
        }

        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(12, lng);
        }
        stmt.bindLong(13, entity.getNeedAlarm());
        stmt.bindLong(14, entity.getNeedRepeat());

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(15, note);
        }
        stmt.bindLong(16, entity.getRepeatType());

        String soundRecords = entity.getSoundRecords();
        if (soundRecords != null) {
            stmt.bindString(17, soundRecords);
        }

        String moblie = entity.getMoblie();
        if (moblie != null) {
            stmt.bindString(18, moblie);
        }
        stmt.bindLong(19, entity.getStatus());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(20, title);
        }

        String timelt = entity.getTimelt();
        if (timelt != null) {
            stmt.bindString(21, timelt);
        }
        stmt.bindLong(22, entity.getNextRemindDay());
        stmt.bindLong(23, entity.getGmtCreate());
        stmt.bindLong(24, entity.getIsSolarCalendar());
        stmt.bindLong(25, entity.getIsSync());
        stmt.bindLong(26, entity.getHasFristSync());
        stmt.bindLong(27, entity.getOperation());

        String localImgUrl = entity.getLocalImgUrl();
        if (localImgUrl != null) {
            stmt.bindString(28, localImgUrl);
        }
        stmt.bindLong(29, entity.getImgSync());

        String locaSoundUrl = entity.getLocaSoundUrl();
        if (locaSoundUrl != null) {
            stmt.bindString(30, locaSoundUrl);
        }
        stmt.bindLong(31, entity.getSoundSync());
        stmt.bindLong(32, entity.getSysRemindId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor, so the key is read
        // correctly when other columns come first; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Remind readEntity(Cursor cursor, int offset) {
        // Nullable text columns pass through isNull so NULL becomes null, while NOT NULL numeric
        // columns are read directly with getLong or getInt. Arguments are positional, so they must
        // follow the Remind constructor order exactly; two swapped arguments of the same type
        // would compile and quietly land in the wrong fields.
        Remind entity = new Remind( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
                cursor.getLong(offset + 2), // alarmTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // alarmTimePrior
                cursor.getInt(offset + 4), // category
                cursor.getLong(offset + 5), // creatorId
                cursor.getLong(offset + 6), // endAlarmTime
                cursor.getLong(offset + 7), // id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imgRecords
                cursor.getInt(offset + 9), // important
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lat
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lng
                cursor.getInt(offset + 12), // needAlarm
                cursor.getInt(offset + 13), // needRepeat
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // note
                cursor.getInt(offset + 15), // repeatType
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // soundRecords
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // moblie
                cursor.getInt(offset + 18), // status
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // title
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // timelt
                cursor.getInt(offset + 21), // nextRemindDay
                cursor.getLong(offset + 22), // gmtCreate
                (byte) cursor.getShort(offset + 23), // isSolarCalendar
                cursor.getInt(offset + 24), // isSync
                cursor.getInt(offset + 25), // hasFristSync
                cursor.getInt(offset + 26), // operation
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // localImgUrl
                cursor.getInt(offset + 28), // imgSync
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // locaSoundUrl
                cursor.getInt(offset + 30), // soundSync
                cursor.getLong(offset + 31) // sysRemindId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Remind entity, int offset) {
        // Refreshes every field of an already loaded Remind in place, key included, using the same
        // offsets as the constructor path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmTime(cursor.getLong(offset + 2));
        entity.setAlarmTimePrior(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategory(cursor.getInt(offset + 4));
        entity.setCreatorId(cursor.getLong(offset + 5));
        entity.setEndAlarmTime(cursor.getLong(offset + 6));
        // setId fills the ID column value (offset 7); the key was set from offset 0 by set_id
        // above.
        entity.setId(cursor.getLong(offset + 7));
        entity.setImgRecords(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImportant(cursor.getInt(offset + 9));
        entity.setLat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLng(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNeedAlarm(cursor.getInt(offset + 12));
        entity.setNeedRepeat(cursor.getInt(offset + 13));
        entity.setNote(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRepeatType(cursor.getInt(offset + 15));
        entity.setSoundRecords(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMoblie(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.getInt(offset + 18));
        entity.setTitle(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTimelt(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setNextRemindDay(cursor.getInt(offset + 21));
        entity.setGmtCreate(cursor.getLong(offset + 22));
        // getShort then the byte cast keeps the low eight bits: a stored 1 reads back as 1, while
        // a stored 300 would come back as 44, so values outside -128 to 127 do not survive.
        entity.setIsSolarCalendar((byte) cursor.getShort(offset + 23));
        entity.setIsSync(cursor.getInt(offset + 24));
        entity.setHasFristSync(cursor.getInt(offset + 25));
        entity.setOperation(cursor.getInt(offset + 26));
        entity.setLocalImgUrl(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setImgSync(cursor.getInt(offset + 28));
        entity.setLocaSoundUrl(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSoundSync(cursor.getInt(offset + 30));
        // The last column sits at offset + 31; a cursor narrower than that would not reach it.
        entity.setSysRemindId(cursor.getLong(offset + 31));
    }

    @Override
    protected final Long updateKeyAfterInsert(Remind entity, long rowId) {
        // The row id goes into _id, the key; the separate id field (column ID) is left as it was.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Remind entity) {
        // A null entity yields a null key here, while hasKey below needs a non-null entity because
        // it calls get_id directly.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Remind entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Updates are allowed, and the in-place readEntity can refresh loaded objects because
        // every field has a setter.
        return true;
    }

    /**
     * Properties of entity Remind; each ordinal equals the column's cursor index.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; _id
         * is the only property flagged as the key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property AlarmTime = new Property(2, long.class, "alarmTime", false, "ALARM_TIME");
        public final static Property AlarmTimePrior = new Property(3, String.class, "alarmTimePrior", false, "ALARM_TIME_PRIOR");
        public final static Property Category = new Property(4, int.class, "category", false, "CATEGORY");
        public final static Property CreatorId = new Property(5, long.class, "creatorId", false, "CREATOR_ID");
        public final static Property EndAlarmTime = new Property(6, long.class, "endAlarmTime", false, "END_ALARM_TIME");
        /**
         * Despite its name, Id is not the key: queries built on Properties.Id filter the ID column
         * at ordinal 7, and Properties._id is the one to use for the primary key.
         */
        public final static Property Id = new Property(7, long.class, "id", false, "ID");
        public final static Property ImgRecords = new Property(8, String.class, "imgRecords", false, "IMG_RECORDS");
        public final static Property Important = new Property(9, int.class, "important", false, "IMPORTANT");
        public final static Property Lat = new Property(10, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(11, String.class, "lng", false, "LNG");
        public final static Property NeedAlarm = new Property(12, int.class, "needAlarm", false, "NEED_ALARM");
        public final static Property NeedRepeat = new Property(13, int.class, "needRepeat", false, "NEED_REPEAT");
        public final static Property Note = new Property(14, String.class, "note", false, "NOTE");
        public final static Property RepeatType = new Property(15, int.class, "repeatType", false, "REPEAT_TYPE");
        public final static Property SoundRecords = new Property(16, String.class, "soundRecords", false, "SOUND_RECORDS");
        public final static Property Moblie = new Property(17, String.class, "moblie", false, "MOBLIE");
        public final static Property Status = new Property(18, int.class, "status", false, "STATUS");
        public final static Property Title = new Property(19, String.class, "title", false, "TITLE");
        public final static Property Timelt = new Property(20, String.class, "timelt", false, "TIMELT");
        public final static Property NextRemindDay = new Property(21, int.class, "nextRemindDay", false, "NEXT_REMIND_DAY");
        public final static Property GmtCreate = new Property(22, long.class, "gmtCreate", false, "GMT_CREATE");
        /**
         * Declared as byte.class to match the byte field that readEntity fills through getShort
         * and a cast.
         */
        public final static Property IsSolarCalendar = new Property(23, byte.class, "isSolarCalendar", false, "IS_SOLAR_CALENDAR");
        public final static Property IsSync = new Property(24, int.class, "isSync", false, "IS_SYNC");
        public final static Property HasFristSync = new Property(25, int.class, "hasFristSync", false, "HAS_FRIST_SYNC");
        public final static Property Operation = new Property(26, int.class, "operation", false, "OPERATION");
        public final static Property LocalImgUrl = new Property(27, String.class, "localImgUrl", false, "LOCAL_IMG_URL");
        public final static Property ImgSync = new Property(28, int.class, "imgSync", false, "IMG_SYNC");
        public final static Property LocaSoundUrl = new Property(29, String.class, "locaSoundUrl", false, "LOCA_SOUND_URL");
        public final static Property SoundSync = new Property(30, int.class, "soundSync", false, "SOUND_SYNC");
        public final static Property SysRemindId = new Property(31, long.class, "sysRemindId", false, "SYS_REMIND_ID");
    }

}
