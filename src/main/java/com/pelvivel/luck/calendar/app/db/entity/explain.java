/*
 * Plain holder for one row of the explain table. The no-argument constructor leaves the Long id
 * null until the DAO stores the inserted row id. The other two fields are the texts Ancient and
 * Prose.
 */
package com.pelvivel.luck.calendar.app.db.entity;

/**
 * A yi/ji keyword in the classical form and its plain modern explanation.
 */
public class explain {

    private Long id;
    private String Ancient;//古文宜忌名
    private String Prose;//现代文解释

    public explain(Long id, String Ancient, String Prose) {
        this.id = id;
        this.Ancient = Ancient;
        this.Prose = Prose;
    }

    public explain() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAncient() {
        return Ancient;
    }

    public void setAncient(String Ancient) {
        this.Ancient = Ancient;
    }

    public String getProse() {
        return Prose;
    }

    public void setProse(String Prose) {
        this.Prose = Prose;
    }
}
