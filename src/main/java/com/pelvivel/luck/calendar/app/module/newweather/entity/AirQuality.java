/*
 * Holds one set of air readings and carries it between Android components as a Parcelable. The
 * fields are a proposal string, six pollutant doubles, and two nested Parcelable objects: aqi of
 * type UsaChnBean and description of type Description. writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order, because a Parcel stores values by position
 * and not by name.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AirQuality implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel, and createFromParcel hands off to the
     * protected constructor.
     */
    public static final Creator<AirQuality> CREATOR = new Creator<AirQuality>() {
        @Override
        public AirQuality createFromParcel(Parcel in) {
            return new AirQuality(in);
        }

        @Override
        public AirQuality[] newArray(int size) {
            return new AirQuality[size];
        }
    };
    private String proposal;
    private double no2;
    private double pm25;
    private double o3;
    private double so2;
    private double pm10;
    private double co;
    private UsaChnBean aqi;
    private Description description;

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public double getNo2() {
        return no2;
    }

    public void setNo2(double no2) {
        this.no2 = no2;
    }

    public double getPm25() {
        return pm25;
    }

    public void setPm25(double pm25) {
        this.pm25 = pm25;
    }

    public double getO3() {
        return o3;
    }

    public void setO3(double o3) {
        this.o3 = o3;
    }

    public double getSo2() {
        return so2;
    }

    public void setSo2(double so2) {
        this.so2 = so2;
    }

    public double getPm10() {
        return pm10;
    }

    public void setPm10(double pm10) {
        this.pm10 = pm10;
    }

    public double getCo() {
        return co;
    }

    public void setCo(double co) {
        this.co = co;
    }

    public UsaChnBean getAqi() {
        return aqi;
    }

    public void setAqi(UsaChnBean aqi) {
        this.aqi = aqi;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public AirQuality() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order. The six doubles share one type, so swapping two writes (say
        // no2 and pm25) would not fail; the reader would silently put the pm25 value into no2.
        dest.writeString(this.proposal);
        dest.writeDouble(this.no2);
        dest.writeDouble(this.pm25);
        dest.writeDouble(this.o3);
        dest.writeDouble(this.so2);
        dest.writeDouble(this.pm10);
        dest.writeDouble(this.co);
        // writeParcelable also accepts null, and readParcelable then returns null, so aqi and
        // description may be absent.
        dest.writeParcelable(this.aqi, flags);
        dest.writeParcelable(this.description, flags);
    }

    protected AirQuality(Parcel in) {
        this.proposal = in.readString();
        this.no2 = in.readDouble();
        this.pm25 = in.readDouble();
        this.o3 = in.readDouble();
        this.so2 = in.readDouble();
        this.pm10 = in.readDouble();
        this.co = in.readDouble();
        // Passes the nested class's loader so readParcelable can find UsaChnBean when it rebuilds
        // the object.
        this.aqi = in.readParcelable(UsaChnBean.class.getClassLoader());
        this.description = in.readParcelable(Description.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }
}
