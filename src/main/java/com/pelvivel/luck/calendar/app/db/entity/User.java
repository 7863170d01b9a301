package com.pelvivel.luck.calendar.app.db.entity;

/**
 * 用户: a row of the USER table in jk.db; no code reads or writes its fields beyond the key.
 */
public class User {

    private Long id;

    public User() {
    }

    public User(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
