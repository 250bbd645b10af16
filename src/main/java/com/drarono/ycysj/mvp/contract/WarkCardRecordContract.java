package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The driving-record photo screen. Neither side has calls of its own.
 */
public interface WarkCardRecordContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
