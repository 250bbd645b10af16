/*
 * Declares an empty View and Model that add no calls beyond IView and IModel.
 */
package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CarFinancingContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
