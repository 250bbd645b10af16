package com.drarono.ycysj.mvp.ui.activity.credit.myinterface;

import com.drarono.ycysj.mvp.model.entity.main.CreditBean;

/**
 * A page of the credit form that is told when the host activity has loaded the order's credit data.
 */
public interface MyObserver {
    void update(CreditBean creditBean);
}
