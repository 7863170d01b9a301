/*
 * Holds scalar values and two lists of YJEntity and lets them pass through an Android Parcel.
 * writeToParcel and the Parcel constructor walk the fields in the same order, and CREATOR calls
 * that constructor to rebuild an instance. A field added on one side must therefore go in at the
 * same spot on the other.
 */
package com.pelvivel.luck.calendar.app.module.taboo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

import java.util.List;

public class TabooEntity extends ParcelBase {

    private int type;
    private int nowLunarHour;
    private String hour;
    private String hout_gz;
    private int jx_type;
    private String xiangchong;
    private String xicaifu;
    private List<YJEntity> ykv;
    private List<YJEntity> jkv;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNowLunarHour() {
        return nowLunarHour;
    }

    public void setNowLunarHour(int nowLunarHour) {
        this.nowLunarHour = nowLunarHour;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHout_gz() {
        return hout_gz;
    }

    public void setHout_gz(String hout_gz) {
        this.hout_gz = hout_gz;
    }

    public int getJx_type() {
        return jx_type;
    }

    public void setJx_type(int jx_type) {
        this.jx_type = jx_type;
    }

    public String getXiangchong() {
        return xiangchong;
    }

    public void setXiangchong(String xiangchong) {
        this.xiangchong = xiangchong;
    }

    public String getXicaifu() {
        return xicaifu;
    }

    public void setXicaifu(String xicaifu) {
        this.xicaifu = xicaifu;
    }

    public List<YJEntity> getYkv() {
        return ykv;
    }

    public void setYkv(List<YJEntity> ykv) {
        this.ykv = ykv;
    }

    public List<YJEntity> getJkv() {
        return jkv;
    }

    public void setJkv(List<YJEntity> jkv) {
        this.jkv = jkv;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so only this order of writes lets the Parcel
        // constructor read each value back into the right field.
        dest.writeInt(this.type);
        dest.writeInt(this.nowLunarHour);
        dest.writeString(this.hour);
        dest.writeString(this.hout_gz);
        dest.writeInt(this.jx_type);
        dest.writeString(this.xiangchong);
        dest.writeString(this.xicaifu);
        // writeTypedList writes the list size and then each YJEntity through its own
        // writeToParcel. A null list is written as size -1.
        dest.writeTypedList(this.ykv);
        dest.writeTypedList(this.jkv);
    }

    /**
     * Lets code create an empty entity and fill it through the setters.
     */
    public TabooEntity() {
    }

    protected TabooEntity(Parcel in) {
        this.type = in.readInt();
        this.nowLunarHour = in.readInt();
        this.hour = in.readString();
        this.hout_gz = in.readString();
        this.jx_type = in.readInt();
        this.xiangchong = in.readString();
        this.xicaifu = in.readString();
        // createTypedArrayList returns null for a size of -1, so a null list comes back as null
        // rather than empty. It relies on YJEntity.CREATOR reading exactly what YJEntity writes.
        this.ykv = in.createTypedArrayList(YJEntity.CREATOR);
        this.jkv = in.createTypedArrayList(YJEntity.CREATOR);
    }

    public static final Parcelable.Creator<TabooEntity> CREATOR = new Parcelable.Creator<TabooEntity>() {

        @Override
        public TabooEntity createFromParcel(Parcel source) {
            return new TabooEntity(source);
        }

        @Override
        public TabooEntity[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new TabooEntity[size];
        }
    };
}
