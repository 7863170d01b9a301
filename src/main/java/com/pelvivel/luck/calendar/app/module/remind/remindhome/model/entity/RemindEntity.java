/*
 * Reminder record that can pass between Android components as a Parcelable. writeToParcel writes
 * the fields to a Parcel, and the Parcel constructor, which CREATOR calls, reads them back in the
 * same order. The two must stay in lockstep: adding, removing or reordering a field in one but not
 * the other shifts every later read. Most fields are plain strings and ints with getters and
 * setters and no validation.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

public class RemindEntity extends ParcelBase {

    /**
     * Row identifier, sent first in the parcel as a long.
     */
    private long _id;
    /**
     * 提醒事件标题
     */
    private String title;
    /**
     * 提醒时间
     */
    private String remindTime;
    /**
     * 提醒时间
     */
    private String remindDate;
    /**
     * 提醒时间距离
     */
    private String distanceTime;
    /**
     * 时间区间
     */
    private String timeInterval;
    /**
     * 星座
     */
    private String star;
    /**
     * 状态 需做不需做
     */
    private int status;
    /**
     * 备忘闹钟
     */
    private int important;
    /**
     * 备忘类型
     */
    private int type;

    /**
     * Declared before hasMore but parcelled last, after catory; only the write and read order
     * matters, not the declaration order.
     */
    private int hasLine;
    /**
     * 每日更多备忘
     */
    private boolean hasMore;

    /**
     * 提醒类型
     */
    private int catory;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(String distanceTime) {
        this.distanceTime = distanceTime;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getCatory() {
        return catory;
    }

    public void setCatory(int catory) {
        this.catory = catory;
    }

    public int getHasLine() {
        return hasLine;
    }

    public void setHasLine(int hasLine) {
        this.hasLine = hasLine;
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the id, then six strings, three ints, hasMore as a byte, and finally
        // catory and hasLine. The Parcel constructor must read in exactly this sequence.
        dest.writeLong(this._id);
        dest.writeString(this.title);
        dest.writeString(this.remindTime);
        dest.writeString(this.remindDate);
        dest.writeString(this.distanceTime);
        dest.writeString(this.timeInterval);
        dest.writeString(this.star);
        dest.writeInt(this.status);
        dest.writeInt(this.important);
        dest.writeInt(this.type);
        // The boolean is encoded as one byte, 1 for true and 0 for false.
        dest.writeByte(this.hasMore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.catory);
        dest.writeInt(this.hasLine);
    }

    /**
     * No-argument constructor for building an entity field by field with the setters.
     */
    public RemindEntity() {
    }

    /**
     * Rebuilds an entity from a parcel, with each read mirroring one write in writeToParcel. If
     * one string read were dropped, every later string field would take its neighbour's value and
     * the int reads would start at the wrong place.
     */
    protected RemindEntity(Parcel in) {
        this._id = in.readLong();
        this.title = in.readString();
        this.remindTime = in.readString();
        this.remindDate = in.readString();
        this.distanceTime = in.readString();
        this.timeInterval = in.readString();
        this.star = in.readString();
        this.status = in.readInt();
        this.important = in.readInt();
        this.type = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true.
        this.hasMore = in.readByte() != 0;
        this.catory = in.readInt();
        this.hasLine = in.readInt();
    }

    /**
     * Android uses this CREATOR to unparcel RemindEntity objects and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<RemindEntity> CREATOR = new Parcelable.Creator<RemindEntity>() {
        @Override
        public RemindEntity createFromParcel(Parcel source) {
            return new RemindEntity(source);
        }

        @Override
        public RemindEntity[] newArray(int size) {
            return new RemindEntity[size];
        }
    };
}
