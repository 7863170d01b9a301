/*
 * Holds one row of the IndexTable table as a plain bean with a nullable Long key and three
 * nullable text fields; IndexTableDao fills it through the four-argument constructor or the
 * setters and reads it back through the getters.
 */
package com.pelvivel.luck.calendar.app.db.entity;

/**
 * Maps a date string to the 建除 name and day stem-branch that key YJData.
 */
public class IndexTable {

    /**
     * Null on a new object until it is inserted; IndexTableDao then writes the row id SQLite
     * assigned into this field.
     */
    private Long id;
    private String _Date;//日期
    private String Jx;//建除
    private String Gz;//日干支

    public IndexTable(Long id, String _Date, String Jx, String Gz) {
        this.id = id;
        this._Date = _Date;
        this.Jx = Jx;
        this.Gz = Gz;
    }

    public IndexTable() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String get_Date() {
        return _Date;
    }

    public void set_Date(String _Date) {
        this._Date = _Date;
    }

    public String getJx() {
        return Jx;
    }

    public void setJx(String Jx) {
        this.Jx = Jx;
    }

    public String getGz() {
        return Gz;
    }

    public void setGz(String Gz) {
        this.Gz = Gz;
    }
}
