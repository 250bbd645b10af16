/*
 * Activity-scoped model that fetches the user list through the service's getUsers call and returns
 * the Observable for the presenter to subscribe to. It has no injected fields and no onDestroy
 * override; its only lifecycle hook writes a log line on pause.
 */
package com.drarono.ycysj.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.UserContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Public constant readable by other classes; getUsers itself takes no paging argument.
     */
    public static final int USERS_PER_PAGE = 10;//每页多少个用户

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getUsers() {
        return RetrofitFactory.getSearchSankoService().getUsers();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
