/*
 * Holds two time strings and lets them travel between Android components as a Parcelable.
 * writeToParcel writes sunrise and then sunset, and the Parcel constructor reads them back in that
 * same order through CREATOR.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Today's sunrise and sunset as "HH:mm" text.
 */
public class SunriseAndSunsetBean implements Parcelable {
    /**
     * CREATOR is the static field Android looks up to rebuild instances; it hands each Parcel to
     * the protected Parcel constructor.
     */
    public static final Creator<SunriseAndSunsetBean> CREATOR = new Creator<SunriseAndSunsetBean>() {
        @Override
        public SunriseAndSunsetBean createFromParcel(Parcel in) {
            return new SunriseAndSunsetBean(in);
        }

        @Override
        public SunriseAndSunsetBean[] newArray(int size) {
            return new SunriseAndSunsetBean[size];
        }
    };

    private String sunrise;
    private String sunset;

    public SunriseAndSunsetBean() {
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor; a null string
        // comes back as null.
        dest.writeString(this.sunrise);
        dest.writeString(this.sunset);
    }

    protected SunriseAndSunsetBean(Parcel in) {
        this.sunrise = in.readString();
        this.sunset = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
