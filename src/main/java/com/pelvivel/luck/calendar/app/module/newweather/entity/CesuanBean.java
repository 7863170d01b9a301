/*
 * Holds one fortune-telling grid entry, its name and icon address, and carries it between screens
 * as a Parcelable.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fortune-telling (测算) entry shown in the weather page grid: its title and icon address.
 */
public class CesuanBean implements Parcelable {
    /**
     * DayWeatherBean passes this to createTypedArrayList when it rebuilds its cesuanlist.
     */
    public static final Creator<CesuanBean> CREATOR = new Creator<CesuanBean>() {
        @Override
        public CesuanBean createFromParcel(Parcel in) {
            return new CesuanBean(in);
        }

        @Override
        public CesuanBean[] newArray(int size) {
            return new CesuanBean[size];
        }
    };

    private String name;
    private String iconUrl;

    public CesuanBean() {
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Writes name then iconUrl; the Parcel constructor must read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
    }

    protected CesuanBean(Parcel in) {
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
