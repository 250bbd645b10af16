package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

/**
 * A page that shows part of a finance order and is refreshed with the whole detail.
 */
public interface MyObserverCar {
    void updateData(CarFinanceDetailBean bean);
}
