/*
 * Holds an int index and a description string, and passes them through a Parcel; Lifeindex carries
 * it as its comfort member.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ComfortBean implements Parcelable {
    public static final Creator<ComfortBean> CREATOR = new Creator<ComfortBean>() {
        @Override
        public ComfortBean createFromParcel(Parcel in) {
            return new ComfortBean(in);
        }

        @Override
        public ComfortBean[] newArray(int size) {
            return new ComfortBean[size];
        }
    };
    private int index;
    private String desc;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the string, and the Parcel constructor reads them back in that
        // same order.
        dest.writeInt(this.index);
        dest.writeString(this.desc);
    }

    public ComfortBean() {
    }

    protected ComfortBean(Parcel in) {
        // Reads the values in the order writeToParcel wrote them; reordering one side alone would
        // misread the Parcel.
        this.index = in.readInt();
        this.desc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
