package com.drarono.ycysj.mvp.contract;

import android.app.Activity;

import com.drarono.ycysj.app.http.ResponseResult;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract of the user list screen: the screen gives its activity (for the permission requests and
 * the list's layout manager), the model loads the users.
 */
public interface UserContract {
    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getUsers();
    }
}
