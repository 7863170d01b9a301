/*
 * Parcelable article made of a title and an ordered list of Paragraph items. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, title first and then the list.
 * CREATOR routes createFromParcel to that constructor and newArray to a plain array allocation.
 */
package com.pelvivel.luck.calendar.app.module.modern.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.luck.calendar.app.base.parcel.ParcelBase;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 章节的实体参数
 * </pre>
 */
public class Article extends ParcelBase {

    /**
     * 文章的标题
     */
    String title ;

    /**
     * 文章的内容
     */
    List<Paragraph> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Paragraph> getContent() {
        return content;
    }

    public void setContent(List<Paragraph> content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeList writes a count followed by each Paragraph as a tagged value.
        dest.writeList(this.content);
    }

    public Article() {
    }

    protected Article(Parcel in) {
        this.title = in.readString();
        // readList fills an existing list, so it is created first. Starting from a new ArrayList
        // means the content is never null after reading. Paragraph's class loader lets each
        // element be rebuilt through Paragraph.CREATOR.
        this.content = new ArrayList<>();
        in.readList(this.content, Paragraph.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when it rebuilds an Article, including Articles
     * nested in other parcels.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return parseArticle(source);
        }

        public Article parseArticle(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return newArticleArray(size);
        }

        public Article[] newArticleArray(int size) {
            return new Article[size];
        }
    };
}
