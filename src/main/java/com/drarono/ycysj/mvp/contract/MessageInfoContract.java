package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * A text message shown in full; everything it shows comes with the intent.
 */
public interface MessageInfoContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
