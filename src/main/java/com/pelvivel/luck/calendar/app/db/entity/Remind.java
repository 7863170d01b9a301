/*
 * Remind holds one reminder record and lets it cross Android process or component boundaries as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the protected Parcel
 * constructor reads them back in that same order; CREATOR is the hook that calls that constructor.
 * equals compares the record field by field, treating null and empty strings as the same, while
 * hashCode depends only on id. The remaining members are plain accessors and two constructors.
 */
package com.pelvivel.luck.calendar.app.db.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

/**
 * 提醒
 */
public class Remind extends ParcelBase{

//    ID
    private Long _id;
//    地址名称
    private String address ;
    //    闹钟提醒日期
    private long alarmTime;
    private String alarmTimePrior ;
//    分类ID
    private int category ;
//    创建人ID
    private long creatorId ;
//    结束闹钟提醒日期
    private long endAlarmTime ;

    /**
     * Primitive record id; it is the only field hashCode uses and the first field equals checks,
     * so two equal reminders always share a hash.
     */
    private long id ;
    private String imgRecords ;
    private int important ;
//    纬度
    private String lat ;
//    经度
    private String lng ;

    // 需要闹钟
    private int needAlarm ;

    private int needRepeat ;
//    备注
    private String note ;

    private int repeatType ;
    private String soundRecords ;
    private String moblie ;
//    状态
    private int status ;
//    提醒标题
    private String title ;

    private String timelt ;

    private int nextRemindDay ;

    private long gmtCreate ;

    /**
     * Stored as a byte rather than a boolean, and written and read with writeByte/readByte so the
     * parcel layout keeps one byte for it.
     */
    private byte isSolarCalendar ;


    private int isSync ;

    private int hasFristSync ;

    private int operation ;

    /**
     * This field, imgSync, locaSoundUrl and soundSync are written to the parcel but are not part
     * of equals.
     */
    private String localImgUrl ;

//    图片
    private int imgSync ;

    private String locaSoundUrl ;

//    音频
    private int soundSync ;

    /**
     * Compared in equals and parcelled as a long; defaults to 0 when built with the no-argument
     * constructor.
     */
    private long sysRemindId ;




    /**
     * Returns false for null or any non-Remind, since instanceof fails on both. Otherwise it
     * checks fields in order and stops at the first mismatch. _id, localImgUrl, imgSync,
     * locaSoundUrl and soundSync are never compared, so two reminders that differ only in
     * localImgUrl are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof  Remind){
            Remind that = (Remind) o;

            if (this.getId() != that.getId()) return false;
            // String fields go through strEquals, so an address of null on one side and "" on the
            // other still counts as a match.
            if (!strEquals(this.getAddress(),that.getAddress())) return false;
            if (this.getAlarmTime() != that.getAlarmTime()) return false;
            if (!strEquals(this.getAlarmTimePrior(),that.getAlarmTimePrior())) return false;
            if (this.getCategory() != that.getCategory()) return false;
            if (this.getCreatorId() != that.getCreatorId()) return false;
            if (this.getEndAlarmTime() != that.getEndAlarmTime()) return false;
            if (!strEquals(this.getImgRecords(),that.getImgRecords())) return false;
            if (this.getImportant() != that.getImportant()) return false;
            if (!strEquals(this.getLat(),that.getLat())) return false;
            if (!strEquals(this.getLng(),that.getLng())) return false;
            if (this.getNeedAlarm() != that.getNeedAlarm()) return false;
            if (this.getNeedRepeat() != that.getNeedRepeat()) return false;
            if (!strEquals(this.getNote(),that.getNote())) return false;
            if (this.getRepeatType() != that.getRepeatType()) return false;
            if (!strEquals(this.getSoundRecords(),that.getSoundRecords())) return false;
            if (!strEquals(this.getMoblie(),that.getMoblie())) return false;
            if (this.getStatus() != that.getStatus()) return false;
            if (!strEquals(this.getTitle(),that.getTitle())) return false;
            if (!strEquals(this.getTimelt(),that.getTimelt())) return false;
            if (this.getNextRemindDay() != that.getNextRemindDay()) return false;
            if (this.getGmtCreate() != that.getGmtCreate()) return false;
            // Byte values compare numerically here, so a 1 matches only a 1.
            if (this.getIsSolarCalendar() != that.getIsSolarCalendar()) return false;

            if (this.getIsSync() != that.getIsSync()) return false;
            if (this.getHasFristSync() != that.getHasFristSync()) return false;
            if (this.getOperation() != that.getOperation()) return false;

            if (this.getSysRemindId() != that.getSysRemindId()) return false;

            return true;
        }

        return false;
    }

    /**
     * Folds the 64-bit id into 32 bits by XOR-ing its high half onto its low half, the same result
     * Long.hashCode gives. For example id = 0x100000001 gives 1 XOR 1 = 0. Because equals requires
     * equal ids, equal objects always get equal hashes. Changing id with setId while the object
     * sits in a hash-based collection leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so those two are treated as the same value.
     * Traces: (null, "") gives true; (null, "a") gives false from the second branch; ("a", "a")
     * reaches equals and gives true. Case and whitespace still matter: "a" and "a " differ.
     */
    private boolean strEquals(String s1, String s2){
        if (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2))
            return true;
        else if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2))
            return false;
        else {
            if (s1.equals(s2))
                return true;
            else
                return false;
        }
    }


    /**
     * The write order here must match the read order in Remind(Parcel) exactly. A Parcel has no
     * field names, so inserting, removing or reordering a field on only one side shifts every
     * later read and corrupts the rest of the object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the value, which is what lets a null _id be written
        // and read back as null.
        dest.writeValue(this._id);
        dest.writeString(this.address);
        dest.writeLong(this.alarmTime);
        // writeString accepts null, and readString returns it as null, so nullable strings need no
        // guard here.
        dest.writeString(this.alarmTimePrior);
        dest.writeInt(this.category);
        dest.writeLong(this.creatorId);
        dest.writeLong(this.endAlarmTime);
        dest.writeLong(this.id);
        dest.writeString(this.imgRecords);
        dest.writeInt(this.important);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeInt(this.needAlarm);
        dest.writeInt(this.needRepeat);
        dest.writeString(this.note);
        dest.writeInt(this.repeatType);
        dest.writeString(this.soundRecords);
        dest.writeString(this.moblie);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.timelt);
        dest.writeInt(this.nextRemindDay);
        dest.writeLong(this.gmtCreate);
        dest.writeByte(this.isSolarCalendar);
        dest.writeInt(this.isSync);
        dest.writeInt(this.hasFristSync);
        dest.writeInt(this.operation);
        dest.writeString(this.localImgUrl);
        dest.writeInt(this.imgSync);
        dest.writeString(this.locaSoundUrl);
        dest.writeInt(this.soundSync);
        // Last field written; the matching readLong is the last statement of the Parcel
        // constructor.
        dest.writeLong(this.sysRemindId);
    }
    public Long get_id() {
        return this._id;
    }
    /**
     * Accepts null, which stays null after a parcel round trip.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }
    public String getAddress() {
        return this.address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public long getAlarmTime() {
        return this.alarmTime;
    }
    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }
    public String getAlarmTimePrior() {
        return this.alarmTimePrior;
    }
    public void setAlarmTimePrior(String alarmTimePrior) {
        this.alarmTimePrior = alarmTimePrior;
    }
    public int getCategory() {
        return this.category;
    }
    public void setCategory(int category) {
        this.category = category;
    }
    public long getCreatorId() {
        return this.creatorId;
    }
    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }
    public long getEndAlarmTime() {
        return this.endAlarmTime;
    }
    public void setEndAlarmTime(long endAlarmTime) {
        this.endAlarmTime = endAlarmTime;
    }
    public long getId() {
        return this.id;
    }
    /**
     * Changing id also changes hashCode and the outcome of equals.
     */
    public void setId(long id) {
        this.id = id;
    }
    public String getImgRecords() {
        return this.imgRecords;
    }
    public void setImgRecords(String imgRecords) {
        this.imgRecords = imgRecords;
    }
    public int getImportant() {
        return this.important;
    }
    public void setImportant(int important) {
        this.important = important;
    }
    public String getLat() {
        return this.lat;
    }
    public void setLat(String lat) {
        this.lat = lat;
    }
    public String getLng() {
        return this.lng;
    }
    public void setLng(String lng) {
        this.lng = lng;
    }
    public int getNeedAlarm() {
        return this.needAlarm;
    }
    public void setNeedAlarm(int needAlarm) {
        this.needAlarm = needAlarm;
    }
    public int getNeedRepeat() {
        return this.needRepeat;
    }
    public void setNeedRepeat(int needRepeat) {
        this.needRepeat = needRepeat;
    }
    public String getNote() {
        return this.note;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public int getRepeatType() {
        return this.repeatType;
    }
    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }
    public String getSoundRecords() {
        return this.soundRecords;
    }
    public void setSoundRecords(String soundRecords) {
        this.soundRecords = soundRecords;
    }
    public String getMoblie() {
        return this.moblie;
    }
    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTimelt() {
        return this.timelt;
    }
    public void setTimelt(String timelt) {
        this.timelt = timelt;
    }
    public int getNextRemindDay() {
        return this.nextRemindDay;
    }
    public void setNextRemindDay(int nextRemindDay) {
        this.nextRemindDay = nextRemindDay;
    }
    public long getGmtCreate() {
        return this.gmtCreate;
    }
    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    public byte getIsSolarCalendar() {
        return this.isSolarCalendar;
    }
    public void setIsSolarCalendar(byte isSolarCalendar) {
        this.isSolarCalendar = isSolarCalendar;
    }
    public int getIsSync() {
        return this.isSync;
    }
    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }
    public int getHasFristSync() {
        return this.hasFristSync;
    }
    public void setHasFristSync(int hasFristSync) {
        this.hasFristSync = hasFristSync;
    }
    public int getOperation() {
        return this.operation;
    }
    public void setOperation(int operation) {
        this.operation = operation;
    }
    public String getLocalImgUrl() {
        return this.localImgUrl;
    }
    public void setLocalImgUrl(String localImgUrl) {
        this.localImgUrl = localImgUrl;
    }
    public int getImgSync() {
        return this.imgSync;
    }
    public void setImgSync(int imgSync) {
        this.imgSync = imgSync;
    }
    public String getLocaSoundUrl() {
        return this.locaSoundUrl;
    }
    public void setLocaSoundUrl(String locaSoundUrl) {
        this.locaSoundUrl = locaSoundUrl;
    }
    public int getSoundSync() {
        return this.soundSync;
    }
    public void setSoundSync(int soundSync) {
        this.soundSync = soundSync;
    }
    public long getSysRemindId() {
        return this.sysRemindId;
    }
    public void setSysRemindId(long sysRemindId) {
        this.sysRemindId = sysRemindId;
    }
    /**
     * Leaves _id and every string null and every number at zero, so strEquals treats the empty
     * strings of two fresh instances as equal.
     */
    public Remind() {
    }
    /**
     * Only CREATOR calls this. It reads fields in the exact sequence writeToParcel wrote them, and
     * the source parcel must have been produced by that method.
     */
    protected Remind(Parcel in) {
        // readValue returns Object, hence the cast. The class loader argument is how
        // Parcel.readValue is called for a value it must rebuild; for a Long tag it yields a Long
        // or null.
        this._id = (Long) in.readValue(Long.class.getClassLoader());
        this.address = in.readString();
        this.alarmTime = in.readLong();
        this.alarmTimePrior = in.readString();
        this.category = in.readInt();
        this.creatorId = in.readLong();
        this.endAlarmTime = in.readLong();
        this.id = in.readLong();
        this.imgRecords = in.readString();
        this.important = in.readInt();
        this.lat = in.readString();
        this.lng = in.readString();
        this.needAlarm = in.readInt();
        this.needRepeat = in.readInt();
        this.note = in.readString();
        this.repeatType = in.readInt();
        this.soundRecords = in.readString();
        this.moblie = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.timelt = in.readString();
        this.nextRemindDay = in.readInt();
        this.gmtCreate = in.readLong();
        // readByte matches the writeByte used for isSolarCalendar, which keeps the one-byte slot
        // aligned for the reads after it.
        this.isSolarCalendar = in.readByte();
        this.isSync = in.readInt();
        this.hasFristSync = in.readInt();
        this.operation = in.readInt();
        this.localImgUrl = in.readString();
        this.imgSync = in.readInt();
        this.locaSoundUrl = in.readString();
        this.soundSync = in.readInt();
        this.sysRemindId = in.readLong();
    }

    /**
     * Assigns every field from its argument in declaration order with no checks or defaults. A
     * null string or null _id is stored as given, and callers must pass arguments in this exact
     * positional order, since many neighbours share a type and a swap would still compile.
     */
    public Remind(Long _id, String address, long alarmTime,
            String alarmTimePrior, int category, long creatorId,
            long endAlarmTime, long id, String imgRecords, int important,
            String lat, String lng, int needAlarm, int needRepeat, String note,
            int repeatType, String soundRecords, String moblie, int status,
            String title, String timelt, int nextRemindDay, long gmtCreate,
            byte isSolarCalendar, int isSync, int hasFristSync, int operation,
            String localImgUrl, int imgSync, String locaSoundUrl, int soundSync,
            long sysRemindId) {
        this._id = _id;
        this.address = address;
        this.alarmTime = alarmTime;
        this.alarmTimePrior = alarmTimePrior;
        this.category = category;
        this.creatorId = creatorId;
        this.endAlarmTime = endAlarmTime;
        this.id = id;
        this.imgRecords = imgRecords;
        this.important = important;
        this.lat = lat;
        this.lng = lng;
        this.needAlarm = needAlarm;
        this.needRepeat = needRepeat;
        this.note = note;
        this.repeatType = repeatType;
        this.soundRecords = soundRecords;
        this.moblie = moblie;
        this.status = status;
        this.title = title;
        this.timelt = timelt;
        this.nextRemindDay = nextRemindDay;
        this.gmtCreate = gmtCreate;
        this.isSolarCalendar = isSolarCalendar;
        this.isSync = isSync;
        this.hasFristSync = hasFristSync;
        this.operation = operation;
        this.localImgUrl = localImgUrl;
        this.imgSync = imgSync;
        this.locaSoundUrl = locaSoundUrl;
        this.soundSync = soundSync;
        this.sysRemindId = sysRemindId;
    }

    /**
     * Zero says the parcel holds no file descriptors or other special objects, which is true since
     * writeToParcel writes only primitives, strings and a boxed Long.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unmarshalling looks up a public static field named CREATOR on a Parcelable class, so
     * the name and modifiers cannot change without breaking reads of Remind from a Parcel.
     */
    public static final Parcelable.Creator<Remind> CREATOR = new Parcelable.Creator<Remind>(){
        public Remind createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the parcel from its current
            // position in writeToParcel order.
            return new Remind(source);
        }

        // Returns an array of the requested size with every slot null, as Parcel array reads
        // expect before they fill it.
        public Remind[] newArray(int size) {
            return new Remind[size];
        }
    };

}
