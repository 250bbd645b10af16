/*
 * Declares an abstract RxJava observer of ResponseResult values with named server status codes and
 * one callback per outcome. Subclasses must supply onSuccess, onFailed and the Observer methods
 * left unimplemented here; the service, update, token and push-down hooks do nothing unless
 * overridden.
 */
package com.drarono.ycysj.app.http;

import io.reactivex.Observer;

public abstract class HttpObserver<T> implements Observer<ResponseResult<T>> {
    private static final int CODE_SUCCEED = 200;
    /**
     * 已上线但是版本不是最新, 就升级版本
     */
    private static final int CODE_UPDATE_APK = 510;
    /**
     * 服务下线, 暂时不可用
     */
    private static final int CODE_SERVICE_UP = 503;
    /**
     * 登录过期
     */
    private static final int CODE_LOGIN_OVERDUE_1 = 401;
    /**
     * Also treated as login expiry, alongside 401.
     */
    private static final int CODE_LOGIN_OVERDUE_2 = 409;

    /**
     * 登录被顶替
     */
    private static final int CODE_LOGIN_PUSHED_DOWN = 424;

    protected abstract void onFailed(int code, String msg);

    protected void onServiceUp(int code, String msg) {
    }

    protected void onUpdateApk(int code, String msg, T data) {
    }

    protected void onTokenOverdue(int code, String msg) {
    }

    protected void onLoginPushedDown() {
    }

    @Override
    public void onNext(ResponseResult<T> result) {

    }

    protected abstract void onSuccess(T t);
}
