/*
 * Parcelable pair of index values under two standards, written usa first and chn second; only chn
 * has a getter.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An air quality index pair: the Chinese standard (chn) and the US standard (usa) value.
 */
public class UsaChnBean implements Parcelable {
    public static final Creator<UsaChnBean> CREATOR = new Creator<UsaChnBean>() {
        @Override
        public UsaChnBean createFromParcel(Parcel in) {
            return new UsaChnBean(in);
        }

        @Override
        public UsaChnBean[] newArray(int size) {
            return new UsaChnBean[size];
        }
    };

    private double usa;
    private double chn;

    public UsaChnBean() {
    }

    public double getChn() {
        return chn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are doubles, so writing them in a different order from the constructor's
        // reads would swap usa and chn without any error.
        dest.writeDouble(this.usa);
        dest.writeDouble(this.chn);
    }

    protected UsaChnBean(Parcel in) {
        this.usa = in.readDouble();
        this.chn = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
