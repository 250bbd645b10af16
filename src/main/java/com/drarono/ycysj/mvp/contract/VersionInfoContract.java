package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * One entry of the version history; everything it shows comes with the intent.
 */
public interface VersionInfoContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
