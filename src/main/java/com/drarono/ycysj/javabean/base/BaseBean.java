package com.drarono.ycysj.javabean.base;

/**
 * The envelope of the answers of the "pelvatec" API services: error_no ("200" means success; kept
 * as text, whether the server sends it as a number or a string), error_msg and the result.
 */
public class BaseBean<T> {

    private String error_no;
    private String error_msg;
    private T result;

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
