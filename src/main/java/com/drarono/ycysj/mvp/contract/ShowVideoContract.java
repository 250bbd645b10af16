package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Grid of the videos handed over in the "list" extra. Neither side has calls of its own.
 */
public interface ShowVideoContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
