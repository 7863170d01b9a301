/*
 * Holds two strings, usa and chn, and passes them through a Parcel.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DesUsaChnBean implements Parcelable {
    public static final Creator<DesUsaChnBean> CREATOR = new Creator<DesUsaChnBean>() {
        @Override
        public DesUsaChnBean createFromParcel(Parcel in) {
            return new DesUsaChnBean(in);
        }

        @Override
        public DesUsaChnBean[] newArray(int size) {
            return new DesUsaChnBean[size];
        }
    };
    private String usa;
    private String chn;

    public String getUsa() {
        return usa;
    }

    public void setUsa(String usa) {
        this.usa = usa;
    }

    public String getChn() {
        return chn;
    }

    public void setChn(String chn) {
        this.chn = chn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are strings, so swapping these two writes would raise no error; the
        // constructor below would read each value into the other field.
        dest.writeString(this.usa);
        dest.writeString(this.chn);
    }

    public DesUsaChnBean() {
    }

    protected DesUsaChnBean(Parcel in) {
        // Must match the write order above, usa first and then chn.
        this.usa = in.readString();
        this.chn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
