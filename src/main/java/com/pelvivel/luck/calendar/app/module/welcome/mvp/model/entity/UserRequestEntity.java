/*
 * Carries the birth stamp, city and jpushId for a user update; GuidesModel sends it as JSON, and
 * it can also be written to and rebuilt from a Parcel.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

public class UserRequestEntity extends ParcelBase {

    private long birthStamp;
    private String city;
    private String jpushId;

    public long getBirthStamp() {
        return birthStamp;
    }

    public void setBirthStamp(long birthStamp) {
        this.birthStamp = birthStamp;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJpushId() {
        return jpushId;
    }

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; swapping city and
        // jpushId on one side only would silently swap their values after unparcelling.
        dest.writeLong(birthStamp);
        dest.writeString(city);
        dest.writeString(jpushId);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays;
     * newArray(3) returns an array of three null slots.
     */
    public static final Parcelable.Creator<UserRequestEntity> CREATOR = new Parcelable.Creator<UserRequestEntity>() {
        public UserRequestEntity createFromParcel(Parcel source) {
            return new UserRequestEntity(source);
        }
        public UserRequestEntity[] newArray(int size) {
            return new UserRequestEntity[size];
        }
    };

    /**
     * Leaves birthStamp at 0 and both strings null, so null strings are omitted from the JSON
     * body.
     */
    public UserRequestEntity() {
    }

    protected UserRequestEntity(Parcel in) {
        birthStamp = in.readLong();
        city = in.readString();
        jpushId = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero states that the parcelled content holds no file descriptors.
        return 0;
    }
}
