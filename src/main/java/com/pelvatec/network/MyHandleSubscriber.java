/*
 * Abstract RxJava observer of BaseBean whose four Observer callbacks do nothing; none of them
 * calls onSuccess, which subclasses must still implement for their own type T.
 */
package com.pelvatec.network;

import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MyHandleSubscriber<T> implements Observer<BaseBean> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseBean bj) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(T result);

}
