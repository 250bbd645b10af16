package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The photo-list test screen. Neither side has calls of its own.
 */
public interface CreatPhotoListContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
