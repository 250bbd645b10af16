package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The watermarked work photo screen. Neither side has calls of its own.
 */
public interface WorkMarkPhotoContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
