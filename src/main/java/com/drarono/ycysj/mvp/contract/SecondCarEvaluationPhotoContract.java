package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The eighteen photos of a new used-car evaluation; the uploads go through ImageUploadService. Neither side has calls of its own.
 */
public interface SecondCarEvaluationPhotoContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
