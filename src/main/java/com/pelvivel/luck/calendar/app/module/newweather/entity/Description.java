/*
 * Holds an air quality level as text under two standards and lets it travel inside a parcel. Its
 * two strings are reachable only through the parcel, since the class has no accessors.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The air quality level in words, after the Chinese (chn, e.g. "优") and the US (usa) standard.
 */
public class Description implements Parcelable {
    public static final Creator<Description> CREATOR = new Creator<Description>() {
        @Override
        public Description createFromParcel(Parcel in) {
            return new Description(in);
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };

    private String usa;
    private String chn;

    public Description() {
    }

    /**
     * Writes usa then chn; either may be null. The Parcel constructor reads them back in this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.usa);
        dest.writeString(this.chn);
    }

    protected Description(Parcel in) {
        this.usa = in.readString();
        this.chn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
