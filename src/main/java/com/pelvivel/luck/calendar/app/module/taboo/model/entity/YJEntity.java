/*
 * Holds a pair of strings and carries them through an Android Parcel, so instances can be elements
 * of TabooEntity's typed lists.
 */
package com.pelvivel.luck.calendar.app.module.taboo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

public class YJEntity extends ParcelBase {

    private String yjkey;
    private String yijivalue;

    public String getYjkey() {
        return yjkey;
    }

    public void setYjkey(String yjkey) {
        this.yjkey = yjkey;
    }

    public String getYijivalue() {
        return yijivalue;
    }

    public void setYijivalue(String yijivalue) {
        this.yijivalue = yijivalue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads them. Either string may be null,
        // because writeString and readString both handle null.
        dest.writeString(this.yjkey);
        dest.writeString(this.yijivalue);
    }

    public YJEntity() {
    }

    protected YJEntity(Parcel in) {
        this.yjkey = in.readString();
        this.yijivalue = in.readString();
    }

    /**
     * TabooEntity's Parcel constructor uses this CREATOR to rebuild each list element.
     */
    public static final Parcelable.Creator<YJEntity> CREATOR = new Parcelable.Creator<YJEntity>() {

        @Override
        public YJEntity createFromParcel(Parcel source) {
            return new YJEntity(source);
        }

        @Override
        public YJEntity[] newArray(int size) {
            return new YJEntity[size];
        }
    };
}
