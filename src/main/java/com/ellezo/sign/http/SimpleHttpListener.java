package com.ellezo.sign.http;

import com.ellezo.sign.util.Toast;

/**
 * Callbacks of one e-sign request, on the main thread. A screen overrides what it needs; a failure
 * (no answer, HTTP error) tells the user by default.
 */
public class SimpleHttpListener<T> {

    public void onSucceed(int what, Result<T> response) {
    }

    public void onFailed(int what) {
        Toast.custom("网络请求失败，请稍后重试");
    }

    public void onFinish(int what) {
    }
}
