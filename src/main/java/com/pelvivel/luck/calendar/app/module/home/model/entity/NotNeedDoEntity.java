/*
 * Holds a long id, message and remind-time strings and an int header, and makes them Parcelable.
 * writeToParcel and the Parcel constructor use the same order: id, needMessage, remindTime,
 * header. CREATOR rebuilds instances through that constructor.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

public class NotNeedDoEntity extends ParcelBase {
    private long id;

    private String needMessage;

    private String remindTime;

    /**
     * A plain int with no range check that defaults to 0.
     */
    private int header;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNeedMessage() {
        return needMessage;
    }

    public void setNeedMessage(String needMessage) {
        this.needMessage = needMessage;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.needMessage);
        dest.writeString(this.remindTime);
        dest.writeInt(this.header);
    }

    /**
     * Leaves both strings null and id and header 0.
     */
    public NotNeedDoEntity() {
    }

    /**
     * Reads in write order; a null written for needMessage or remindTime reads back as null.
     */
    protected NotNeedDoEntity(Parcel in) {
        this.id = in.readLong();
        this.needMessage = in.readString();
        this.remindTime = in.readString();
        this.header = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel, delegating to the protected
     * constructor.
     */
    public static final Parcelable.Creator<NotNeedDoEntity> CREATOR = new Parcelable.Creator<NotNeedDoEntity>() {
        @Override
        public NotNeedDoEntity createFromParcel(Parcel in) {
            return new NotNeedDoEntity(in);
        }

        @Override
        public NotNeedDoEntity[] newArray(int size) {
            return new NotNeedDoEntity[size];
        }
    };
}
