/*
 * Parcelable paragraph of an Article. It holds an int type, two labels, body text and a divider
 * flag that defaults to true. writeToParcel writes type, firstLabel, secondeLabel, content and
 * then hasLine, and the protected constructor reads them back in exactly that order. Any field
 * added or reordered must change on both sides, or later reads shift onto the wrong values.
 */
package com.pelvivel.luck.calendar.app.module.modern.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

/**
 * <pre>
 *     desc   :段落的内容
 * </pre>
 */
public class Paragraph extends ParcelBase {

    /**
     * 段落的类型
     */
    int type;

    /**
     * 第一层标题
     */
    String firstLabel;

    /**
     * 第二层标题
     */
    String secondeLabel ;

    /**
     * 内层文本
     */
    String content;

    /**
     * 是否有横线
     */
    boolean hasLine = true ;

    /**
     * A new paragraph built this way has type 0, null strings and hasLine true.
     */
    public Paragraph() {
    }

    public String getFirstLabel() {
        return firstLabel;
    }

    public void setFirstLabel(String firstLabel) {
        this.firstLabel = firstLabel;
    }

    public String getSecondeLabel() {
        return secondeLabel;
    }

    public void setSecondeLabel(String secondeLabel) {
        this.secondeLabel = secondeLabel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHasLine() {
        return hasLine;
    }

    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.firstLabel);
        dest.writeString(this.secondeLabel);
        dest.writeString(this.content);
        // Parcel has no direct boolean write here, so the flag is stored as one byte: 1 for true
        // and 0 for false.
        dest.writeByte(this.hasLine ? (byte) 1 : (byte) 0);
    }

    protected Paragraph(Parcel in) {
        this.type = in.readInt();
        this.firstLabel = in.readString();
        this.secondeLabel = in.readString();
        this.content = in.readString();
        // Any nonzero byte is read as true, so 1 restores true and 0 restores false.
        this.hasLine = in.readByte() != 0;
    }

    /**
     * Article's readList finds this CREATOR through Paragraph's class loader to rebuild each list
     * element.
     */
    public static final Parcelable.Creator<Paragraph> CREATOR = new Parcelable.Creator<Paragraph>() {
        @Override
        public Paragraph createFromParcel(Parcel source) {
            return parseParagraph(source);
        }

        public Paragraph parseParagraph(Parcel source) {
            return new Paragraph(source);
        }

        @Override
        public Paragraph[] newArray(int size) {
            return newParagraphArray(size);
        }

        public Paragraph[] newParagraphArray(int size) {
            return new Paragraph[size];
        }
    };
}
