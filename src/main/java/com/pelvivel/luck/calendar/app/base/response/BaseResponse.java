package com.pelvivel.luck.calendar.app.base.response;

/**
 * Envelope of every answer from the luck server: {"code": 200, "msg": "...", "data": ...}.
 */
public class BaseResponse<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
