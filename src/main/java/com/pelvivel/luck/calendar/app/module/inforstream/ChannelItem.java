/*
 * Plain data holder for one grid row: its label, how many of the four grid columns it spans, the
 * layout resource id used as its view type, and whether it counts as movable.
 */
package com.pelvivel.luck.calendar.app.module.inforstream;

public class ChannelItem {

    private String title;
    private boolean movable;
    private int spanSize;
    private int layoutType;

    /**
     * Leaves the title null and movable false; the title and tab header rows are built this way.
     */
    public ChannelItem() {
    }

    public ChannelItem(String title, int spanSize, int layoutType, boolean movable) {
        this.title = title;
        this.spanSize = spanSize;
        this.layoutType = layoutType;
        this.movable = movable;
    }

    public String getTitle() {
        return title;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public boolean isMovable() {
        return movable;
    }
}
