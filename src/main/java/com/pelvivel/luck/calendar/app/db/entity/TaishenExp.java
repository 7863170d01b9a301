/*
 * Holds one TaishenExp row, an id plus the position text and its explanation, which TaishenExpDao
 * builds through the constructor and fills or reads through the setters and getters.
 */
package com.pelvivel.luck.calendar.app.db.entity;

/**
 * Explanation of a day fetus god position.
 */
public class TaishenExp {

    /**
     * Stays null until inserted, when TaishenExpDao copies the new row id in.
     */
    private Long id;
    private String Name;//胎神占方
    private String SDescribe;//解释

    public TaishenExp(Long id, String Name, String SDescribe) {
        this.id = id;
        this.Name = Name;
        this.SDescribe = SDescribe;
    }

    public TaishenExp() {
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
