/*
 * Fragment-scoped model that passes a material index request to the search service from
 * RetrofitFactory and holds injected Gson and Application references until onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.ImageListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ImageListModel extends BaseModel implements ImageListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields lets the model drop its references; any later read of them gets
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getMaterialindex(String pdtype, String busuuid) {
        // Uses RetrofitFactory rather than the repository manager given to the constructor.
        return RetrofitFactory.getSearchSankoService().getmaterialindex(pdtype, busuuid);
    }
}
