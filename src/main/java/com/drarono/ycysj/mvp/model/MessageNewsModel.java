/*
 * Fragment-scoped model for messages whose two calls pass their string arguments unchanged to the
 * service from RetrofitFactory.getSearchSankoService and return that Observable as is. Neither
 * call uses the injected Gson or Application, which onDestroy clears.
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
import com.drarono.ycysj.mvp.contract.MessageNewsContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MessageNewsModel extends BaseModel implements MessageNewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getMessage(String user_id, String page_index, String pageSize) {
        return  RetrofitFactory.getSearchSankoService().getMessageList(user_id, page_index,pageSize);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setReadMessage(String user_id, String messageId, String isAll) {
        // isAll is forwarded as given; choosing one message versus all is left to the service.
        return  RetrofitFactory.getSearchSankoService().SetReadMessage(user_id, messageId,isAll);

    }

}
