/*
 * Parcelable carrier of the current index, held as a double, plus its text description; only the
 * description has a getter, and the fields cross a Parcel in the order index, then desc.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The current ultraviolet index and its description (e.g. "弱").
 */
public class Ultraviolet implements Parcelable {
    public static final Creator<Ultraviolet> CREATOR = new Creator<Ultraviolet>() {
        @Override
        public Ultraviolet createFromParcel(Parcel in) {
            return new Ultraviolet(in);
        }

        @Override
        public Ultraviolet[] newArray(int size) {
            return new Ultraviolet[size];
        }
    };

    private double index;
    private String desc;

    public Ultraviolet() {
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeDouble before writeString must stay mirrored by readDouble before readString in the
        // Parcel constructor, or both fields come back misread.
        dest.writeDouble(this.index);
        dest.writeString(this.desc);
    }

    protected Ultraviolet(Parcel in) {
        this.index = in.readDouble();
        this.desc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
