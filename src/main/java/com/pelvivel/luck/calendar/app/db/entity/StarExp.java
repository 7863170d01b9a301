/*
 * Holds one StarExp row, an id plus the mansion name and its explanation, which StarExpDao builds
 * through the constructor and fills or reads through the setters and getters.
 */
package com.pelvivel.luck.calendar.app.db.entity;

/**
 * Explanation of one of the 28 lunar mansions.
 */
public class StarExp {

    /**
     * Stays null until inserted, when StarExpDao copies the new row id in.
     */
    private Long id;
    private String Name;//星宿名
    private String SDescribe;//解释

    public StarExp(Long id, String Name, String SDescribe) {
        this.id = id;
        this.Name = Name;
        this.SDescribe = SDescribe;
    }

    public StarExp() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSDescribe() {
        return SDescribe;
    }

    public void setSDescribe(String SDescribe) {
        this.SDescribe = SDescribe;
    }
}
