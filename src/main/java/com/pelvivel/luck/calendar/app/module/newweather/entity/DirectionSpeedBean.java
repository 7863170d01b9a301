/*
 * Holds a direction and a speed as doubles, and passes them through a Parcel.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DirectionSpeedBean implements Parcelable {
    public static final Creator<DirectionSpeedBean> CREATOR = new Creator<DirectionSpeedBean>() {
        @Override
        public DirectionSpeedBean createFromParcel(Parcel in) {
            return new DirectionSpeedBean(in);
        }

        @Override
        public DirectionSpeedBean[] newArray(int size) {
            return new DirectionSpeedBean[size];
        }
    };
    private double direction;
    private double speed;


    public double getDirection() {
        return direction;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are doubles, so swapping the writes here or the reads in the Parcel
        // constructor would silently exchange direction and speed rather than fail.
        dest.writeDouble(this.direction);
        dest.writeDouble(this.speed);
    }

    public DirectionSpeedBean() {
    }

    protected DirectionSpeedBean(Parcel in) {
        // Reads direction first and then speed, the order writeToParcel uses.
        this.direction = in.readDouble();
        this.speed = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
