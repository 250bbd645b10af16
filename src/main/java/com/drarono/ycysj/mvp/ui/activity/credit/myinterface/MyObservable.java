package com.drarono.ycysj.mvp.ui.activity.credit.myinterface;

/**
 * The host of the credit form pages: it keeps its pages and hands each of them the loaded data.
 */
public interface MyObservable<T> {
    void addObserver(MyObserver observer);

    void removeObserver(MyObserver observer);

    void notifyAll(T data);
}
