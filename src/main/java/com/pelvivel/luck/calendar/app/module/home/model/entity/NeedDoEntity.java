/*
 * Holds a record with a numeric _id, title, remind time text, important and status ints, a message
 * and the flags check and collenction, and makes it Parcelable. Fields are private and reached
 * only through their getters and setters. writeToParcel and the Parcel constructor keep the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

public class NeedDoEntity extends ParcelBase {

    /**
     * Written first as a long and defaults to 0 on a new instance.
     */
    private long _id;
    private String title;
    /**
     * Stored as text and never parsed here, so its format is whatever the caller sets.
     */
    private String remindTime;
    /**
     * important and status are plain ints with no range checks; any value is stored and parcelled
     * as given.
     */
    private int important;
    private int status;
    private String needMessage;
    private boolean check;
    private boolean collenction;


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

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNeedMessage() {
        return needMessage;
    }

    public void setNeedMessage(String needMessage) {
        this.needMessage = needMessage;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCollenction() {
        return collenction;
    }

    public void setCollenction(boolean collenction) {
        this.collenction = collenction;
    }

    @Override
    public void writeToParcel(Parcel dest,int flags) {
        // The order is _id, title, remindTime, important, status, needMessage, then the two flag
        // bytes; the constructor must read in this same order.
        dest.writeLong(this._id);
        dest.writeString(this.title);
        dest.writeString(this.remindTime);
        dest.writeInt(this.important);
        dest.writeInt(this.status);
        dest.writeString(this.needMessage);
        // check comes before collenction, each as one byte; reversing them in only one of the two
        // methods would swap the flags after a round trip.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeByte(this.collenction ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every string null, _id and both ints 0, and both flags false.
     */
    public NeedDoEntity() {
    }

    /**
     * Reads fields in write order, and any nonzero flag byte becomes true.
     */
    protected NeedDoEntity(Parcel in) {
        this._id = in.readLong();
        this.title = in.readString();
        this.remindTime = in.readString();
        this.important = in.readInt();
        this.status = in.readInt();
        this.needMessage = in.readString();
        this.check = in.readByte() != 0;
        this.collenction = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to unparcel through the protected constructor.
     */
    public static final Parcelable.Creator<NeedDoEntity> CREATOR = new Parcelable.Creator<NeedDoEntity>() {
        @Override
        public NeedDoEntity createFromParcel(Parcel in) {
            return new NeedDoEntity(in);
        }

        @Override
        public NeedDoEntity[] newArray(int size) {
            return new NeedDoEntity[size];
        }
    };
}
