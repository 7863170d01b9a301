package com.pelvivel.luck.calendar.app.base.response;

/**
 * Envelope of every answer from the user server: {"code": "0000", "msg": "...", "data": ...}. The
 * data is left untyped; callers convert it through JSON.
 */
public class BaseUserResponse {

    private String code;
    private String msg;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
