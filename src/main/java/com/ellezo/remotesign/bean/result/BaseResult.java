package com.ellezo.remotesign.bean.result;

/**
 * The envelope of every answer of the remote-sign server: code "0" is success, any other code comes
 * with a message ({@link com.ellezo.remotesign.utils.Commons#TOKEN_INVALID} means the log-in has
 * lapsed).
 */
public class BaseResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
