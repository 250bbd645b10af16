package com.ellezo.sign.http;

/**
 * The outcome of one e-sign request as the screens see it: whether an answer came, and its body.
 */
public class Result<T> {

    private final boolean succeed;
    private final T result;
    private final int responseCode;

    public Result(boolean succeed, T result, int responseCode) {
        this.succeed = succeed;
        this.result = result;
        this.responseCode = responseCode;
    }

    /** True when the server answered (HTTP 2xx) and the body was read. */
    public boolean isSucceed() {
        return succeed;
    }

    public T getResult() {
        return result;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
