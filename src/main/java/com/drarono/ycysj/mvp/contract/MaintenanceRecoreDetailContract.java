package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * One maintenance record of an evaluated car. Neither side has calls of its own.
 */
public interface MaintenanceRecoreDetailContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
