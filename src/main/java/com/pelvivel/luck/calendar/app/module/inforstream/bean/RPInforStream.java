/*
 * Mutable carrier for six string parameters. The constructor sets all six, and each can then be
 * read or replaced through its getter and setter. Nothing is validated or converted, so any field
 * may hold null or an empty string.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.bean;

public class RPInforStream {

    private String ime;
    private String qid;
    private String direction;
    private String type;
    private String newsnum;
    private String passback;

    /**
     * Every parameter is a String, so arguments passed in the wrong order compile and silently
     * swap values; they are stored exactly in the order declared.
     */
    public RPInforStream(String ime, String qid, String direction, String type, String newsnum, String passback) {
        this.ime = ime;
        this.qid = qid;
        this.direction = direction;
        this.type = type;
        this.newsnum = newsnum;
        this.passback = passback;
    }

    public String getIme() {
        return ime;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNewsnum() {
        return newsnum;
    }

    public void setNewsnum(String newsnum) {
        this.newsnum = newsnum;
    }

    public String getPassback() {
        return passback;
    }

    public void setPassback(String passback) {
        this.passback = passback;
    }
}
