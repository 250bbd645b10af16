package com.pelvatec.network.api;

import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.functions.Consumer;

public abstract class MyConsumer<T> implements Consumer<ResponseResult<T>> {
    @Override
    public void accept(ResponseResult<T> tResponseResult) throws Exception {
        // Exceptions from either callback are passed on to the subscriber's
        // error handler.
        try {
            // Code 200 reaches onSuccess; other codes reach onTokenOverdue.
            if (tResponseResult.code == 200) {
                onSuccess(tResponseResult);
            } else {
                // Runs for every response whose code is not 200.
                onTokenOverdue();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    protected abstract void onSuccess(ResponseResult<T> tResponseResult);

    protected void onTokenOverdue() {

        MyToastUtil.showToast("我回调了");
    }
}
