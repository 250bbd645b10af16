/*
 * The View receives an ImageResultBean list or an error message, but the Model declares no call
 * that fetches such a list.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import java.util.ArrayList;

public interface DealermanagementPhotoContract {
    interface View extends IView {
        void getMaterialindexSuccess(ArrayList<ImageResultBean> list);
        void getMaterialindexFailed(String msg);
    }

    interface Model extends IModel {
    }
}
