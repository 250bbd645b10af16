package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * My evaluations in six status tabs. Neither side has calls of its own.
 */
public interface MyassessmentListContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
