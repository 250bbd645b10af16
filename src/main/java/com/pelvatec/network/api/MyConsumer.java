package com.pelvatec.network.api;

import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.functions.Consumer;

public abstract class MyConsumer<T> implements Consumer<ResponseResult<T>> {
    @Override
    public void accept(ResponseResult<T> tResponseResult) throws Exception {
        // Exceptions from either callback are swallowed here and never reach the subscriber's
        // error handler.
        try {
            // Only code 200 reaches the callbacks; other codes are dropped silently.
            if (tResponseResult.code == 200) {
                // Runs before onSuccess on every successful response.
                onTokenOverdue();
                onSuccess(tResponseResult);
            }
        } catch (Exception e) {
        }
    }

    protected abstract void onSuccess(ResponseResult<T> tResponseResult);

    protected void onTokenOverdue() {

        MyToastUtil.showToast("我回调了");
    }
}
