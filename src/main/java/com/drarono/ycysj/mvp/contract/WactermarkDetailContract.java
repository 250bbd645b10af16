package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The watermark camera. Neither side has calls of its own.
 */
public interface WactermarkDetailContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
