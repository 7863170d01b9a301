/*
 * Groups two nested Parcelable objects, comfort (a ComfortBean) and ultraviolet (an Ultraviolet),
 * and passes both through one Parcel. Either member may be null, since writeParcelable writes a
 * null marker that readParcelable turns back into null.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Lifeindex implements Parcelable {
    public static final Creator<Lifeindex> CREATOR = new Creator<Lifeindex>() {
        @Override
        public Lifeindex createFromParcel(Parcel in) {
            return new Lifeindex(in);
        }

        @Override
        public Lifeindex[] newArray(int size) {
            return new Lifeindex[size];
        }
    };
    private ComfortBean comfort;
    private Ultraviolet ultraviolet;

    public ComfortBean getComfort() {
        return comfort;
    }

    public void setComfort(ComfortBean comfort) {
        this.comfort = comfort;
    }

    public Lifeindex() {
    }

    public Ultraviolet getUltraviolet() {
        return ultraviolet;
    }

    public void setUltraviolet(Ultraviolet ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ultraviolet before comfort, which is the reverse of field declaration order; the
        // reader has to keep this order.
        dest.writeParcelable(this.ultraviolet, flags);
        dest.writeParcelable(this.comfort, flags);
    }

    protected Lifeindex(Parcel in) {
        // Each read passes its own class's loader so readParcelable can rebuild the nested object.
        this.ultraviolet = in.readParcelable(Ultraviolet.class.getClassLoader());
        this.comfort = in.readParcelable(ComfortBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
