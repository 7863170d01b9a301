package com.pelvivel.luck.calendar.app.db.entity;

/**
 * Yi and ji of a day, keyed by its 建除 name and day stem-branch. Both lists are names joined by single spaces.
 */
public class YJData {

    private Long id;
    private String Jx;//建除
    private String Gz;//日干支
    private String Yi;//宜
    private String Ji;//忌

    public YJData(Long id, String Jx, String Gz, String Yi, String Ji) {
        this.id = id;
        this.Jx = Jx;
        this.Gz = Gz;
        this.Yi = Yi;
        this.Ji = Ji;
    }

    public YJData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getYi() {
        return Yi;
    }

    public void setYi(String Yi) {
        this.Yi = Yi;
    }

    public String getJi() {
        return Ji;
    }

    public void setJi(String Ji) {
        this.Ji = Ji;
    }
}
