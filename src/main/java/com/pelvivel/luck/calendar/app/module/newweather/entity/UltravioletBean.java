/*
 * Parcelable carrier of one day's entry; unlike Ultraviolet, it keeps the index as a String. date,
 * index and desc cross a Parcel in that order, and only desc has a getter.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day's ultraviolet index and its description (e.g. "强").
 */
public class UltravioletBean implements Parcelable {
    public static final Creator<UltravioletBean> CREATOR = new Creator<UltravioletBean>() {
        @Override
        public UltravioletBean createFromParcel(Parcel in) {
            return new UltravioletBean(in);
        }

        @Override
        public UltravioletBean[] newArray(int size) {
            return new UltravioletBean[size];
        }
    };

    private String date;
    private String index;
    private String desc;

    public UltravioletBean() {
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three fields are strings, so a reordering here that is not repeated in the Parcel
        // constructor would silently swap values instead of failing.
        dest.writeString(this.date);
        dest.writeString(this.index);
        dest.writeString(this.desc);
    }

    protected UltravioletBean(Parcel in) {
        this.date = in.readString();
        this.index = in.readString();
        this.desc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
