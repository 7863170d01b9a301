/*
 * Plain holder for a Long id, a phrase name and its description text. The no-argument constructor
 * leaves all three null, and each field is read and set through its own getter and setter.
 */
package com.pelvivel.luck.calendar.app.db.entity;

/**
 * Explanation of one 彭祖百忌 phrase.
 */
public class pzbj_explain {

    private Long id;
    private String Name;//彭祖百忌
    private String SDescribe;//解释

    public pzbj_explain(Long id, String Name, String SDescribe) {
        this.id = id;
        this.Name = Name;
        this.SDescribe = SDescribe;
    }

    public pzbj_explain() {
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
