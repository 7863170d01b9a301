/*
 * Carries one living index card from the decoded data through the presenters, and via Parcelable
 * across screens. The parcel layout is fixed as brief, details, desciption, iconDrawable, type.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One living index card (穿衣, 防晒, 感冒 ...). brief and details come from the living JSON; the
 * label (desciption), the icon and the type are set by the presenter. Type 1 marks the dressing
 * card.
 */
public class BriefDetailsBean implements Parcelable {
    /**
     * DayWeatherBean passes this to createTypedArrayList when it rebuilds its list of cards.
     */
    public static final Creator<BriefDetailsBean> CREATOR = new Creator<BriefDetailsBean>() {
        @Override
        public BriefDetailsBean createFromParcel(Parcel in) {
            return new BriefDetailsBean(in);
        }

        @Override
        public BriefDetailsBean[] newArray(int size) {
            return new BriefDetailsBean[size];
        }
    };

    private String brief;
    private String details;
    private String desciption;
    private int iconDrawable;
    private int type;

    public BriefDetailsBean() {
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDesciption() {
        return desciption;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public int getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(int iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The order here is the parcel format. A new field has to be added at the same position in the
     * Parcel constructor, or every read after it shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brief);
        dest.writeString(this.details);
        dest.writeString(this.desciption);
        dest.writeInt(this.iconDrawable);
        dest.writeInt(this.type);
    }

    /**
     * Reads in write order; a string that was null when written comes back as null.
     */
    protected BriefDetailsBean(Parcel in) {
        this.brief = in.readString();
        this.details = in.readString();
        this.desciption = in.readString();
        this.iconDrawable = in.readInt();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
