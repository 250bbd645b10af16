package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

/**
 * Holds {@link MyObserverCar} pages and hands each of them a new value.
 */
public interface MyObservableCar<T> {
    void addObserver(MyObserverCar o);

    void removeObserver(MyObserverCar o);

    void notifyAll(T bean);
}
