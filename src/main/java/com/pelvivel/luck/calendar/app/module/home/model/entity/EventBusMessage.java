/*
 * Holds a position number and an optional message string; the constructor sets only the position,
 * so the message stays null until setMessage is called.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

public class EventBusMessage {
    private int possition;
    private String message;

    public EventBusMessage(int possition) {
        this.possition = possition;
    }

    public int getPossition() {
        return possition;
    }

    public void setPossition(int possition) {
        this.possition = possition;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
