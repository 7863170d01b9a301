package com.pelvivel.luck.calendar.app.base.response;

/**
 * Envelope of every answer from the user server: {"code": "0000", "msg": "...", "data": ...}. The
 * data is left untyped; callers convert it through JSON.
 */
public class BaseUserResponse {

    public static final String SUCCESS_CODE = "0000";

    private String code;
    private String msg;
    private Object data;

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }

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
