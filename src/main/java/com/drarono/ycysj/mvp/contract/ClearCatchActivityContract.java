package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Clearing the cached data; no server call.
 */
public interface ClearCatchActivityContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
